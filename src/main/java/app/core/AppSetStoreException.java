/*
 * Checked exception built from a message string alone, with no cause attached.
 */
package app.core;

public class AppSetStoreException extends Exception {
   public AppSetStoreException(String message) {
      super(message);
   }
}

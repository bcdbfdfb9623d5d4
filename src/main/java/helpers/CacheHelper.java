/*
 * Holds a cache source and a kind int, both set at construction.
 */
package helpers;

import store.CacheSource;

public class CacheHelper {
   public final CacheSource source;
   public final int kind;

   public CacheHelper(CacheSource source, int kind) {
      this.source = source;
      this.kind = kind;
   }
}

/*
 * Subclass of the base ad failure whose toInternal returns the same Bundle that toParcel builds.
 */
package adapi;

import android.os.Bundle;

public class AdFailure extends app.aderror.AdFailure {
   public AdFailure(int code, String message, String domain) {
      super(code, message, domain);
   }

   public Bundle toInternal() {
      return this.toParcel();
   }
}

/*
 * Checks whether the services package is installed by asking the PackageManager for that package's
 * info.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

public class ServiceAvailabilityLight {
   public static final ServiceAvailabilityLight INSTANCE = new ServiceAvailabilityLight();
   public static final String PACKAGE = "com.google.android.gms";

   // Whether the device's services package is installed
   public boolean isInstalled(Context context) {
      // getPackageInfo throws NameNotFoundException when the package is absent, and that exception
      // becomes false. Flags 0 requests no extra detail, which is enough to test presence.
      try {
         context.getPackageManager().getPackageInfo(PACKAGE, 0);
         return true;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }
}

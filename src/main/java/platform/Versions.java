/*
 * Reports whether the device runs API level 26 or newer.
 */
package platform;

import android.os.Build;

public class Versions {
   public static boolean isAtLeastO() {
      return Build.VERSION.SDK_INT >= 26;
   }
}

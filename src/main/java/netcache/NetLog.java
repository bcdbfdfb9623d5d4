/*
 * Logs under one fixed tag and formats with the US locale, so numbers do not change with the
 * device's language settings.
 */
package netcache;

import android.util.Log;

import java.util.Locale;

public class NetLog {
   public static final String TAG = "Volley";
   /**
    * Read once when the class loads, so a later change to the log property does not update it,
    * although the field can be reassigned.
    */
   public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

   public static void verbose(String format, Object... args) {
      Log.v(TAG, String.format(Locale.US, format, args));
   }

   public static void debug(String format, Object... args) {
      Log.d(TAG, String.format(Locale.US, format, args));
   }

   public static void error(String format, Object... args) {
      Log.e(TAG, String.format(Locale.US, format, args));
   }
}

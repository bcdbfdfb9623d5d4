// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Bc {
   public static final String TAG = "Ads";

   public static void b(String message) {
      Log.d(TAG, message);
   }

   public static void e(String message, Throwable error) {
      Log.e(TAG, message, error);
   }

   public static void f(String message) {
      Log.w(TAG, message);
   }

   public static void g(String message) {
      Log.e(TAG, message);
   }
}

// Stand-in for the ads SDK's main-thread poster.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class eg {
   public static void r(Runnable task) {
      new Handler(Looper.getMainLooper()).post(task);
   }
}

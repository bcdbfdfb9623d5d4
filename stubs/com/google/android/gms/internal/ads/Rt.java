// Stand-in for the ads SDK's platform constants.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class Rt {
   public static final int a = Build.VERSION.SDK_INT;
   public static final byte[] f = new byte[0];
}

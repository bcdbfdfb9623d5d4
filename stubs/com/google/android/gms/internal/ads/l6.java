// Stand-in for the ads SDK's flag definitions.
package com.google.android.gms.internal.ads;

public class l6 {
   // Preload timeouts in ms
   public static final i6 N9 = new i6(Long.valueOf(2000L));
   public static final i6 O9 = new i6(Long.valueOf(2000L));
   // Whether native display failures are reported
   public static final i6 x4 = new i6(Boolean.FALSE);
   // How many interstitials show before the wrapped context is used
   public static final i6 x0 = new i6(Integer.valueOf(3));
}

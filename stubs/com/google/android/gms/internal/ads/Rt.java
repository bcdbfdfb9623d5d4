// Stand-in for the ads SDK's platform constants.
package com.google.android.gms.internal.ads;

public class Rt {
   public static final byte[] f = new byte[0];
}

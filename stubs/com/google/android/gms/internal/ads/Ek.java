// Stand-in for the ads SDK's static provider.
package com.google.android.gms.internal.ads;

public class Ek {
   public static final Ek r = new Ek();
}

// Stand-in for the ads SDK's provider.
package com.google.android.gms.internal.ads;

public class kD {
   public final Object a;

   kD(Object a) {
      this.a = a;
   }

   public static kD b(Object provider) {
      return provider instanceof kD ? (kD) provider : new kD(provider);
   }
}

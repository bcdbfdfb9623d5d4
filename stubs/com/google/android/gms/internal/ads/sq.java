// Stand-in for the ads SDK's wrapped provider.
package com.google.android.gms.internal.ads;

public class sq {
   public final kD a;
   public final int kind;

   public sq(kD a, int kind) {
      this.a = a;
      this.kind = kind;
   }
}

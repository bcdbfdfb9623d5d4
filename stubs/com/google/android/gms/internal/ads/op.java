// Stand-in for the ads SDK's primary provider.
package com.google.android.gms.internal.ads;

public class op {
   public final Object[] parts;
   public final int kind;

   public op(kD a, kD b, kD c, int kind) {
      this.parts = new Object[] {a, b, c};
      this.kind = kind;
   }
}

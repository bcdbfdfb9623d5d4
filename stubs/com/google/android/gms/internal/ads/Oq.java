// Stand-in for the ads SDK's combined provider.
package com.google.android.gms.internal.ads;

public class Oq {
   public final Object[] parts;

   public Oq(mD a, kD b, kD c) {
      this.parts = new Object[] {a, b, c};
   }
}

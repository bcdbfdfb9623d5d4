// Stand-in for the ads SDK's main provider.
package com.google.android.gms.internal.ads;

public class if_ {
   public final Object[] parts;
   public final int kind;

   public if_(mD a, kD b, kD c, Oq d, kD e, kD f, int kind) {
      this.parts = new Object[] {a, b, c, d, e, f};
      this.kind = kind;
   }
}

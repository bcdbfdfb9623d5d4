// Stand-in for the ads SDK's load owner.
package com.google.android.gms.internal.ads;

public class Cl {
   public final KeySink t;

   public Cl(KeySink t) {
      this.t = t;
   }
}

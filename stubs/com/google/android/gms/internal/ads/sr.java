// Stand-in for the ads SDK's interstitial.
package com.google.android.gms.internal.ads;

public class sr {
   public final ShowTarget a;
   public boolean immersive;

   public sr(ShowTarget a) {
      this.a = a;
   }

   public void c(boolean immersive) {
      this.immersive = immersive;
   }
}

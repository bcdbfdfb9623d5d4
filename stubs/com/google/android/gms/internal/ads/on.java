// Stand-in for the ads SDK's interstitial adapter.
package com.google.android.gms.internal.ads;

public class on {
   public final Object b;

   public on(Object b) {
      this.b = b;
   }
}

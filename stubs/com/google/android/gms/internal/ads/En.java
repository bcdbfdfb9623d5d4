// Stand-in for the ads SDK's interstitial counter holder.
package com.google.android.gms.internal.ads;

public class En {
   public final Object d;

   public En(Object d) {
      this.d = d;
   }
}

// Stand-in for the ads SDK's mediation adapter state.
package com.google.android.gms.internal.ads;

import app.mediation.MediationAd;

public class F9 {
   // The adapter
   public final Object q;
   // The loaded ad
   public MediationAd w;

   public F9(Object q) {
      this.q = q;
   }
}

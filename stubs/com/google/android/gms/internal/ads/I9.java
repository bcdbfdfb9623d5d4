// Stand-in for the ads SDK's wrapped mediation ad.
package com.google.android.gms.internal.ads;

import mediation.MediationAd;

public class I9 {
   public final MediationAd ad;

   public I9(MediationAd ad) {
      this.ad = ad;
   }
}

// Stand-in for the ads SDK's measurement event with its target.
package com.google.android.gms.internal.ads;

public class k9 extends ie {
   public final MeasurementRef q;

   public k9(MeasurementRef q) {
      this.q = q;
   }
}

// Stand-in for the ads SDK's reference to the measurement service.
package com.google.android.gms.internal.ads;

public class MeasurementRef {
   public final Object r;

   public MeasurementRef(Object r) {
      this.r = r;
   }
}

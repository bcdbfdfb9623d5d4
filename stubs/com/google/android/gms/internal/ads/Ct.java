// Stand-in for the ads SDK's timestamp adjuster.
package com.google.android.gms.internal.ads;

public class Ct {
   // 90 kHz clock ticks to microseconds
   public long b(long ticks) {
      return ticks * 1000000L / 90000L;
   }
}

// Stand-in for the ads SDK's controller holder.
package com.google.android.gms.internal.ads;

public class Pm {
   public final Object s_3;

   public Pm(Object s_3) {
      this.s_3 = s_3;
   }
}

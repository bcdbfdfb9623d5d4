// Stand-in for the ads SDK's preloader owner.
package com.google.android.gms.internal.ads;

public class rr {
   public final Object t;

   public rr(Object t) {
      this.t = t;
   }
}

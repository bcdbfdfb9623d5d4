// Stand-in for the ads SDK's data source configuration.
package com.google.android.gms.internal.ads;

public class S0_2 {
   public final int kind;
   // Connect and read timeouts in ms, and the request properties
   public int q = 8000;
   public int r = 8000;
   public Object s = new Qr();

   public S0_2(int kind) {
      this.kind = kind;
   }
}

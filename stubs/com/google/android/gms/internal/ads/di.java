// Stand-in for the ads SDK's listener entry.
package com.google.android.gms.internal.ads;

public class di {
   public final zg listener;
   public final Gc executor;

   public di(zg listener, Gc executor) {
      this.listener = listener;
      this.executor = executor;
   }
}

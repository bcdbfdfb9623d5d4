// Stand-in for the ads SDK's validator.
package com.google.android.gms.internal.ads;

public class sj {
   public final MessageSink b;

   public sj(MessageSink b) {
      this.b = b;
   }
}

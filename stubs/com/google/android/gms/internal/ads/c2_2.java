// Stand-in for the ads SDK's section reader.
package com.google.android.gms.internal.ads;

public class c2_2 {
   public final hH payloadReader;

   public c2_2(hH payloadReader) {
      this.payloadReader = payloadReader;
   }
}

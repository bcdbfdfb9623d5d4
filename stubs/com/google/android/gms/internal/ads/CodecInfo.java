// Stand-in for the ads SDK's codec description.
package com.google.android.gms.internal.ads;

public class CodecInfo {
   // The codec's name
   public final String a;

   public CodecInfo(String a) {
      this.a = a;
   }
}

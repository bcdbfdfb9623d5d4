// Stand-in for the ads SDK's timestamp search result.
package com.google.android.gms.internal.ads;

public class p_2 {
   // No timestamp was found
   public static final p_2 d = new p_2(-3, -9223372036854775807L, -1L);
   public final int type;
   public final long timestamp;
   public final long position;

   public p_2(int type, long timestamp, long position) {
      this.type = type;
      this.timestamp = timestamp;
      this.position = position;
   }
}

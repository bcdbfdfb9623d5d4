// Stand-in for the ads SDK's program stream clock reader.
package com.google.android.gms.internal.ads;

public class Y1_2 {
   /**
    * Peeks the 33-bit system clock reference base of an MPEG-2 pack header at the position,
    * without moving it. -9223372036854775807 when fewer than 6 bytes remain or a marker bit is wrong.
    */
   public static long a(Wr data) {
      if (data.h() < 6) {
         return -9223372036854775807L;
      }
      byte[] bytes = new byte[6];
      System.arraycopy(data.a, data.b, bytes, 0, 6);
      // '01', then marker bits after each SCR part and at the end of the extension
      if ((bytes[0] & 0xC4) != 0x44 || (bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1) {
         return -9223372036854775807L;
      }
      return ((bytes[0] & 0x38L) >> 3) << 30
         | (bytes[0] & 3L) << 28
         | (bytes[1] & 0xFFL) << 20
         | ((bytes[2] & 0xF8L) >> 3) << 15
         | (bytes[2] & 3L) << 13
         | (bytes[3] & 0xFFL) << 5
         | (bytes[4] & 0xF8L) >> 3;
   }
}

// Stand-in for the ads SDK's bit reader.
package com.google.android.gms.internal.ads;

public class W_2 {
   public byte[] a;
   public final int limit;
   // Position in bits
   public int position;

   public W_2(int limit, byte[] a) {
      this.limit = limit;
      this.a = a;
   }

   public void q(int bytePosition) {
      this.position = bytePosition * 8;
   }

   // Reads count bits, most significant first
   public int f(int count) {
      int value = 0;
      for (int index = 0; index < count; index++, this.position++) {
         value = (value << 1) | ((this.a[this.position >> 3] >> (7 - (this.position & 7))) & 1);
      }
      return value;
   }

   public void s(int count) {
      this.position += count;
   }
}

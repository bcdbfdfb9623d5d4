// Stand-in for the ads SDK's byte parser.
package com.google.android.gms.internal.ads;

public class Wr {
   public byte[] a = new byte[0];
   // Read position
   public int b;
   // Limit of the readable bytes
   public int c;

   // Resets with room for limit bytes
   public void b(int limit) {
      if (this.a.length < limit) {
         this.a = new byte[limit];
      }
      this.b = 0;
      this.c = limit;
   }

   // Resets onto data
   public void c(int limit, byte[] data) {
      this.a = data;
      this.b = 0;
      this.c = limit;
   }

   public int h() {
      return this.c - this.b;
   }

   public void f(int count) {
      this.e(this.b + count);
   }

   public void e(int position) {
      if (position < 0 || position > this.c) {
         throw new IllegalArgumentException("position " + position + " outside 0.." + this.c);
      }
      this.b = position;
   }

   public int o() {
      return this.a[this.b++] & 255;
   }

   public int s() {
      return (this.o() << 8) | this.o();
   }

   // Reads length bytes into dest at offset
   public void a(int offset, int length, byte[] dest) {
      System.arraycopy(this.a, this.b, dest, offset, length);
      this.b += length;
   }
}

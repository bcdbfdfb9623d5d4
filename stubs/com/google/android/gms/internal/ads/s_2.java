// Stand-in for the ads SDK's extractor input over bytes.
package com.google.android.gms.internal.ads;

public class s_2 {
   public final byte[] data;
   // Read position and length
   public long t;
   public final long s;

   public s_2(byte[] data) {
      this.data = data;
      this.s = data.length;
   }

   // Copies the bytes at the position without moving it
   public boolean D(byte[] target, int offset, int length, boolean allowEnd) {
      if (this.t + length > this.s) {
         return false;
      }
      System.arraycopy(this.data, (int) this.t, target, offset, length);
      return true;
   }
}

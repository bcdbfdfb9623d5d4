// Stand-in for the ads SDK's byte helpers.
package com.google.android.gms.internal.ads;

public class h0_2 {
   // The big-endian int at position
   public static int d(int position, byte[] data) {
      return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
   }
}

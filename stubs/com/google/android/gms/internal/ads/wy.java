// Stand-in for the ads SDK's byte array data source.
package com.google.android.gms.internal.ads;

public class wy implements Bz {
   public final byte[] data;

   public wy(byte[] data) {
      this.data = data;
   }
}

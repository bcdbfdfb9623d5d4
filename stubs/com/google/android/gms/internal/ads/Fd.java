// Stand-in for the ads SDK's source read ahead of an upstream source.
package com.google.android.gms.internal.ads;

public class Fd implements Bz {
   public final Bz source;
   public final int length;
   public final Bz upstream;

   public Fd(Bz source, int length, Bz upstream) {
      this.source = source;
      this.length = length;
      this.upstream = upstream;
   }
}

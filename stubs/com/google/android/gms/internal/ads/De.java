// Stand-in for the ads SDK's component graph.
package com.google.android.gms.internal.ads;

public class De {
   public kD e0;
   public kD f0;
   public kD g;
   public kD y;
   public kD d;
   public kD z;
   public kD C;
}

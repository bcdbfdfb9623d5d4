// Stand-in for the ads SDK's interstitial counter.
package com.google.android.gms.internal.ads;

public class Ec {
   // How many have been shown
   public int s;
}

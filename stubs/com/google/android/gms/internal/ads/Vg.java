// Stand-in for the ads SDK's interstitial listener.
package com.google.android.gms.internal.ads;

public class Vg {
}

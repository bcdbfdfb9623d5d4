// Stand-in for the ads SDK's track id generator.
package com.google.android.gms.internal.ads;

public class g2_2 {
}

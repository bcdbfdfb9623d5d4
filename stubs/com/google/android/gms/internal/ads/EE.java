// Stand-in for the ads SDK's event time.
package com.google.android.gms.internal.ads;

public class EE {
}

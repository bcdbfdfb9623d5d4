// Stand-in for the ads SDK's measurement event.
package com.google.android.gms.internal.ads;

public class ie {
}

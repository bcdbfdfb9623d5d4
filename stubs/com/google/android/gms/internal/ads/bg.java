// Stand-in for the ads SDK's loaded signals.
package com.google.android.gms.internal.ads;

public class bg {
}

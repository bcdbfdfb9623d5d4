// Stand-in for the ads SDK's sync listener.
package com.google.android.gms.internal.ads;

public class zg {
}

// Stand-in for the ads SDK's request properties.
package com.google.android.gms.internal.ads;

public class Qr {
}

// Stand-in for the ads SDK's signal owner.
package com.google.android.gms.internal.ads;

public class r6 {
}

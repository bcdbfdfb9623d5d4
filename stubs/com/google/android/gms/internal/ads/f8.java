// Stand-in for the ads SDK's web view event listener.
package com.google.android.gms.internal.ads;

public class f8 {
}

// Stand-in for the ads SDK's extractor output.
package com.google.android.gms.internal.ads;

public class A_2 {
}

// Stand-in for the ads SDK's queued section.
package com.google.android.gms.internal.ads;

public class Bq {
}

// Stand-in for the ads SDK's counters.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class Hd {
   public static final AtomicInteger K = new AtomicInteger();
}

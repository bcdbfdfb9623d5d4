// Stand-in for the ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Hc {
   public static final Executor e = Executors.newCachedThreadPool();
   public static final Gc f = new Gc();
}

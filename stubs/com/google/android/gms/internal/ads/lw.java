// Stand-in for the ads SDK's preloaded future source.
package com.google.android.gms.internal.ads;

import future.ObservableFuture;

public interface lw {
   ObservableFuture a_7();
}

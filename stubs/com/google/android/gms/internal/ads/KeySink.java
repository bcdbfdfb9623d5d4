// Stand-in for the ads SDK's loaded-key record.
package com.google.android.gms.internal.ads;

public interface KeySink {
   void b(String key);
}

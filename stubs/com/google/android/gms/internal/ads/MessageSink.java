// Stand-in for the ads SDK's validator message channel.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface MessageSink {
   void b(Map message);
}

// Stand-in for the ads SDK's measurement event listener.
package com.google.android.gms.internal.ads;

public interface Wb {
   void b(ie event);
}

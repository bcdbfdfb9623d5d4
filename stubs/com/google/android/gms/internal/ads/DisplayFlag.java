// Stand-in for the ads SDK's display's on/off switch.
package com.google.android.gms.internal.ads;

public interface DisplayFlag {
   boolean c();
}

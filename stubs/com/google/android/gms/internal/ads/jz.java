// Stand-in for the ads SDK's data source factory.
package com.google.android.gms.internal.ads;

public interface jz {
   Bz a_4();
}

// Stand-in for the ads SDK's file provider.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface F2_2 {
   File a();
}

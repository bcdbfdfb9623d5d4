// Stand-in for the ads SDK's transport stream reader.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class e2 {
   // Section readers by PID
   public final SparseArray e = new SparseArray();
}

// Stand-in for the ads SDK's event flags.
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public class P0_2 {
   public final SparseBooleanArray a;

   public P0_2(SparseBooleanArray a) {
      this.a = a;
   }

   // The flag at index
   public int a(int index) {
      return this.a.keyAt(index);
   }
}

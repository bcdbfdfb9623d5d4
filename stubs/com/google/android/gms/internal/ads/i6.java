// Stand-in for the ads SDK's flag.
package com.google.android.gms.internal.ads;

public class i6 {
   public final Object defaultValue;

   public i6(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}

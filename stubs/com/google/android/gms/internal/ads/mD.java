// Stand-in for the ads SDK's instance provider.
package com.google.android.gms.internal.ads;

public class mD {
   public final Object value;

   mD(Object value) {
      this.value = value;
   }

   public static mD a(Object value) {
      return new mD(value);
   }

   public static mD b(Object value) {
      return new mD(value);
   }
}

// Stand-in for the ads SDK's signal futures.
package com.google.android.gms.internal.ads;

import java.util.List;

public class fg {
   public final List a;

   public fg(List a) {
      this.a = a;
   }
}

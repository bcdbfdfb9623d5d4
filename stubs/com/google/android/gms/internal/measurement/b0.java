// Stand-in for the measurement SDK's logged event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b0 {
   public final h0_2 target;
   public final String origin;
   public final String name;
   public final Bundle params;

   public b0(h0_2 target, String origin, String name, Bundle params) {
      this.target = target;
      this.origin = origin;
      this.name = name;
      this.params = params;
   }
}

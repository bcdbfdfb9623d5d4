// Stand-in for the ads SDK's mediation result wrapper.
package com.google.android.gms.internal.ads;

public class aa {
   public final u9 listener;

   public aa(u9 listener) {
      this.listener = listener;
   }
}

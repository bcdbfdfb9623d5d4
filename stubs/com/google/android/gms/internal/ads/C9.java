// Stand-in for the ads SDK's mediation adapter result.
package com.google.android.gms.internal.ads;

public class C9 {
   public final u9 listener;

   public C9(u9 listener) {
      this.listener = listener;
   }
}

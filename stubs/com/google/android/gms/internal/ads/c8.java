// Stand-in for the ads SDK's signal failure step.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// A failed signal is logged and the chain goes on
public class c8 implements AsyncFunction {
   public final vw callback;
   public final int kind;

   public c8(vw callback, int kind) {
      this.callback = callback;
      this.kind = kind;
   }

   @Override
   public ListenableFuture apply(Object error) {
      Bc.e("Signal failed", (Throwable) error);
      return ku.h0(null);
   }
}

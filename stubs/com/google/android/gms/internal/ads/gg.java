// Stand-in for the ads SDK's step to the next signal future.
package com.google.android.gms.internal.ads;

import app.future.AsyncResult;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class gg implements AsyncFunction {
   public final hg signals;
   public final vw callback;
   public final AsyncResult next;
   public final int kind;

   public gg(hg signals, vw callback, AsyncResult next, int kind) {
      this.signals = signals;
      this.callback = callback;
      this.next = next;
      this.kind = kind;
   }

   @Override
   public ListenableFuture apply(Object previous) {
      return this.next;
   }
}

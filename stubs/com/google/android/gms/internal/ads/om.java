// Stand-in for the ads SDK's ad preloader.
package com.google.android.gms.internal.ads;

import app.future.AsyncResult;

import java.util.concurrent.ScheduledExecutorService;

public class om {
   public boolean r;
   public Object y;
   public final AsyncResult q = new AsyncResult();
   public final ScheduledExecutorService w;

   public om(ScheduledExecutorService w) {
      this.w = w;
   }

   // Loads for the request; the load gives back the request it served
   public void d() {
      this.q.set(this.y);
   }
}

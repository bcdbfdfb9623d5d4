// Stand-in for the ads SDK's future utilities, over Guava's.
package com.google.android.gms.internal.ads;

import app.future.AsyncResult;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ku {
   static AsyncResult of(ListenableFuture future) {
      AsyncResult result = new AsyncResult();
      result.setFuture(future);
      return result;
   }

   public static AsyncResult h0(Object value) {
      return of(Futures.immediateFuture(value));
   }

   public static AsyncResult n0(ListenableFuture future, AsyncFunction step, Executor executor) {
      return of(Futures.transformAsync(future, step, executor));
   }

   public static AsyncResult c0(ListenableFuture future, Class failure, AsyncFunction step, Executor executor) {
      return of(Futures.catchingAsync(future, failure, step, executor));
   }

   public static AsyncResult o0(ListenableFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
      return of(Futures.withTimeout(future, timeout, unit, scheduler));
   }

   public static void r0(ListenableFuture future, vw callback, Executor executor) {
      Futures.addCallback(future, new FutureCallback() {
         @Override
         public void onSuccess(Object result) {
            callback.o_3(result);
         }

         @Override
         public void onFailure(Throwable error) {
            callback.A(error);
         }
      }, executor);
   }
}

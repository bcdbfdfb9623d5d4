/*
 * Robolectric tests for network jobs reached through ComponentHolder and CompositeHelper: HTTP
 * cacheability by status and Cache-Control, holding requests for a cache key while the first is in
 * flight, a cache folder resolved once, picking a messenger by binder interface descriptor, a 402
 * result answered with a new task, a dedupe key dropped on completion, listener tasks failed by
 * status, and cached reports sent only once settings are given.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Messenger;
import android.os.RemoteException;

import app.api.ApiFailure;
import app.common.StartupTask;
import app.core.ComponentHolder;
import app.crash.CrashController;
import app.settings.AppSettings;
import app.tasks.TaskSource;
import app.util.CompositeHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Pm;

import http.HttpRequest;
import http.HttpResponse;

import ipc.MessengerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import netcache.CacheDispatcher;
import netcache.CacheEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.NetRequest;

import response.NetResponse;

import task.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
   private final Application context = RuntimeEnvironment.getApplication();

   static boolean cacheable(int code, Map<String, String> responseHeaders, HttpRequest request) {
      return ComponentHolder.isCacheable(new HttpResponse(code, responseHeaders), request);
   }

   @Test
   public void cacheabilityFollowsStatusAndCacheControl() {
      Map<String, String> none = Collections.emptyMap();
      assertTrue(cacheable(200, none, new HttpRequest(none)));
      assertFalse(cacheable(500, none, new HttpRequest(none)));
      // A bare 302 is not cacheable, but with Expires, a max-age or even private it is; the
      // lowercase cache-control shows header names match regardless of case.
      assertFalse(cacheable(302, none, new HttpRequest(none)));
      assertTrue(cacheable(302, Map.of("Expires", "0"), new HttpRequest(none)));
      assertTrue(cacheable(307, Map.of("cache-control", "max-age=60"), new HttpRequest(none)));
      assertTrue(cacheable(302, Map.of("Cache-Control", "private"), new HttpRequest(none)));
      // no-store in the response wins even beside public, and no-store in the request also blocks
      // caching and sets the request's parsed noStore.
      assertFalse(cacheable(200, Map.of("Cache-Control", "public, no-store"), new HttpRequest(none)));
      HttpRequest noStore = new HttpRequest(Map.of("Cache-Control", "no-store"));
      assertFalse(cacheable(200, none, noStore));
      assertTrue(noStore.cacheControl.noStore);
   }

   @Test
   public void requestsForOneKeyWaitForTheFirst() {
      List<NetRequest> delivered = new ArrayList<>();
      LinkedBlockingQueue networkQueue = new LinkedBlockingQueue();
      ComponentHolder waiting = new ComponentHolder(new CacheDispatcher(networkQueue, (request, response, done) -> delivered.add(request)));
      NetRequest first = new NetRequest("k");
      NetRequest second = new NetRequest("k");
      NetRequest third = new NetRequest("k");
      // The first request for k is not held and gets the holder as completion listener; later ones
      // for k are held and marked waiting-for-response.
      assertFalse(ComponentHolder.holdIfInFlight(waiting, first));
      assertSame(waiting, first.completionListener);
      assertTrue(ComponentHolder.holdIfInFlight(waiting, second));
      assertTrue(ComponentHolder.holdIfInFlight(waiting, third));
      assertEquals(List.of("waiting-for-response"), second.markers);

      CacheEntry expired = new CacheEntry();
      expired.ttl = System.currentTimeMillis() - 1000;
      // An expired cached response for first sends the next waiter, second, to the network queue
      // with the holder as its listener.
      waiting.deliverCachedResponse(first, new NetResponse(expired));
      assertEquals(List.of(second), new ArrayList<>(networkQueue));
      assertSame(waiting, second.completionListener);

      CacheEntry fresh = new CacheEntry();
      fresh.ttl = System.currentTimeMillis() + 60000;
      // A fresh response for second is delivered to the remaining waiter, third, after which k is
      // free again.
      waiting.deliverCachedResponse(second, new NetResponse(fresh));
      assertEquals(List.of(third), delivered);
      assertFalse(ComponentHolder.holdIfInFlight(waiting, new NetRequest("k")));
   }

   @Test
   public void resendWithoutWaitersFreesTheKey() {
      ComponentHolder waiting = new ComponentHolder(new CacheDispatcher(new LinkedBlockingQueue(), null));
      NetRequest first = new NetRequest("k");
      ComponentHolder.holdIfInFlight(waiting, first);
      // With no waiters, a null cache entry frees the key at once.
      waiting.deliverCachedResponse(first, new NetResponse(null));
      assertFalse(ComponentHolder.holdIfInFlight(waiting, new NetRequest("k")));
   }

   @Test
   public void cacheFolderIsResolvedOnce() {
      ComponentHolder folder = new ComponentHolder(context, 17);
      File dir = folder.a();
      // The folder sits in the cache directory, and a second call returns the same File object.
      assertEquals(new File(context.getCacheDir(), "volley"), dir);
      assertSame(dir, folder.a());
   }

   @Test
   public void binderDescriptorPicksTheMessenger() throws RemoteException {
      Binder messenger = new Binder();
      messenger.attachInterface(null, "android.os.IMessenger");
      // An IMessenger descriptor fills primary with a Messenger; the compat descriptor leaves
      // primary null and wraps the binder in secondary; another descriptor throws RemoteException.
      assertTrue(new ComponentHolder(messenger).primary instanceof Messenger);
      Binder compat = new Binder();
      compat.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
      ComponentHolder wrapped = new ComponentHolder(compat);
      assertSame(compat, ((MessengerCompat) wrapped.secondary).binder);
      assertNull(wrapped.primary);
      Binder other = new Binder();
      other.attachInterface(null, "other");
      assertThrows(RemoteException.class, () -> new ComponentHolder(other));
   }

   @Test
   public void result402BindsTheServiceAgain() throws Exception {
      ComponentHolder retry = new ComponentHolder(context, 0, new Intent().setClassName("app", "app.Service"));
      task.TaskSource source = new task.TaskSource();
      source.complete(402);
      // A 402 result yields a new task that finishes with -1; another result returns the given
      // task itself.
      assertEquals(-1, AppStateJobsTest.await((PendingTask) retry.translateError(source.task)));
      task.TaskSource other = new task.TaskSource();
      other.complete(200);
      assertSame(other.task, retry.translateError(other.task));
   }

   @Test
   public void finishedTaskDropsItsDedupeKey() {
      ComponentHolder holder = new ComponentHolder(Executors.newSingleThreadExecutor());
      ((Map) holder.secondary).put("key", "in flight");
      app.tasks.PendingTask finished = new app.tasks.PendingTask();
      // translateError returns the task unchanged and removes "key" from the holder's map in
      // secondary.
      assertSame(finished, new CompositeHelper(holder, 0, "key").translateError(finished));
      assertFalse(((Map) holder.secondary).containsKey("key"));
   }

   @Test
   public void listenersFailMarkedOrAllTasks() {
      CompositeHelper listeners = new CompositeHelper(4, (byte) 0);
      TaskSource marked = new TaskSource();
      TaskSource unmarked = new TaskSource();
      ((Map) listeners.second).put(marked, true);
      ((Map) listeners.second).put(unmarked, false);
      Status status = new Status(8);
      // With false, only tasks mapped to true fail, with an ApiFailure carrying the status; with
      // true, every task fails.
      listeners.notifyListeners(false, status);
      assertSame(status, ((ApiFailure) marked.task.getException()).status);
      assertFalse(unmarked.task.complete);
      listeners.notifyListeners(true, status);
      assertTrue(unmarked.task.getException() instanceof ApiFailure);
   }

   @Test
   public void cachedReportsAreSentOnlyWithSettings() {
      List<Executor> sent = new ArrayList<>();
      CrashController controller = new CrashController((settings, executor) -> sent.add(executor));
      // The executor runs work inline, so results can be checked right after each call.
      Executor executor = Runnable::run;
      CompositeHelper startup = new CompositeHelper(executor, 0, new StartupTask(new Pm(controller)));
      // Null settings give a completed task with a null result, send nothing and leave the
      // controller unprepared.
      PendingTask none = startup.sendCachedReports(null);
      assertTrue(none.complete);
      assertNull(none.getResult());
      assertTrue(sent.isEmpty());
      assertFalse(controller.prepared);
      // With settings the controller is prepared, the executor is passed to the sender, and
      // unsentReportsHandled completes.
      assertTrue(startup.sendCachedReports(new AppSettings()).complete);
      assertTrue(controller.prepared);
      assertEquals(List.of(executor), sent);
      assertTrue(controller.unsentReportsHandled.task.complete);
   }
}

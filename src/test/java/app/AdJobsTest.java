/*
 * Robolectric tests that build ComponentHolder and CompositeHelper, mostly from an object, an int
 * and another object, where the int selects the work done: mediation and future callbacks, view
 * registration, signal chaining, queue put-back, preloading, validator messages, listener sets,
 * measurement events, interstitial showing, provider graphs and response headers. Several tests
 * record calls in Rec and compare the list, in order, with an expected one.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapi.AdFailure;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import app.ads.SignalLoaderHolder;
import app.core.ComponentHolder;
import app.dynamic.WrappedObject;
import app.flags.FlagRegistry;
import app.future.AsyncResult;
import app.measure.EventData;
import app.util.CompositeHelper;

import callback.ResultSink;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.b0;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import mediation.MediationAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.CompositeProvider;

import services.AdServices;
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
   private final Application context = RuntimeEnvironment.getApplication();

   // Records each call; calls named in failOn throw
   static class Rec implements Q9, u9, vw, Od, ShowTarget {
      final List<List<Object>> calls = new ArrayList<>();
      final List<String> failOn = new ArrayList<>();

      void add(Object... call) {
         calls.add(Arrays.asList(call));
      }

      /**
       * The call is recorded before the failure check, so a failing call still shows up in calls;
       * the expected lists below count on that.
       */
      void remote(Object... call) throws RemoteException {
         add(call);
         if (failOn.contains(call[0])) {
            throw new RemoteException();
         }
      }

      public void a(String message) { add("a", message); }
      public void S1(I9 ad) { add("S1", ad.ad); }
      public void p(Bundle e) { add("p", e.toString()); }
      public void n() { add("n"); }
      public void m3(Bundle e) throws RemoteException { remote("m3", e.toString()); }
      public void f1(int code, String message) { add("f1", code, message); }
      public void v(int code) { add("v", code); }
      public void i0() throws RemoteException { remote("i0"); }
      public void G3(WrappedObject context) throws RemoteException { remote("G3", context.wrapped); }
      public void o_3(Object result) { add("o_3", result); }
      public void A(Throwable error) { add("A", error); }
      public void a1(String name, f8 listener) { add("a1", name, listener); }
      public void X0(String name, f8 listener) { add("X0", name, listener); }
   }

   static List<Object> call(Object... call) {
      return Arrays.asList(call);
   }

   @Test
   public void mediationLoadCallbacks() {
      Rec rec = new Rec();
      MediationAd ad = new MediationAd() {};
      AdFailure failure = new AdFailure(3, "no fill", "ads");
      ComponentHolder holder = new ComponentHolder(rec, 0, rec);
      assertNull(holder.wrapAdResult(null));
      assertSame(rec, ((aa) holder.wrapAdResult(ad)).listener);
      // postResult passes the failure's parcel to p, which is why the expected p entry reuses the
      // m3 string.
      holder.postResult(failure);
      F9 state = new F9(new Object());
      CompositeHelper helper = new CompositeHelper(rec, 0, state);
      helper.wrapAdResult(ad);
      assertSame(ad, state.w);
      // One failed load calls m3 with the failure's parcel, then f1 with code and message, then v
      // with the code.
      helper.onMediationLoadFailed(failure);
      rec.failOn.add("m3");
      // With m3 failing, only m3 is recorded: the RemoteException is caught inside the helper,
      // since the test goes on, and the f1 and v calls after it never happen.
      helper.onMediationLoadFailed(failure);
      List<Object> m3 = call("m3", failure.toParcel().toString());
      assertEquals(List.of(call("a", "Adapter returned null."), call("S1", ad), call("p", m3.get(1)), call("n"), m3, call("f1", 3, "no fill"),
         call("v", 3), m3), rec.calls);
   }

   @Test
   public void futureCallbacksByKind() {
      List<Object> got = new ArrayList<>();
      // With 20 a result goes to the Kc callback and any failure to the Jc one, which here adds
      // "failed".
      ComponentHolder done = new ComponentHolder((Kc) got::add, 20, (Jc) () -> got.add("failed"));
      done.o_3("ok");
      done.A(null);
      nl target = new nl();
      // With 0 and a Cl, o_3 sets B on the target and passes the first argument, "key", to the
      // Cl's consumer.
      new ComponentHolder("key", 0, new Cl(got::add)).o_3(target);
      assertTrue(target.B);
      assertEquals(List.of("ok", "failed", "key"), got);
      Rec rec = new Rec();
      // With 23 and an hg, both o_3 and A pass straight through to the first argument.
      new ComponentHolder(rec, 23, new hg(null)).o_3(null);
      new ComponentHolder(rec, 23, new hg(null)).A(null);
      f8 events = new f8();
      // With 27 the holder calls a1 on its argument, and CompositeHelper with 15 calls X0, each
      // with the name and the f8.
      new ComponentHolder("name", 27, events).o_3(rec);
      new CompositeHelper("name", 15, events).o_3(rec);
      assertEquals(List.of(call("o_3", null), call("A", null), call("a1", "name", events), call("X0", "name", events)), rec.calls);
   }

   @Test
   public void displayRegistersViewOnlyWithEverythingPresent() {
      View view = new View(context);
      Od web = new Rec();
      // Each row is the flag, the Od, the view, and the expected session.a; only the row with all
      // three present registers the view.
      for (Object[] c : new Object[][] {{true, web, view, view}, {false, web, view, null}, {true, null, view, null}, {true, web, null, null}}) {
         vs session = new vs();
         new ComponentHolder(c[2], 25, new Ui(() -> (Od) c[1], () -> (Boolean) c[0])).o_3(session);
         // The check runs after the main looper is idled, so work posted to it has run.
         shadowOf(Looper.getMainLooper()).idle();
         assertSame(c[3], session.a);
      }
      new ComponentHolder(view, 25, new Ui(() -> web, () -> true)).o_3(null);
   }

   @Test
   public void displayFailureReportedOnlyWithFlag() {
      List<String> labels = AdServices.shared.exceptionReporter.labels;
      int before = labels.size();
      // A with 25 reports nothing while l6.x4 is unset and adds exactly the label below once it is
      // true.
      ComponentHolder display = new ComponentHolder(null, 25, null);
      display.A(null);
      FlagRegistry.shared.values.put(l6.x4, true);
      try {
         display.A(null);
      } finally {
         FlagRegistry.shared.values.remove(l6.x4);
      }
      assertEquals(List.of("omid native display exp"), labels.subList(before, labels.size()));
   }

   @Test
   public void signalFuturesRunInTurnThenReachCallback() {
      Rec rec = new Rec();
      CompositeHelper collect = new CompositeHelper(rec, 13, new hg(Runnable::run));
      AsyncResult first = new AsyncResult();
      AsyncResult last = new AsyncResult();
      collect.o_3(new fg(List.of(first, last)));
      bg loaded = new bg();
      last.set(loaded);
      // last already has a value, yet nothing arrives while first is unset: the futures are taken
      // in list order, not as they finish.
      assertTrue(rec.calls.isEmpty());
      // c8 logs the failed signal and the chain goes on
      first.setFuture(Futures.immediateFailedFuture(new Exception()));
      collect.o_3(new fg(List.of()));
      collect.A(null);
      assertEquals(List.of(call("o_3", loaded), call("o_3", null), call("A", null)), rec.calls);
   }

   @Test
   public void queueItemPutBackAtHead() {
      hH queue = new hH(null, 0);
      Bq item = new Bq();
      CompositeHelper putBack = new CompositeHelper(item, 0, queue);
      queue.t.add(queue);
      queue.u = item;
      // With q at 2, o_3 moves the item from u to the head of t, making t [item, queue]; with q at
      // 1 it puts the item in u instead.
      queue.q = 2;
      putBack.o_3(null);
      assertTrue(queue.u == null && queue.t.peek() == item);
      queue.q = 1;
      putBack.o_3(null);
      assertTrue(queue.u == item && queue.t.size() == 2);
      putBack.A(null);
      assertNull(queue.u);
   }

   @Test
   public void preloadersLoadOnceThenShareResult() throws Exception {
      om ads = new om(Executors.newSingleThreadScheduledExecutor());
      om signals = new om(ads.w);
      Ma ma = new Ma();
      Oa oa = new Oa();
      // Round two passes fresh Ma and Oa objects, yet both futures return the first ones, with r
      // set and y null after each round.
      for (int call = 0; call < 2; call++) {
         assertSame(ma, new ComponentHolder(new rr(ads), 0, call == 0 ? ma : new Ma()).a_7().get());
         assertSame(oa, new CompositeHelper(new SignalLoaderHolder(signals), 0, call == 0 ? oa : new Oa()).a_7().get());
         assertTrue(ads.r && signals.r && ads.y == null && signals.y == null);
      }
   }

   @Test
   public void laterPreloadWaitsOnlyTheFlagTimeout() {
      om ads = new om(Executors.newSingleThreadScheduledExecutor());
      om signals = new om(ads.w);
      ads.r = signals.r = true;
      FlagRegistry.shared.values.put(l6.N9, 1L);
      FlagRegistry.shared.values.put(l6.O9, 1L);
      try {
         for (Future later : new Future[] {new ComponentHolder(new rr(ads), 0, null).a_7(),
               new CompositeHelper(new SignalLoaderHolder(signals), 0, null).a_7()}) {
            // A get timing out itself would throw TimeoutException directly; the wrapped cause
            // shows the future itself failed within a second, under the 1 set in N9 and O9.
            assertTrue(assertThrows(ExecutionException.class, () -> later.get(1, TimeUnit.SECONDS)).getCause() instanceof TimeoutException);
         }
      } finally {
         FlagRegistry.shared.values.remove(l6.N9);
         FlagRegistry.shared.values.remove(l6.O9);
      }
   }

   @Test
   public void validatorUrlFailureAndListenerSets() {
      List<Object> got = new ArrayList<>();
      // D with a failure status still yields one message: the id from the map plus messageType
      // validatorHtmlLoaded.
      new ComponentHolder(new sj(got::add), 0, Map.of("id", "v1")).D("url", 404, "gone", true);
      new ComponentHolder("http://x", 0, (ResultSink) got::add).f(new G2_2());
      assertEquals(Arrays.asList(Map.of("messageType", "validatorHtmlLoaded", "id", "v1"), null), got);
      zg listener = new zg();
      ComponentHolder holder = new ComponentHolder(0);
      // buildSet and buildSetCopy each give a one-entry set holding a di that pairs the listener
      // with Hc.f.
      for (Set set : List.of(holder.buildSet(listener), holder.buildSetCopy(listener))) {
         di entry = (di) set.iterator().next();
         assertTrue(set.size() == 1 && entry.listener == listener && entry.executor == Hc.f);
      }
   }

   @Test
   public void measurementEventAndEventDataCopy() {
      h0_2 measurement = new h0_2();
      Bundle params = new Bundle();
      // The holder logs the event with origin "am", the given name and the very Bundle passed in.
      new ComponentHolder("ad_click", 0, params).b(new k9(new MeasurementRef(measurement)));
      b0 event = measurement.events.get(0);
      assertArrayEquals(new Object[] {"am", "ad_click", params}, new Object[] {event.origin, event.name, event.params});
      EventData original = new EventData();
      o_2 value = new o_2();
      original.put("a", value);
      EventData copy = new CompositeHelper(original, 0, "b").k(value);
      assertEquals(Map.of("a", value), original.values);
      assertEquals(Map.of("a", value, "b", value), copy.values);
   }

   @Test
   public void interstitialShowsByLimitAndWrapsFailures() throws Exception {
      Rec rec = new Rec();
      sr interstitial = new sr(rec);
      Ec count = new Ec();
      CompositeHelper show = new CompositeHelper(new En(count), 0, new on(interstitial));
      // Starting one below the x0 value, the four shows run at x0 - 1, x0, x0 and x0 - 1 and
      // record i0, G3, G3, i0: below x0 a show calls i0, at x0 it calls G3 with the context.
      count.s = (Integer) FlagRegistry.shared.a(l6.x0) - 1;
      show.h(true, context, null);
      assertTrue(interstitial.immersive);
      count.s++;
      show.h(false, context, null);
      rec.failOn.addAll(List.of("i0", "G3"));
      for (int shown = 0; shown < 2; shown++, count.s--) {
         // Each failing remote call surfaces as a ui whose cause is the RemoteException.
         assertTrue(assertThrows(ui.class, () -> show.h(false, context, null)).getCause() instanceof RemoteException);
      }
      assertEquals(List.of(call("i0"), call("G3", context), call("G3", context), call("i0")), rec.calls);
   }

   @Test
   public void providerWiring() {
      De de = new De();
      kD[] given = {de.e0 = kD.b(1), de.f0 = kD.b(2), de.g = kD.b(3), de.y = kD.b(4), de.d = kD.b(5), de.z = kD.b(6), de.C = kD.b(7)};
      ComponentHolder graph = new ComponentHolder(de, context, "path");
      Object[] top = ((op) ((kD) graph.primary).a).parts;
      Object[] main = ((if_) ((kD) top[0]).a).parts;
      Object[] all = ((CompositeProvider) ((kD) graph.secondary).a).parts;
      // The context and "path" enter as mD values, given[0] sits inside the sq of top[1], and
      // top[2] holds Ek.r.
      assertArrayEquals(new Object[] {context, "path", given[0], Ek.r}, new Object[] {((mD) main[0]).value, ((mD) all[0]).value,
         ((sq) ((kD) top[1]).a).a, ((kD) top[2]).a});
      assertArrayEquals(new Object[] {main[0], given[0], given[1]}, ((Oq) main[3]).parts);
      // Nodes are shared, not rebuilt: main[0], top[0], top[1] and top[2] are the same objects
      // wherever they reappear, and given[2] to given[6] fill fixed slots.
      assertArrayEquals(new Object[] {main[0], given[2], given[3], main[3], top[1], top[2]}, main);
      assertArrayEquals(new Object[] {all[0], top[0], main[0], top[1], top[2], given[4], given[5], given[6]}, all);
   }

   @Test
   public void responseHolderWrapsHeaders() {
      ComponentHolder response = new ComponentHolder(200, "ok", null, new byte[0]);
      // A null header argument still gives an empty list in primary, and that list rejects add.
      assertTrue(((List) response.primary).isEmpty());
      assertThrows(UnsupportedOperationException.class, () -> ((List) response.primary).add(null));
   }
}

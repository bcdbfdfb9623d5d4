/*
 * Gives one class many unrelated roles by storing two untyped slots whose meaning is set by the
 * integer kind. The roles are: an installation record kept as JSON in the app files directory; an
 * app set info client that can hand work to a shared single-thread holder; a tracker that parks
 * duplicate network requests per cache key and releases them from a fresh cached response or
 * resends them; an HTTP cacheability check; a byte scan for a timestamped pack near a seek target;
 * and several ad and messaging callbacks. Each constructor sets kind and fills primary and
 * secondary with the objects that the matching methods cast them back to. A method should
 * therefore only be called on a holder built for its role.
 */
package app.core;

import adapi.AdFailure;

import appcore.AppInstance;

import appset.AppSetInfoSource;

import availability.ServiceAvailability;
import availability.ServiceAvailabilityLight;

import callback.ChainedStep;
import callback.ResultSink;

import collection.CompactMap;

import flags.FlagStore;

import future.ObservableFuture;

import helpers.CacheHelper;

import http.CachePolicy;
import http.HttpRequest;
import http.HttpResponse;

import ipc.MessengerCompat;

import jobs.HolderTask;

import mediation.MediationAd;
import mediation.MediationLoadCallback;

import messaging.MessagingExecutors;
import messaging.ResultMappers;
import messaging.ServiceConnector;

import netcache.CacheDispatcher;
import netcache.CacheEntry;
import netcache.NetLog;

import persistence.InstallationEntry;
import persistence.InstallationEntryBuilder;

import platform.Versions;

import providers.CompositeProvider;

import request.NetRequest;

import response.NetResponse;

import services.AdServices;

import status.StatusCodes;

import store.CacheSource;

import task.Outcome;
import task.PendingTask;
import task.TaskSource;
import task.TaskStep;
import task.TaskThreads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebMessagePort;

import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.Ek;
import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.ads.G2_2;
import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.M2_2;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Q9;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.gms.internal.ads.Wb;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.Y1_2;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.kD;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.lw;
import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.ww;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.ads.zg;
import com.google.android.gms.internal.measurement.b0;
import com.google.android.gms.internal.measurement.h0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentHolder implements AppSetInfoSource, F2_2, TaskStep, q_2, M2_2, MediationLoadCallback, Wb, vw, fe, lw {
   // Selects which role this instance plays; primary and secondary are interpreted accordingly
   public final int kind;
   /**
    * The type depends on kind. For kind 3 it starts null and later holds the installation File.
    * For kind 12 it holds the HashMap of waiting requests per cache key. For kind 15 it holds the
    * Ct used by g().
    */
   public Object primary;
   /**
    * For kind 0 this is the single-thread ExecutorService that runs app set lookups. For kind 3 it
    * is the AppInstance, for kind 12 the CacheDispatcher, and for kind 15 the Wr reused by g().
    */
   public Object secondary;
   /**
    * Process-wide kind 0 holder. It is created during the first kind 1 construction, under the
    * class lock, and shared by every later kind 1 holder.
    */
   public static ComponentHolder instance;

   public ComponentHolder(CacheSource cache) {
      this.kind = 11;
      this.primary = cache;
      this.secondary = new CacheHelper(cache, 3);
   }

   public ComponentHolder(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1: {
            // Kind 1 pairs a ServiceAppSetClient in primary with the shared holder in secondary.
            // The shared holder is built from the application context rather than the context
            // passed in.
            ServiceAvailabilityLight availability = ServiceAvailabilityLight.INSTANCE;
            this.primary = new ServiceAppSetClient(context, availability);
            ComponentHolder shared;
            // Locking on the class means only one shared holder is ever created. Because it is
            // kind 0 it takes the default branch, so its executor and daily task are started once
            // per process.
            synchronized (ComponentHolder.class) {
               if (instance == null) {
                  instance = new ComponentHolder(context.getApplicationContext(), 0);
               }
               shared = instance;
            }

            this.secondary = shared;
            return;
         }
         // Kind 17 keeps only the context. Secondary starts null and is filled lazily by a() with
         // the cache subdirectory File.
         case 17:
            this.primary = context;
            this.secondary = null;
            return;
         // Every other kind, including the shared kind 0, gets a single-thread executor in
         // secondary for requestAppSetInfo. It also gets a separate scheduler that runs a
         // HolderTask bound to this holder, first at once and then every 86400 seconds.
         default: {
            ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            this.secondary = Executors.newSingleThreadExecutor();
            this.primary = context;
            // Runs once a day, starting immediately
            scheduledExecutorService.scheduleAtFixedRate(new HolderTask(this, 10), 0L, 86400L, TimeUnit.SECONDS);
            return;
         }
      }
   }

   /**
    * Arguments arrive as secondary then primary, the reverse of the three-argument constructor
    * below. The boolean is not stored.
    */
   public ComponentHolder(Object secondary, Object primary, int kind, boolean flag) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   public ComponentHolder(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 10 gets an empty SparseIntArray in primary and the ServiceAvailability singleton in
    * secondary. Any other kind leaves both slots null.
    */
   public ComponentHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 10: {
            ServiceAvailability availability = ServiceAvailability.INSTANCE;
            this.primary = new SparseIntArray();
            this.secondary = availability;
            return;
         }
         default:
            return;
      }
   }

   /**
    * Kind 7 wraps the binder as exactly one messenger type, chosen by its interface descriptor,
    * and leaves the other slot null. An unknown descriptor is logged and throws RemoteException,
    * so no holder is returned.
    */
   public ComponentHolder(IBinder binder) throws RemoteException {
      this.kind = 7;
      String descriptor = binder.getInterfaceDescriptor();
      if ("android.os.IMessenger".equals(descriptor)) {
         this.primary = new Messenger(binder);
         this.secondary = null;
      } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
         this.secondary = new MessengerCompat(binder);
         this.primary = null;
      } else {
         Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor);
         throw new RemoteException();
      }
   }

   /**
    * Kind 21 builds a provider graph from the fields of de. The same wrappedProvider and
    * staticProvider objects are passed to mainProvider, to primary and to secondary, and
    * mainProvider feeds both roots, so they all share those instances.
    */
   public ComponentHolder(De de, Context context, String packagePath) {
      this.kind = 21;
      mD contextInstance = mD.a(context);
      kD sourceProvider = de.e0;
      Oq combinedProvider = new Oq(contextInstance, sourceProvider, de.f0);
      kD wrappedProvider = kD.b(new sq(sourceProvider, 1));
      kD staticProvider = kD.b(Ek.r);
      kD mainProvider = kD.b(new if_(contextInstance, de.g, de.y, combinedProvider, wrappedProvider, staticProvider, 10));
      kD primaryProvider = kD.b(new op(mainProvider, wrappedProvider, staticProvider, 9));
      mD packagePathInstance = mD.b(packagePath);
      this.primary = primaryProvider;
      this.secondary = kD.b(new CompositeProvider(packagePathInstance, mainProvider, contextInstance, wrappedProvider, staticProvider, de.d, de.z, de.C, 4));
   }

   /**
    * Kind 6 keeps only the port; secondary stays null.
    */
   public ComponentHolder(WebMessagePort port) {
      this.kind = 6;
      this.primary = port;
   }

   /**
    * Kind 16 keeps only the headers and body. Null headers become an empty list and others are
    * wrapped as an unmodifiable view, so readers of primary never see null.
    */
   public ComponentHolder(int code, String message, ArrayList headers, byte[] body) {
      this.kind = 16;
      this.primary = headers == null ? Collections.emptyList() : Collections.unmodifiableList(headers);
      this.secondary = body;
   }

   /**
    * Kind 15 pairs the Ct that g() uses to convert each timestamp with a Wr that g() reuses on
    * every call. Calls to g() on one holder must not overlap, or they would share that Wr.
    */
   public ComponentHolder(Ct timestampAdjuster) {
      this.kind = 15;
      this.primary = timestampAdjuster;
      this.secondary = new Wr();
   }

   /**
    * Kind 5 keeps the executor in primary and a new empty CompactMap in secondary.
    */
   public ComponentHolder(ExecutorService executor) {
      this.kind = 5;
      this.secondary = new CompactMap(0, 0);
      this.primary = executor;
   }

   /**
    * Kind 3 leaves primary null until getInstallationFile resolves it.
    */
   public ComponentHolder(AppInstance app) {
      this.kind = 3;
      this.secondary = app;
   }

   /**
    * Keys in this map are cache keys currently in flight. A null value means one request is in
    * flight with no others waiting; a list holds the parked duplicates.
    */
   public ComponentHolder(CacheDispatcher dispatcher) {
      this.kind = 12;
      this.primary = new HashMap<>();
      this.secondary = dispatcher;
   }

   /**
    * Uses double-checked locking. The outer null check skips the lock once the File exists, and
    * the inner check stops two threads from both building it. The file name embeds the app's
    * persistence key, so each app instance has its own file.
    */
   public File getInstallationFile() {
      if (this.primary == null) {
         synchronized (this) {
            if (this.primary == null) {
               AppInstance app = (AppInstance) this.secondary;
               app.ensureActive();
               File filesDir = app.context.getFilesDir();
               String fileName = "PersistedInstallation." + app.persistenceKey() + ".json";
               this.primary = new File(filesDir, fileName);
            }
         }
      }

      return (File) this.primary;
   }

   public void saveInstallation(InstallationEntry installation) {
     try {
       JSONObject obj = new JSONObject();
       obj.put("Fid", installation.fid);
       // Status is written as its ordinal. readInstallation turns that number back into a status
       // by indexing the status values.
       obj.put("Status", StatusCodes.ordinalOf(installation.status));
       obj.put("AuthToken", installation.authToken);
       obj.put("RefreshToken", installation.refreshToken);
       obj.put("TokenCreationEpochInSecs", installation.tokenCreationEpoch);
       obj.put("ExpiresInSecs", installation.expiresIn);
       obj.put("FisError", installation.fisError);
       AppInstance app = (AppInstance) this.secondary;
       app.ensureActive();
       // Write to a temp file first so the persisted file is replaced atomically
       File tmpFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
       try (FileOutputStream stream = new FileOutputStream(tmpFile)) {
          stream.write(obj.toString().getBytes("UTF-8"));
       } catch (IOException e) {
          // A failed write deletes the partial temp file before rethrowing, so the persisted file
          // is left untouched.
          tmpFile.delete();
          throw e;
       }
       // renameTo reports failure by returning false instead of throwing. The result is therefore
       // checked and turned into an IOException, after removing the temp file so the previous
       // persisted file remains.
       if (!tmpFile.renameTo(this.getInstallationFile())) {
          tmpFile.delete();
          throw new IOException("unable to rename the tmpfile to PersistedInstallation");
       }
     } catch (JSONException | IOException e) {
        // JSON and IO failures both surface as an unchecked IllegalStateException, so callers see
        // no checked exception.
        throw new IllegalStateException("unable to save the installation", e);
     }

   }

   @Override
   public void d() {
      // Kind 15 only: passes 0 and the static Rt.f array to the Wr created in the constructor.
      byte[] payload = Rt.f;
      ((Wr) this.secondary).c(0, payload);
   }

   private void ignoreFailure(Throwable error) {
   }

   private void ignoreError(Throwable error) {
   }

   /**
    * Uses commit rather than apply, so the write finishes before returning and its boolean result
    * can be checked. A false result is logged with the package name and raised as
    * AppSetStoreException.
    */
   public static final void storeLastUsedTime(Context context) throws AppSetStoreException {
      SharedPreferences appSetPrefs = getAppSetPrefs(context);
      long currentTimeMillis = System.currentTimeMillis();
      if (!appSetPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis)
         .commit()) {
         Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
         throw new AppSetStoreException("Failed to store the app set ID last used time.");
      }
   }

   public static final SharedPreferences getAppSetPrefs(Context context) {
      // Private mode keeps this preferences file to the app. The last-used time written above is
      // stored here.
      return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
   }

   @Override
   public Object wrapAdResult(Object adResult) {
      // A null ad is reported to the listener in primary as a failure and yields null. A non-null
      // ad is reported as loaded and wrapped with the u9 in secondary. A RemoteException from the
      // listener is logged and swallowed, so a result is still returned.
      MediationAd rawAd = (MediationAd) adResult;
      Q9 listener = (Q9) this.primary;
      aa wrappedAd;
      if (rawAd == null) {
         Bc.g("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
         wrappedAd = null;
         try {
            listener.a("Adapter returned null.");
         } catch (RemoteException e) {
            Bc.e("", e);
         }
      } else {
         try {
            listener.S1(new I9(rawAd));
         } catch (RemoteException e) {
            Bc.e("", e);
         }
         wrappedAd = new aa((u9) this.secondary);
      }
      return wrappedAd;
   }

   @Override
   public Object translateError(Outcome result) {
      // The outcome's result must be an Integer. On O or later, a value of 402 binds the service
      // with the stored context and intent and maps that task's result to an error code. Any other
      // value, or an older platform, returns the original outcome unchanged.
      return Versions.isAtLeastO() && ((Integer) result.getResult()).intValue() == 402
         ? ServiceConnector.bind((Context) this.primary, (Intent) this.secondary)
               .continueWith(MessagingExecutors.direct, ResultMappers.toErrorCode)
         : result;
   }

   @Override
   public PendingTask requestAppSetInfo() {
      // Kind 0 runs a ww job on its own single-thread executor, and that job completes the
      // returned task. Any other kind asks its ServiceAppSetClient and chains a ChainedStep bound
      // to this holder on the main thread.
      switch (this.kind) {
         case 0: {
            TaskSource source = new TaskSource();
            ww job = new ww(this, 23, source);
            ((ExecutorService) this.secondary).execute(job);
            return source.task;
         }
         default: {
            PendingTask task = ((ServiceAppSetClient) this.primary).requestAppSetInfo();
            ChainedStep step = new ChainedStep(this, 23);
            return task.chainWith(TaskThreads.main, step);
         }
      }
   }

   @Override
   public p_2 g(s_2 input, long targetTimestamp) throws IOException {
      long position = input.t;
      // Example: with input.s = 50000 and t = 45000, min(20000, 5000) gives 5000 bytes. The int
      // cast cannot overflow because the value is at most 20000.
      int bytesToSearch = (int) Math.min(20000L, input.s - position);
      Wr buffer = (Wr) this.secondary;
      buffer.b(bytesToSearch);
      input.D(buffer.a, 0, bytesToSearch, false);
      int lastPackEnd = -1;
      // -9223372036854775807 (Long.MIN_VALUE + 1) marks that no timestamp has been seen yet. Each
      // decoded scr is compared against the same value so packs without a timestamp are skipped.
      long lastScr = -9223372036854775807L;
      int lastPackStart = -1;
      // Scans pack headers (start code 442) for the one whose timestamp brackets the target
      while (buffer.h() >= 4) {
         byte[] data = buffer.a;
         if (com.google.android.gms.internal.ads.h0_2.d(buffer.b, data) != 442) {
            buffer.f(1);
            continue;
         }
         buffer.f(4);
         long scr = Y1_2.a(buffer);
         if (scr != -9223372036854775807L) {
            long scrTime = ((Ct) this.primary).b(scr);
            if (scrTime > targetTimestamp) {
               // When no earlier timed pack exists, code -1 reports this timestamp. Otherwise code
               // 0 points at position plus lastPackStart, the offset recorded for the previous
               // timed pack, which is the last one before the target.
               return lastScr == -9223372036854775807L
                  ? new p_2(-1, scrTime, position)
                  : new p_2(0, -9223372036854775807L, position + lastPackStart);
            }
            // A pack less than 100000 converted units before the target counts as a match.
            // Example: target 1,000,000 and scrTime 950,000 give 1,050,000 > 1,000,000, so the
            // current offset is returned with code 0.
            if (100000L + scrTime > targetTimestamp) {
               long packPosition = position + buffer.b;
               return new p_2(0, -9223372036854775807L, packPosition);
            }
            // This pack becomes the best candidate below the target, and the scan goes on.
            lastPackStart = buffer.b;
            lastScr = scrTime;
         }
         // limit is saved before the labeled block walks the rest of the pack: a fixed part, the
         // stuffing, an optional 443-coded header, then each following packet. Whenever fewer
         // bytes remain than a length requires, e(limit) is called with the saved value instead of
         // reading on.
         int limit = buffer.c;
         skipPack: {
            if (buffer.h() < 10) {
               buffer.e(limit);
            } else {
               buffer.f(9);
               // Only the low three bits are kept, so stuffingLength is 0 to 7.
               int stuffingLength = buffer.o() & 7;
               if (buffer.h() < stuffingLength) {
                  buffer.e(limit);
               } else {
                  buffer.f(stuffingLength);
                  if (buffer.h() >= 4) {
                     byte[] headerData = buffer.a;
                     if (com.google.android.gms.internal.ads.h0_2.d(buffer.b, headerData) == 443) {
                        buffer.f(4);
                        int headerLength = buffer.s();
                        if (buffer.h() < headerLength) {
                           buffer.e(limit);
                           break skipPack;
                        }
                        buffer.f(headerLength);
                     }
                     while (buffer.h() >= 4) {
                        byte[] packetData = buffer.a;
                        int startCode = com.google.android.gms.internal.ads.h0_2.d(buffer.b, packetData);
                        // The packet walk stops at another 442 pack header, at a 441 code, or at
                        // any four bytes whose value shifted right by 8 is not 1.
                        if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                           break;
                        }
                        buffer.f(4);
                        if (buffer.h() < 2) {
                           buffer.e(limit);
                           break;
                        }
                        int packetLength = buffer.s();
                        // Math.min caps the target at buffer.c, so a packet length larger than the
                        // bytes read cannot push past that value.
                        buffer.e(Math.min(buffer.c, buffer.b + packetLength));
                     }
                  } else {
                     buffer.e(limit);
                  }
               }
            }
         }
         // Recorded after every pack header, timed or not, so code -2 can report where the last
         // examined pack ended.
         lastPackEnd = buffer.b;
      }

      return lastScr != -9223372036854775807L ? new p_2(-2, lastScr, position + lastPackEnd) : p_2.d;
   }

   @Override
   public File a() {
      // The File is created on the first call and reused afterwards. primary must be a Context, as
      // in kind 17.
      if (this.secondary == null) {
         this.secondary = new File(((Context) this.primary).getCacheDir(), "volley");
      }

      return (File) this.secondary;
   }

   /**
    * deliverCachedResponse uses this when no fresh cache entry exists. The first waiting request
    * becomes the new in-flight request and goes to the network, and the rest stay queued under the
    * same key. If nothing is waiting, the key is simply removed.
    */
   public synchronized void resendNext(NetRequest request) {
      String cacheKey = request.getCacheKey();
      List waiting = (List) ((HashMap) this.primary).remove(cacheKey);
      if (waiting != null && !waiting.isEmpty()) {
         if (NetLog.DEBUG) {
            NetLog.debug("%d waiting requests for cacheKey=%s; resend to network", waiting.size(), cacheKey);
         }

         NetRequest next = (NetRequest) waiting.remove(0);
         ((HashMap) this.primary).put(cacheKey, waiting);
         // Its completion then comes back to this holder, which continues the chain for the
         // remaining waiters.
         next.setCompletionListener(this);

         try {
            ((CacheDispatcher) this.secondary).networkQueue.put(next);
         } catch (InterruptedException e) {
            // On interrupt the flag is restored and the dispatcher is told to quit, since the
            // request was never queued.
            NetLog.error("Couldn't add request to queue. %s", e.toString());
            Thread.currentThread().interrupt();
            ((CacheDispatcher) this.secondary).quit();
         }
      }
   }

   // Parks a request whose cache key is already in flight; returns true if it was parked
   public static boolean holdIfInFlight(ComponentHolder holder, NetRequest request) {
      boolean held = false;
      synchronized (holder) {
         String cacheKey = request.getCacheKey();
         // containsKey is tested instead of get because the first request for a key stores a null
         // value.
         if (((HashMap) holder.primary).containsKey(cacheKey)) {
            List waiting = (List) ((HashMap) holder.primary).get(cacheKey);
            // A null list means this is the first duplicate parked for the key.
            if (waiting == null) {
               waiting = new ArrayList<>();
            }

            request.addMarker("waiting-for-response");
            waiting.add(request);
            ((HashMap) holder.primary).put(cacheKey, waiting);
            if (NetLog.DEBUG) {
               NetLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }

            held = true;
         } else {
            ((HashMap) holder.primary).put(cacheKey, null);
            request.setCompletionListener(holder);
            if (NetLog.DEBUG) {
               NetLog.verbose("new request, sending to network %s", cacheKey);
            }
         }
      }
      return held;
   }

   public void deliverCachedResponse(NetRequest request, NetResponse cachedResponse) {
      CacheEntry entry = (CacheEntry) cachedResponse.cacheEntry;
      // Example: with ttl one second in the future, every waiter receives this cached response and
      // the key is cleared. With no entry, or with ttl already passed, resendNext sends the next
      // waiter instead.
      if (entry != null && entry.ttl >= System.currentTimeMillis()) {
         String cacheKey = request.getCacheKey();
         List waiting;
         synchronized (this) {
            // The list is removed under the lock so no new waiter can join it after it is taken.
            // Posting the responses happens outside the lock.
            waiting = (List) ((HashMap) this.primary).remove(cacheKey);
         }

         if (waiting != null) {
            if (NetLog.DEBUG) {
               NetLog.debug("Releasing %d waiting requests for cacheKey=%s.", waiting.size(), cacheKey);
            }

            for (NetRequest waitingRequest : (List<NetRequest>) waiting) {
               ((CacheDispatcher) this.secondary).delivery.postResponse(waitingRequest, cachedResponse, null);
            }
         }
         return;
      }
      this.resendNext(request);
   }

   public InstallationEntry readInstallation() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // The file is read in 16384-byte chunks until read returns -1.
      // ByteArrayOutputStream.toString then decodes the bytes with the platform default charset.
      byte[] chunk = new byte[16384];
      JSONObject json;
      try {
         try (FileInputStream input = new FileInputStream(this.getInstallationFile())) {
            while (true) {
               int read = input.read(chunk, 0, chunk.length);
               if (read < 0) {
                  json = new JSONObject(buffer.toString());
                  break;
               }

               buffer.write(chunk, 0, read);
            }
         }
      } catch (IOException | JSONException e) {
         // A missing, unreadable or malformed file yields an empty object. Every field then takes
         // its default: null strings, status index 0 and zero times.
         json = new JSONObject();
      }

      String fid = json.optString("Fid", null);
      int status = json.optInt("Status", 0);
      String authToken = json.optString("AuthToken", null);
      String refreshToken = json.optString("RefreshToken", null);
      long tokenCreationEpoch = json.optLong("TokenCreationEpochInSecs", 0L);
      long expiresIn = json.optLong("ExpiresInSecs", 0L);
      String fisError = json.optString("FisError", null);
      InstallationEntryBuilder builder = new InstallationEntryBuilder();
      builder.tokenCreationEpoch = 0L;
      builder.setStatus(1);
      builder.expiresIn = 0L;
      builder.fid = fid;
      // The defaults set just above are overwritten here. The status is rebuilt by indexing the
      // stored ordinal into the status values, the inverse of StatusCodes.ordinalOf in
      // saveInstallation.
      builder.setStatus(StatusCodes.valuesOf(5)[status]);
      builder.authToken = authToken;
      builder.refreshToken = refreshToken;
      builder.tokenCreationEpoch = tokenCreationEpoch;
      builder.expiresIn = expiresIn;
      builder.fisError = fisError;
      return builder.build();
   }

   // Decides from the status code and both cache-control headers whether a response may be stored
   public static boolean isCacheable(HttpResponse response, HttpRequest request) {
      int statusCode = response.code;
      switch (statusCode) {
         // These codes are cacheable by default and go on to the no-store checks below. Any status
         // not listed falls to the default branch and is rejected.
         case 200:
         case 203:
         case 204:
         case 300:
         case 301:
         case 308:
         case 404:
         case 405:
         case 410:
         case 414:
         case 501:
            break;
         case 302:
         case 307:
            // Redirects need explicit freshness or a public/private directive
            if (response.header("Expires") == null
               && response.cacheControl().maxAgeSeconds == -1
               && !response.cacheControl().isPublic
               && !response.cacheControl().isPrivate) {
               return false;
            }
            break;
         default:
            return false;
      }

      boolean cacheable = false;
      if (!response.cacheControl().noStore) {
         // The request's parsed policy is stored back on the request on first use, so later calls
         // skip parsing its headers.
         CachePolicy requestPolicy = request.cacheControl;
         if (requestPolicy == null) {
            requestPolicy = CachePolicy.parse(request.headers);
            request.cacheControl = requestPolicy;
         }
         // A no-store on either the response or the request prevents caching.
         if (!requestPolicy.noStore) {
            cacheable = true;
         }
      }
      return cacheable;
   }

   @Override
   public void b(ie event) {
      // Posts a new b0 to the h0_2 reached through the event. The b0 carries the string "am", the
      // String in primary and the Bundle in secondary.
      h0_2 measurement = (h0_2) ((k9) event).q.r;
      measurement.b(new b0(measurement, "am", (String) this.primary, (Bundle) this.secondary));
   }

   @Override
   public void postResult(AdFailure result) {
      // The failure is converted to its internal form for the listener in primary. A
      // RemoteException is logged and dropped.
      try {
         Q9 listener = (Q9) this.primary;
         listener.p(result.toInternal());
      } catch (RemoteException e) {
         Bc.e("", e);
      }
   }

   @Override
   public void o_3(Object result) {
      // Dispatches a success result by kind. Kind 20 forwards it to the Kc in primary.
      switch (this.kind) {
         case 20:
            ((Kc) this.primary).l_4(result);
            return;
         case 23: {
            // Kind 23 runs a z3_2 for the hg in secondary on Hc.e before forwarding the result to
            // the vw in primary. A matches the same order on failure.
            bg loaded = (bg) result;
            Hc.e.execute(new z3_2((hg) this.secondary, 20));
            ((vw) this.primary).o_3(loaded);
            return;
         }
         case 25: {
            // Kind 25 acts only when display.n.c() is true, the session and web view are non-null,
            // and primary holds a view. It then hands a gn built from them to eg.r.
            vs session = (vs) result;
            Ui display = (Ui) this.secondary;
            Od webView = display.k.P();
            if (display.n.c() && session != null && webView != null) {
               View view = (View) this.primary;
               if (view != null) {
                  eg.r(new gn(session, view, 1));
               }
            }
            return;
         }
         case 27:
            // Kind 27 calls a1 on the result with the String and f8 stored in the slots.
            Od od = (Od) result;
            od.a1((String) this.primary, (f8) this.secondary);
            return;
         default:
            // Every other kind sets the result's B flag and passes the String key in primary to
            // owner.t.
            nl target = (nl) result;
            target.B = true;
            Cl owner = (Cl) this.secondary;
            String key = (String) this.primary;
            owner.t.b(key);
      }
   }

   @Override
   public void D(String url, int code, String description, boolean failed) {
      // Every load outcome sends the same validatorHtmlLoaded message with the id from the map in
      // secondary. The URL, code, description and flag are not consulted.
      sj validator = (sj) this.primary;
      HashMap message = new HashMap();
      message.put("messageType", "validatorHtmlLoaded");
      message.put("id", (String) ((Map) this.secondary).get("id"));
      validator.b.b(message);
   }

   @Override
   public ObservableFuture a_7() {
      rr loader = (rr) this.primary;
      Ma adRequest = (Ma) this.secondary;
      i6 timeoutFlag = l6.N9;
      // The timeout is read from the flag store on each call. Under the preloader's lock, the
      // first call marks it started, stores this request, calls d() and attaches a Tl listener on
      // Hc.f. Later calls only wrap preloader.q with the same timeout and executor, without
      // restarting it or adding a listener.
      long timeoutMs = (Long) FlagStore.instance.reader.a(timeoutFlag);
      om preloader = (om) loader.t;
      ObservableFuture future;
      synchronized (preloader) {
         if (preloader.r) {
            future = ku.o0(preloader.q, timeoutMs, TimeUnit.MILLISECONDS, preloader.w);
         } else {
            preloader.r = true;
            preloader.y = adRequest;
            preloader.d();
            future = ku.o0(preloader.q, timeoutMs, TimeUnit.MILLISECONDS, preloader.w);
            future.addListener(new Tl(preloader, 2), Hc.f);
         }
      }

      return future;
   }

   public Set buildSetCopy(zg listener) {
      Gc executor = Hc.f;
      // Returns an immutable one-element set pairing the listener with the Hc.f executor. buildSet
      // below builds an identical set.
      return Collections.singleton(new di(listener, executor));
   }

   public Set buildSet(zg syncListener) {
      Gc executor = Hc.f;
      return Collections.singleton(new di(syncListener, executor));
   }

   @Override
   public void f(G2_2 error) {
      // Logs the URL in primary with the error, then completes the sink with null, so the waiter
      // gets a null result rather than an exception.
      Bc.g("Failed to load URL: " + (String) this.primary + "\n" + error.toString());
      ((ResultSink) this.secondary).deliver(null);
   }

   @Override
   public String toString() {
      // Kind 8 prints its two slots as lower and upper bounds. Every other kind uses Object's
      // default.
      switch (this.kind) {
         case 8:
            return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
         default:
            return super.toString();
      }
   }

   @Override
   public void A(Throwable error) {
      // Failure counterpart of o_3. Kind 20 notifies the Jc in secondary. Kind 23 runs the same
      // z3_2 on Hc.e before passing the error on. Kind 25 reports the error only when flag x4 is
      // on. Other kinds ignore it.
      switch (this.kind) {
         case 20:
            ((Jc) this.secondary).a_4();
            return;
         case 23:
            Hc.e.execute(new z3_2((hg) this.secondary, 20));
            ((vw) this.primary).A(error);
            return;
         case 25: {
            i6 flag = l6.x4;
            if ((Boolean) FlagStore.instance.reader.a(flag)) {
               AdServices.shared.exceptionReporter.g("omid native display exp", error);
            }

            return;
         }
         default:
            return;
      }
   }
}

/*
 * Bundles many unrelated helpers behind one class: the int kind, fixed by the constructor, decides
 * what the untyped fields first and second hold, and every method casts them to the types it
 * expects. The helpers include a cross-process file lock, SVG style and colour parsing, media
 * codec creation, cached permission checks, preference storage, child-bounds queries, action-mode
 * delegation, ad mediation callbacks and parsing of a program table. Only A, o_3 and a_4 branch on
 * kind. Every other method assumes the caller built the instance with the constructor that fills
 * first and second with its types; any other pairing fails with ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeSession;
import app.ads.SignalLoaderHolder;
import app.aderror.AdFailure;
import app.api.ApiFailure;
import app.collection.SimpleMap;
import app.common.FontCallback;
import app.common.StartupTask;
import app.core.ComponentHolder;
import app.crash.CrashController;
import app.delegate.ActivityDelegate;
import app.delegate.AnimationEndListener;
import app.dynamic.WrappedObject;
import app.flags.FlagRegistry;
import app.font.FontFailureTask;
import app.font.TypefaceResult;
import app.future.AsyncResult;
import app.measure.EventData;
import app.media.TrackTypeSupplier;
import app.mediation.MediationAd;
import app.mediation.MediationLoadCallback;
import app.menu.MenuModel;
import app.recycler.BoundsCallback;
import app.recycler.BoundsFlags;
import app.room.Database;
import app.room.SqlQuery;
import app.settings.AppSettings;
import app.svg.AttributeReader;
import app.svg.NamedColors;
import app.svg.StyleMap;
import app.taskutil.TaskResults;
import app.tasks.PendingTask;
import app.tasks.ResultContinuation;
import app.tasks.ResultTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.view.InsetsHelper;
import app.view.PropertyAnimation;
import app.view.ViewSupport;
import app.work.Preference;
import app.work.PreferenceInsertAdapter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AF;
import com.google.android.gms.internal.ads.A_2;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Bz;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.EE;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.En;
import com.google.android.gms.internal.ads.F9;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.HF;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.P0_2;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.Qr;
import com.google.android.gms.internal.ads.S0_2;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.Vg;
import com.google.android.gms.internal.ads.W_2;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.cD;
import com.google.android.gms.internal.ads.e2;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hH;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.lw;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.ads.r6;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.ww;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z3_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.v_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xml.sax.Attributes;

/**
 * Multi-purpose helper whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} hold the collaborators used for that kind.
 */
public final class CompositeHelper implements ResultContinuation, b2_2, MediationLoadCallback, jz, vw, lw, vi, v_2, ActionModeCallback, TaskContinuation {

    /**
     * Shared instance built lazily by getInstance with kind 0 and both fields null. The two
     * permission checks use null in a field to mean "not yet checked".
     */
    public static CompositeHelper instance;
    /**
     * Set once in each constructor; A, o_3 and a_4 switch on it, while the other methods trust
     * that the instance matches them.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on kind, for example a FileChannel for the file lock, a
     * StyleMap or null for SVG attributes, or a Database for preferences.
     */
    public Object first;
    /**
     * Second untyped slot paired with first; for the lock it holds the FileLock, and for the
     * network check it holds the cached Boolean.
     */
    public Object second;

    /**
     * Both suppliers share trackType but differ in their second argument (13 and 14);
     * createCodecAdapter reads trackType from each to name its callback and queueing threads.
     */
    public CompositeHelper(int trackType) {
        this.kind = 22;
        TrackTypeSupplier callbackSupplier = new TrackTypeSupplier(trackType, 13);
        TrackTypeSupplier queueingSupplier = new TrackTypeSupplier(trackType, 14);
        this.first = callbackSupplier;
        this.second = queueingSupplier;
    }

    /**
     * General constructor used by acquireFileLock with kind 1, the channel in first and the lock
     * in second, which releaseLock then casts back.
     */
    public CompositeHelper(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
    /**
     * The byte only selects this overload. Kind 4 gets two synchronized weak-keyed maps, which
     * notifyListeners snapshots; every other kind leaves both fields null, as getInstance and the
     * lazy permission caches expect.
     */
    public CompositeHelper(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 4:

                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                return;
        }
    }
    /**
     * Kind 7: the AtomicBoolean starts false and is set once the extension class is found missing,
     * so later createExtractor calls return null without another lookup.
     */
    public CompositeHelper(u_2 extensionLoader) {
        this.kind = 7;
        this.first = extensionLoader;
        this.second = new AtomicBoolean(false);
    }
    /**
     * Kind 20: keeps the application context instead of the passed one, together with a source
     * configuration that the default branch of a_4 reads.
     */
    public CompositeHelper(Context context) {
        this.kind = 20;
        S0_2 sourceConfig = new S0_2(5);
        this.first = context.getApplicationContext();
        this.second = sourceConfig;
    }
    /**
     * Arguments arrive as second, then first, the reverse of the three-argument constructor.
     */
    public CompositeHelper(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
    public CompositeHelper(r6 owner) {
        this.kind = 9;
        this.second = owner;
        this.first = new HashMap();
    }
    /**
     * Kind 5: getLongPreference and runInTransaction use the database, and the insert adapter is
     * bound to the same database.
     */
    public CompositeHelper(Database database) {
        this.kind = 5;
        this.first = database;
        this.second = new PreferenceInsertAdapter(database, 1);
    }
    /**
     * Kind 6: first is the StyleMap parsed from the style attribute, or null when there is none;
     * resolveAttribute checks it before the raw attributes.
     */
    public CompositeHelper(Attributes attributes) {
        this.kind = 6;
        this.first = null;
        this.second = attributes;
        String value = AttributeReader.getValue("style", attributes);
        if (value != null) {
            StyleMap styleMap = new StyleMap();
            styleMap.values = new HashMap<>();
            // Declarations are split on ";" and then on ":". A piece without exactly one colon is
            // dropped, and keys and values are trimmed.
            for (String pair: value.split(";")) {
                String[] data = pair.split(":");
                if (data.length == 2) {
                    styleMap.values.put(data[0].trim(), data[1].trim());
                }
            }
            this.first = styleMap;
        }

    }
    public CompositeHelper(e2 reader) {
        this.kind = 8;
        this.second = reader;
        // Four-byte scratch buffer that c reuses for each program entry it reads.
        this.first = new W_2(4, new byte[4]);
    }

    /**
     * Kind 28: one BoundsFlags is reused, and each query overwrites it, by findChildBetween and
     * isViewVisible.
     */
    public CompositeHelper(BoundsCallback callback) {
        this.kind = 28;
        this.first = callback;
        BoundsFlags flags = new BoundsFlags();
        flags.flags = 0;
        this.second = flags;
    }

    public CompositeHelper(rr owner) {
        this.kind = 19;
        this.second = owner;
    }

    /**
     * Every key set in flags must be present in sparseArray. A missing one yields null, and
     * value.getClass() then throws NullPointerException. Keys come from the boolean array in
     * ascending order, which suits append.
     */
    public CompositeHelper(P0_2 flags, SparseArray sparseArray) {
        this.kind = 21;
        this.first = flags;
        // Capacity is the number of keys set in flags, which is the number of appends the loop
        // makes.
        this.second = new SparseArray(flags.a.size());
        int index = 0;
        while (true) {
            SparseBooleanArray sparseBooleanArray = flags.a;
            if (index >= sparseBooleanArray.size()) {
                return;
            }
            int key = flags.a(index);
            EE value = (EE) sparseArray.get(key);
            value.getClass();
            ((SparseArray) this.second).append(key, value);
            index++;
        }
    }

    /**
     * A percentage is scaled to 0–255 and rounded, so "50%" gives 0.5 × 255 = 127.5, which rounds
     * to 128. Otherwise the trimmed text is parsed as an integer, so " 200 " gives 200. The result
     * is not clamped, and a bad number throws NumberFormatException to the caller.
     */
    public static int parseColorChannel(String channel) {
        channel = channel.trim();
        if (channel.endsWith("%")) {
            return Math.round((Float.parseFloat(channel.substring(0, channel.length() - 1)) / 100.0f) * 255.0f);
        }
        return Integer.parseInt(channel);
    }

    private final void ignoreError(Throwable error) {
    }
    /**
     * FileChannel.lock blocks until this process holds the lock. A non-null result must later be
     * passed to releaseLock. On failure, whatever was opened is released or closed, errors from
     * that cleanup are ignored, and null is returned.
     */
    public static CompositeHelper acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new CompositeHelper(channel, 1, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {

                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {

                }
            }
            return null;
        }
    }
    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized CompositeHelper getInstance() {
        if (instance == null) {
            CompositeHelper helper = new CompositeHelper(0, (byte) 0);
            helper.first = null;
            helper.second = null;
            instance = helper;
        }
        return instance;
    }

    @Override
    public void A(Throwable error) {
        switch (kind) {
            case 13:
                ((vw) first).A(error);
                Hc.e.execute(new z3_2(((hg) second), 20));
                return;
            case 15:
                return;
            default: {
                synchronized (this.second) {
                    ((hH) this.second).u = null;
                    return;
                }
            }
        }
    }
    /**
     * Both steps share one try, so if release throws, the channel is not closed; the IOException
     * is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
    /**
     * Each map is copied while its own lock is held, so iteration runs without the locks and is
     * not disturbed by concurrent changes. With force true every entry is chosen; otherwise only
     * entries mapped to true. Each chosen TaskSource fails with an ApiFailure that wraps status.
     */
    public void notifyListeners(boolean force, Status status) {
        Map pendingResults;
        Map pendingTasks;
        synchronized (this.first) {
            pendingResults = new HashMap((Map) this.first);
        }
        synchronized (this.second) {
            pendingTasks = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                in.C(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).fail(new ApiFailure(status));
            }
        }
    }
    /**
     * The constructor lookup runs under the lock on the AtomicBoolean; ClassNotFoundException sets
     * it so later calls return null at once. Other lookup errors become RuntimeException. The
     * constructor is invoked outside the lock with args, and any failure there becomes
     * IllegalStateException.
     */
    public y_2 createExtractor(Object... args) {
        Constructor constructor;
        synchronized (this.second) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((u_2) this.first).a();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (y_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Thread names come from the two fixed prefixes and each supplier's trackType. If adapter
     * construction fails, the bare codec is released; if a later step fails, the adapter's l is
     * called instead. The exception is then rethrown.
     */
    public AF createCodecAdapter(HF configuration) throws IOException {
        MediaCodec mediaCodec = null;
        String codecName = configuration.a.a;
        AF adapter = null;
        try {
            String section = "createCodec:" + codecName;
            Trace.beginSection(section);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            String callbackThreadName = AF.o(((TrackTypeSupplier) this.first).trackType, "ExoPlayer:MediaCodecAsyncAdapter:");
            HandlerThread callbackThread = new HandlerThread(callbackThreadName);
            String queueingThreadName = AF.o(((TrackTypeSupplier) this.second).trackType, "ExoPlayer:MediaCodecQueueingThread:");
            HandlerThread queueingThread = new HandlerThread(queueingThreadName);
            adapter = new AF(mediaCodec, callbackThread, queueingThread);
            Trace.endSection();
            AF.i(adapter, configuration.b, configuration.d);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.l();
            }
            throw e;
        }
    }

    /**
     * Reads the SparseBooleanArray of the P0_2 in first; an index with no entry gives false.
     */
    public boolean isBitSet(int index) {
        return ((P0_2) this.first).a.get(index);
    }
    @Override
    public AsyncResult a_7() {
        SignalLoaderHolder holder = (SignalLoaderHolder) this.first;
        Oa request = (Oa) this.second;
        holder.getClass();
        i6 timeoutFlag = l6.O9;
        FlagRegistry registry = FlagRegistry.shared;
        long timeoutMillis = ((Long) registry.values.get(timeoutFlag)).longValue();
        om loader = (om) holder.signalLoader;
        synchronized (loader) {
            if (loader.r) {
                return ku.o0(loader.q, timeoutMillis, TimeUnit.MILLISECONDS, loader.w);
            }
            loader.r = true;
            loader.y = request;
            loader.d();
            AsyncResult result = ku.o0(loader.q, timeoutMillis, TimeUnit.MILLISECONDS, loader.w);
            result.addListener(new Tl(loader, 1), Hc.f);
            return result;
        }
    }
    @Override
    public void b(Ct timestampAdjuster, A_2 output, g2_2 idGenerator) {

    }
    /**
     * After the checks on o(), six bytes are skipped and the remaining length is split into 4-byte
     * entries. Each entry gives a 16-bit program number, 3 skipped bits and a 13-bit PID. For
     * example, bytes 00 01 E1 00 give program 1 and PID 0x100 (256). Program 0 has its 13 bits
     * skipped; any other PID gets a new reader in e unless one exists. The entry under key 0 is
     * then removed.
     */
    @Override
    public void c(Wr data) {
        if (data.o() == 0 && (data.o() & 128) != 0) {
            data.f(6);
            int programCount = data.h() / 4;
            for (int index = 0; index < programCount; index++) {
                W_2 bits = (W_2) this.first;
                data.a(0, 4, bits.a);
                bits.q(0);
                int programNumber = bits.f(16);
                bits.s(3);
                if (programNumber == 0) {
                    bits.s(13);
                } else {
                    int pid = bits.f(13);
                    e2 reader = (e2) this.second;
                    if (reader.e.get(pid) == null) {
                        reader.e.put(pid, new c2_2(new hH(reader, pid)));
                    }
                }
            }
            ((e2) this.second).e.remove(0);
        }
    }
    @Override
    public boolean onActionItemClicked(ActionModeSession mode, MenuItem menuItem) {
        return ((ActionModeCallback) this.first).onActionItemClicked(mode, menuItem);
    }
    @Override
    public Object wrapAdResult(Object adResult) {
        u9 listener = (u9) this.first;
        MediationAd ad = (MediationAd) adResult;
        try {
            ((F9) this.second).w = ad;
            listener.n();
        } catch (RemoteException e) {
            Bc.e("", e);
        }
        return new C9(listener);
    }

    /**
     * Insets are requested on the sub-decor before the wrapped callback creates the mode.
     */
    @Override
    public boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
        ViewGroup subDecor = ((ActivityDelegate) this.second).subDecor;
        InsetsHelper.requestApplyInsets(subDecor);
        return ((ActionModeCallback) this.first).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
        return ((ActionModeCallback) this.first).onPrepareActionMode(mode, menu);
    }
    @Override
    public void h(boolean immersive, Context context, Vg vg) throws ui {
        int limit;
        nr error;
        on adapter = (on) this.second;
        En en = (En) this.first;
        en.getClass();
        try {
            ((sr) adapter.b).c(immersive);
            int shownCount = ((Ec) en.d).s;
            i6 limitFlag = l6.x0;
            FlagRegistry registry = FlagRegistry.shared;
            limit = ((Integer) registry.values.get(limitFlag)).intValue();
            Object target = adapter.b;
            if (shownCount < limit) {
                sr interstitial = (sr) target;
                interstitial.getClass();
                try {
                    interstitial.a.i0();
                } catch (Throwable t) {
                    throw new nr(t);
                }
            } else {
                sr interstitial = (sr) target;
                interstitial.getClass();
                try {
                    interstitial.a.G3(new WrappedObject(context));
                } catch (Throwable t) {
                    throw new nr(t);
                }
            }
            return;
        } catch (nr e) {
            error = e;
        }
        Bc.f("Cannot show interstitial.");
        throw new ui(error.getCause());
    }
    @Override
    public Object translateError(PendingTask task) {
        synchronized (this.first) {
            ((SimpleMap) ((ComponentHolder) this.first).secondary).remove((String) this.second);
        }
        return task;
    }
    @Override
    public void onMediationLoadFailed(AdFailure failure) {
        u9 listener = (u9) this.first;
        try {
            String canonicalName = ((F9) this.second).q.getClass().getCanonicalName();
            int code = failure.getCode();
            String message = failure.message;
            Bc.b(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
                    + ". ErrorDomain = " + failure.domain);
            listener.m3(failure.toParcel());
            listener.f1(failure.getCode(), message);
            listener.v(failure.getCode());
        } catch (RemoteException e) {
            Bc.e("", e);
        }
    }
    @Override
    public EventData k(o_2 value) {
        EventData copy = ((EventData) this.first).copy();
        copy.put((String) this.second, value);
        return copy;
    }
    @Override
    public void onDestroyActionMode(ActionModeSession mode) {
        ((ActionModeCallback) this.first).onDestroyActionMode(mode);
        ActivityDelegate delegate = (ActivityDelegate) this.second;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            PropertyAnimation previous = delegate.fadeAnim;
            if (previous != null) {
                previous.cancel();
            }
            PropertyAnimation fadeOut = ViewSupport.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnim = fadeOut;
            fadeOut.setListener(new AnimationEndListener(this, 2));
        }
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        InsetsHelper.requestApplyInsets(subDecor);
    }

    /**
     * Visits indices from fromIndex toward toIndex, excluding toIndex: 0 to 3 visits 0, 1, 2, and
     * 5 to 2 visits 5, 4, 3. Equal indices return null. The first child that matches
     * preferredFlags is returned at once; otherwise the last child that matched acceptableFlags is
     * returned, or null. A zero mask skips that test.
     */
    public View findChildBetween(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            BoundsFlags flags = (BoundsFlags) this.second;
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.matches()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    @Override
    public void o_3(Object result) {
        switch (kind) {
            case 13: {
                List futures = ((fg) result).a;
                vw callback = (vw) this.first;
                hg signals = (hg) this.second;
                if (futures != null && !futures.isEmpty()) {
                    AsyncResult chain = ku.h0(null);
                    // each future runs after the previous one, whose failure is handled by c8
                    for (AsyncResult next : (List<AsyncResult>) futures) {
                        chain = ku.n0(ku.c0(chain, Throwable.class, new c8(callback, 5), signals.a), new gg(signals, callback, next, 0), signals.a);
                    }
                    ku.r0(chain, new ComponentHolder(signals, callback, 23, false), signals.a);
                } else {
                    signals.a.execute(new z3_2(callback, 21));
                }
                return;
            }
            case 15:
                ((Od) result).X0((String) this.first, (f8) this.second);
                return;
            default: {
                synchronized (this.second) {
                    hH queue = (hH) this.second;
                    queue.u = null;
                    ((ArrayDeque) queue.t).addFirst((Bq) this.first);
                    hH current = (hH) this.second;
                    if (current.q == 1) {
                        current.f();
                    }
                    return;
                }
            }
        }
    }

    /**
     * A style declaration overrides a plain attribute of the same name: with style "fill:red" and
     * attribute fill="blue", "red" is returned.
     */
    public String resolveAttribute(String name) {
        StyleMap styleMap = (StyleMap) this.first;
        String styled = styleMap == null ? null : (String) styleMap.values.get(name);
        return styled == null ? AttributeReader.getValue(name, (Attributes) this.second) : styled;
    }

    /**
     * Returns 0xRRGGBB without alpha, or null when the attribute is missing or unparsable. "#abc"
     * expands to 0xaabbcc, "#112233" is used as is, and "rgb(255, 50%, 0)" gives 0xff8000. Fewer
     * than three rgb parts cause ArrayIndexOutOfBoundsException, which returns null. Any other
     * text is looked up in lowercase among the named colours, and an unknown name gives null.
     */
    public Integer parseColor(String name) {
        String attribute = resolveAttribute(name);
        if (attribute == null) {
            return null;
        }
        if (attribute.startsWith("#")) {
            try {
                int color = Integer.parseInt(attribute.substring(1), 16);
                if (attribute.length() == 4) {
                    // expand the short "#rgb" form to "rrggbb"
                    int red = color & 0xf00;
                    int green = color & 0xf0;
                    int blue = color & 0xf;
                    // Each nibble is shifted into both hex digits of its channel: 0xa00 gives
                    // 0xa00000 | 0x0a0000 = 0xaa0000.
                    color = blue | (red << 12) | (red << 8) | (green << 4) | (green << 8) | (blue << 4);
                }
                return color;
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        if (attribute.startsWith("rgb(") && attribute.endsWith(")")) {
            String[] channels = attribute.substring(4, attribute.length() - 1).split(",");
            try {
                int red = parseColorChannel(channels[0]);
                return Integer.valueOf((parseColorChannel(channels[2]) & 255) | ((red & 255) << 16) | ((parseColorChannel(channels[1]) & 255) << 8));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException unused) {
                return null;
            }
        }
        return (Integer) NamedColors.colors.get(attribute.toLowerCase());
    }

    /**
     * "1.5" gives 1.5, while "10px" fails to parse and gives null, just like a missing attribute.
     */
    public Float parseFloatAttribute(String name) {
        String attribute = resolveAttribute(name);
        if (attribute == null) {
            return null;
        }
        try {
            return Float.valueOf(Float.parseFloat(attribute));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    @Override
    public ResultTask sendCachedReports(Object result) {
        ResultTask task;
        AppSettings settings = (AppSettings) result;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = TaskResults.forValue(null);
        } else {
            StartupTask startup = (StartupTask) this.second;
            CrashController.prepare((CrashController) ((Pm) startup.controllerHolder).s_3);
            Pm holder = (Pm) startup.controllerHolder;
            CrashController controller = (CrashController) holder.s_3;
            Executor executor = (Executor) this.first;
            controller.reportSender.send(null, executor);
            ((CrashController) holder.s_3).unsentReportsHandled.complete(null);
            task = TaskResults.forValue(null);
        }
        return task;
    }
    /**
     * Gives null both when no row matches and when long_value is null. The finally block closes
     * the cursor and releases the query even if reading throws.
     */
    public Long getLongPreference(String key) {
        Long value;
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        Database database = (Database) this.first;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            if (cursor.moveToFirst()) {
                value = (cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            } else {
                value = null;
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The first call stores the result in second; later calls reuse it without asking the context
     * again. A debug message is logged on every call that finds the permission missing, when debug
     * logging is enabled.
     */
    public boolean checkNetworkPermission(Context context) {
        if (this.second == null) {
            this.second = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.second).booleanValue() && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.second).booleanValue();
    }

    /**
     * Same caching as checkNetworkPermission, but the Boolean is kept in first.
     */
    public boolean checkWakeLockPermission(Context context) {
        if (this.first == null) {
            this.first = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.first).booleanValue() && Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.first).booleanValue();
    }
    /**
     * endTransaction runs in finally, so the transaction ends even if insert throws; in that case
     * setTransactionSuccessful is never reached.
     */
    public void runInTransaction(Preference preference) {
        Database database = (Database) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.second).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Loads the current parent and child bounds into the shared BoundsFlags and tests them against
     * the fixed mask 24579.
     */
    public boolean isViewVisible(View view) {
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundsFlags flags = (BoundsFlags) this.second;
        flags.parentStart = parentStart;
        flags.parentEnd = parentEnd;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        flags.flags = 24579;
        return flags.matches();
    }

    /**
     * Result code 0 posts the typeface to the callback, and any other code posts a FontFailureTask
     * carrying that code. Both go through the handler, so the callback runs on the handler's
     * thread.
     */
    public void dispatchResult(TypefaceResult result) {
        Runnable task;
        int resultCode = result.resultCode;
        Handler handler = (Handler) this.second;
        FontCallback callback = (FontCallback) this.first;
        if (resultCode == 0) {
            task = new ww(callback, 9, result.typeface);
        } else {
            task = new FontFailureTask(resultCode, 0, callback);
        }
        handler.post(task);
    }
    @Override
    public Bz a_4() {
        switch (this.kind) {
            case 12:
                Bz upstream = ((jz) this.first).a_4();
                byte[] bytes = (byte[]) this.second;
                return new Fd(new wy(bytes), bytes.length, upstream);
            default:
                S0_2 sourceConfig = (S0_2) this.second;
                return new CB((Context) this.first, new cD(null, sourceConfig.q, sourceConfig.r, false, (Qr) sourceConfig.s));
        }
    }
}

/*
 * Robolectric tests for media jobs reached through ComponentHolder and CompositeHelper: a
 * timestamp search over packs built by stream, PAT section handling that adds readers to e, a
 * codec adapter's thread names, extractors loaded by class name, data source factories, and a flag
 * set that needs an event for each set flag.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaFormat;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import app.core.ComponentHolder;
import app.util.CompositeHelper;

import com.google.android.gms.internal.ads.AF;
import com.google.android.gms.internal.ads.CB;
import com.google.android.gms.internal.ads.CodecInfo;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.EE;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.HF;
import com.google.android.gms.internal.ads.P0_2;
import com.google.android.gms.internal.ads.S0_2;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.cD;
import com.google.android.gms.internal.ads.e2;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.y_2;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
   private final Context context = RuntimeEnvironment.getApplication();

   /**
    * Empty y_2 implementation that the loader tests find by its class name.
    */
   public static class Extractor implements y_2 {
   }

   // Two 0xFF bytes, then a 26-byte pack (header and a 6-byte PES packet) per SCR, then four 0xFF
   // bytes: the packs start at 2, 28 and 54 and the last one ends at 80.
   static s_2 stream(long... scrs) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.writeBytes(new byte[] {-1, -1});
      for (long scr : scrs) {
         out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | scr >> 27 & 0x38 | scr >> 28 & 3), (byte) (scr >> 20),
            (byte) (scr >> 12 & 0xF8 | 4 | scr >> 13 & 3), (byte) (scr >> 5), (byte) (scr << 3 & 0xF8 | 4), 1, 1, -119, -61,
            (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 6, 0, 0, 0, 0, 0, 0});
      }
      out.writeBytes(new byte[] {-1, -1, -1, -1});
      return new s_2(out.toByteArray());
   }

   /**
    * Joining the three values into one string shows all of them when any differs.
    */
   static void assertResult(int type, long timestamp, long position, p_2 result) {
      assertEquals(type + " " + timestamp + " " + position, result.type + " " + result.timestamp + " " + result.position);
   }

   @Test
   public void scrSearchPointsAtPackBeforeOrNearTarget() throws Exception {
      ComponentHolder holder = new ComponentHolder(new Ct());
      // Packs start at 2, 28 and 54, and their SCRs read as 1000000, 2000000 and 3000000 in the -1
      // and -2 cases below; target 1500000 lands on the first pack and 2050000 on the second, each
      // at its start plus 4.
      assertResult(0, -9223372036854775807L, 6, holder.g(stream(90000, 180000, 270000), 1500000));
      assertResult(0, -9223372036854775807L, 32, holder.g(stream(90000, 180000, 270000), 2050000));
   }

   @Test
   public void scrSearchReportsTargetsOutsideThePacks() throws Exception {
      ComponentHolder holder = new ComponentHolder(new Ct());
      s_2 input = stream(90000, 180000);
      input.t = 2;
      // A target of 500000, below the first pack's 1000000, gives type -1, that timestamp and
      // position 2, the first pack's start.
      assertResult(-1, 1000000, 2, holder.g(input, 500000));
      holder.d();
      // d leaves the Wr held in secondary reporting 0 from h.
      assertEquals(0, ((Wr) holder.secondary).h());
      // A target past the last pack gives type -2, its timestamp 3000000 and position 80, where
      // that pack ends; a stream with no packs gives p_2.d.
      assertResult(-2, 3000000, 80, holder.g(stream(90000, 180000, 270000), 9000000));
      assertSame(p_2.d, holder.g(stream(), 0));
   }

   @Test
   public void patSectionRegistersProgramReaders() {
      e2 tsReader = new e2();
      Object kept = new Object();
      tsReader.e.put(0, new Object());
      tsReader.e.put(0x100, kept);
      byte[] section = {0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 0xE1, 0, 0, 0, (byte) 0xE0, 0x10, 0, 2, (byte) 0xFF, (byte) 0xFF};
      Wr data = new Wr();
      data.c(section.length, section);
      new CompositeHelper(tsReader).c(data);
      // The section removes the PID 0 entry, keeps 0x100 and adds a c2_2 at 0x1FFF whose payload
      // reader points back to tsReader.
      assertEquals(2, tsReader.e.size());
      assertSame(kept, tsReader.e.get(0x100));
      c2_2 added = (c2_2) tsReader.e.get(0x1FFF);
      assertSame(tsReader, added.payloadReader.reader);
      assertEquals(0x1FFF, added.payloadReader.pid);
      // With the first byte changed to 2 the section changes nothing, so the PID 0 entry stays.
      section[0] = 2;
      e2 other = new e2();
      other.e.put(0, kept);
      data.c(section.length, section);
      new CompositeHelper(other).c(data);
      assertEquals(1, other.e.size());
      assertSame(kept, other.e.get(0));
   }

   @Test
   public void codecAdapterNamesThreadsAfterTrackType() throws Exception {
      ShadowMediaCodec.addDecoder("test.decoder", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
      AF adapter = new CompositeHelper(2).createCodecAdapter(new HF(new CodecInfo("test.decoder"), new MediaFormat(), null));
      // Both thread names end in the int given to CompositeHelper, here 2.
      assertEquals("ExoPlayer:MediaCodecAsyncAdapter:2", adapter.callbackThread.getName());
      assertEquals("ExoPlayer:MediaCodecQueueingThread:2", adapter.queueingThread.getName());
      assertTrue(adapter.callbackThread.isAlive() && adapter.queueingThread.isAlive());
      adapter.l();
      // Negative buffer sizes make the codec's creation fail.
      ShadowMediaCodec.addDecoder("broken.decoder", new ShadowMediaCodec.CodecConfig(-1, -1, (in, out) -> { }));
      assertThrows(IllegalArgumentException.class,
         () -> new CompositeHelper(2).createCodecAdapter(new HF(new CodecInfo("broken.decoder"), new MediaFormat(), null)));
   }

   @Test
   public void extractorLoaderCreatesInstancesOrRemembersMissingClass() {
      CompositeHelper found = new CompositeHelper(new u_2(Extractor.class.getName()));
      y_2 first = found.createExtractor();
      assertTrue(first instanceof Extractor);
      // Each call builds a new instance.
      assertNotSame(first, found.createExtractor());
      CompositeHelper missing = new CompositeHelper(new u_2("app.NoSuchExtractor"));
      assertNull(missing.createExtractor());
      // A missing class returns null and sets the AtomicBoolean in second; the next call returns
      // null too.
      assertTrue(((AtomicBoolean) missing.second).get());
      assertNull(missing.createExtractor());
   }

   @Test
   public void extractorLoaderRethrowsOtherFailures() {
      CompositeHelper notExtractor = new CompositeHelper(new u_2(MediaJobsTest.class.getName()));
      // A class that is not a y_2 fails with a RuntimeException wrapping the ClassCastException,
      // and the missing-class flag stays false.
      RuntimeException error = assertThrows(RuntimeException.class, notExtractor::createExtractor);
      assertTrue(error.getCause() instanceof ClassCastException);
      assertFalse(((AtomicBoolean) notExtractor.second).get());
   }

   @Test
   public void dataSourceFactoriesBuildTheirSources() {
      CompositeHelper defaults = new CompositeHelper(context);
      S0_2 config = (S0_2) defaults.second;
      // q and r in the config become the HTTP source's connect and read timeouts, and its
      // properties are the config's s by identity.
      config.q = 1000;
      config.r = 2000;
      CB source = (CB) defaults.a_4();
      cD http = (cD) source.base;
      assertSame(context, source.context);
      assertEquals(1000, http.connectTimeout);
      assertEquals(2000, http.readTimeout);
      assertSame(config.s, http.properties);
      wy upstream = new wy(new byte[0]);
      byte[] bytes = {1, 2, 3};
      // With 12, the factory wraps a wy over the given bytes, with length 3, in an Fd whose
      // upstream comes from the jz.
      Fd readAhead = (Fd) new CompositeHelper((jz) () -> upstream, 12, bytes).a_4();
      assertSame(bytes, ((wy) readAhead.source).data);
      assertEquals(3, readAhead.length);
      assertSame(upstream, readAhead.upstream);
   }

   @Test
   public void eventFlagsNeedAnEventEach() {
      SparseBooleanArray flags = new SparseBooleanArray();
      flags.put(1, true);
      flags.put(3, true);
      SparseArray events = new SparseArray();
      events.put(1, new EE());
      events.put(3, new EE());
      CompositeHelper helper = new CompositeHelper(new P0_2(flags), events);
      assertTrue(helper.isBitSet(1) && helper.isBitSet(3));
      // A flag that is not set reads false.
      assertFalse(helper.isBitSet(2));
      events.remove(3);
      // A set flag with no event makes the constructor throw NullPointerException.
      assertThrows(NullPointerException.class, () -> new CompositeHelper(new P0_2(flags), events));
   }
}

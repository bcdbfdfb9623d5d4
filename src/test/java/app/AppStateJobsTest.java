/*
 * Robolectric tests for state kept by ComponentHolder and CompositeHelper: an app set ID stored in
 * shared preferences and expired by age, an installation record saved as a JSON file, an exclusive
 * file lock, a database preference store that refuses main-thread reads, and permission checks
 * cached after their first answer. resetShared clears both classes' static instance before each
 * test so no singleton carries over. await and offMain let tests wait on a PendingTask or run a
 * job off the main thread.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import app.core.ComponentHolder;
import app.room.Database;
import app.util.CompositeHelper;
import app.work.Preference;

import appcore.AppInstance;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import jobs.HolderTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.InstallationEntry;

import task.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class AppStateJobsTest {
   private final Application context = RuntimeEnvironment.getApplication();

   @Before
   public void resetShared() {
      ComponentHolder.instance = null;
      CompositeHelper.instance = null;
   }

   static Object await(PendingTask task) throws Exception {
      // At most 500 rounds of about 10 ms, roughly five seconds; each idles the main looper first
      // so work posted there can run.
      for (int tries = 0; !task.complete && tries < 500; tries++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      assertTrue("task finished", task.complete);
      // A stored exception is thrown as is, so a failed task fails the test with its own cause.
      if (task.getException() != null) {
         throw task.getException();
      }
      return task.getResult();
   }

   static Object offMain(Callable job) throws Exception {
      try {
         return Executors.newSingleThreadExecutor().submit(job).get();
      } catch (ExecutionException e) {
         // Unwrapping the ExecutionException lets assertThrows see the job's own exception type.
         throw (Exception) e.getCause();
      }
   }

   @Test
   public void appSetIdFallsBackToStoredLocalId() throws Exception {
      String id = (String) await(new ComponentHolder(context, 1).requestAppSetInfo());
      SharedPreferences prefs = ComponentHolder.getAppSetPrefs(context);
      assertEquals(id, prefs.getString("app_set_id", null));
      // The stored use time must fall within the last 60000 ms, so the request stamps it.
      assertTrue(prefs.getLong("app_set_id_last_used_time", 0) > System.currentTimeMillis() - 60000);
      // A second holder returns the stored id rather than a new one.
      assertEquals(id, await(new ComponentHolder(context, 1).requestAppSetInfo()));
   }

   @Test
   public void dailyTaskRemovesOnlyStaleIds() throws Exception {
      SharedPreferences prefs = ComponentHolder.getAppSetPrefs(context);
      long day = 86400000L;
      prefs.edit().putString("app_set_id", "recent").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 300 * day).commit();
      // At 300 days since last use the id survives the daily task; at 400 days, below, it is
      // removed with its time, so the age limit lies between the two.
      new HolderTask(new ComponentHolder(context, 17), 10).run();
      assertEquals("recent", prefs.getString("app_set_id", null));
      prefs.edit().putString("app_set_id", "stale").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 400 * day).commit();
      // Constructing with 0 alone starts the removal; it may finish later, so the loop below polls
      // for up to about five seconds.
      new ComponentHolder(context, 0);
      for (int tries = 0; prefs.contains("app_set_id") && tries < 500; tries++) {
         Thread.sleep(10);
      }
      assertFalse(prefs.contains("app_set_id"));
      assertFalse(prefs.contains("app_set_id_last_used_time"));
   }

   @Test
   public void installationRecordRoundTrips() {
      AppInstance app = new AppInstance(context, "[DEFAULT]");
      InstallationEntry entry = new InstallationEntry();
      entry.fid = "fid";
      entry.status = 4;
      entry.authToken = "auth";
      entry.refreshToken = "refresh";
      entry.tokenCreationEpoch = 100L;
      entry.expiresIn = 3600L;
      entry.fisError = "none";
      new ComponentHolder(app).saveInstallation(entry);
      // The record lands in the files directory under a name built from the instance's persistence
      // key.
      assertTrue(new File(context.getFilesDir(), "PersistedInstallation." + app.persistenceKey() + ".json").exists());
      InstallationEntry read = new ComponentHolder(app).readInstallation();
      assertEquals("fid auth refresh none 4 100 3600", read.fid + " " + read.authToken + " " + read.refreshToken + " " + read.fisError
         + " " + read.status + " " + read.tokenCreationEpoch + " " + read.expiresIn);
   }

   @Test
   public void missingOrMalformedRecordReadsAsDefaults() throws Exception {
      ComponentHolder holder = new ComponentHolder(new AppInstance(context, "other"));
      // Pass 0 reads with no file, pass 1 with malformed JSON written at the end of pass 0; both
      // give status 1, null fid and token, and expiresIn 0.
      for (int pass = 0; pass < 2; pass++) {
         InstallationEntry read = holder.readInstallation();
         assertEquals(1, read.status);
         assertNull(read.fid);
         assertNull(read.authToken);
         assertEquals(0L, read.expiresIn);
         try (FileWriter writer = new FileWriter(holder.getInstallationFile())) {
            writer.write("{not json");
         }
      }
   }

   @Test
   public void deletedInstanceIsRefused() {
      AppInstance app = new AppInstance(context, "gone");
      app.delete();
      assertThrows(IllegalStateException.class, () -> new ComponentHolder(app).readInstallation());
   }

   @Test
   public void fileLockIsExclusiveUntilReleased() {
      CompositeHelper lock = CompositeHelper.acquireFileLock(context);
      assertNotNull(lock);
      // While the first lock is held, another acquire returns null.
      assertNull(CompositeHelper.acquireFileLock(context));
      lock.releaseLock();
      CompositeHelper again = CompositeHelper.acquireFileLock(context);
      assertNotNull(again);
      again.releaseLock();
   }

   @Test
   public void preferenceStoreWritesAndReadsOffMainThread() throws Exception {
      CompositeHelper store = new CompositeHelper(new Database(context, "prefs.db"));
      offMain(() -> {
         // The key contains an apostrophe, so quote characters in keys must survive the round
         // trip.
         store.runInTransaction(new Preference("it's", 5L));
         // A null value is stored and reads back as null, just like an absent key.
         store.runInTransaction(new Preference("empty", null));
         return null;
      });
      assertEquals(Long.valueOf(5L), offMain(() -> store.getLongPreference("it's")));
      assertNull(offMain(() -> store.getLongPreference("empty")));
      assertNull(offMain(() -> store.getLongPreference("absent")));
      // On the test's main thread the read throws IllegalStateException.
      assertThrows(IllegalStateException.class, () -> store.getLongPreference("it's"));
      ((Database) store.first).close();
   }

   @Test
   public void failedInsertCommitsNothing() throws Exception {
      Database database = new Database(context, "prefs.db");
      CompositeHelper store = new CompositeHelper(database);
      assertThrows(IllegalArgumentException.class, () -> offMain(() -> {
         store.runInTransaction(new Preference(null, 1L));
         return null;
      }));
      // A null key throws IllegalArgumentException and leaves no open transaction and no rows.
      assertFalse(database.getWritableDatabase().inTransaction());
      assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "Preference"));
   }

   @Test
   public void permissionChecksKeepTheirFirstAnswer() {
      CompositeHelper checks = CompositeHelper.getInstance();
      // getInstance returns the same object each time.
      assertSame(checks, CompositeHelper.getInstance());
      shadowOf(context).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
      assertTrue(checks.checkNetworkPermission(context));
      assertFalse(checks.checkWakeLockPermission(context));
      // Swapping the grants changes neither answer: each check keeps its first result.
      shadowOf(context).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
      shadowOf(context).grantPermissions("android.permission.WAKE_LOCK");
      assertTrue(checks.checkNetworkPermission(context));
      assertFalse(checks.checkWakeLockPermission(context));
   }
}

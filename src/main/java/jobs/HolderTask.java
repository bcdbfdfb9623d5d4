package jobs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ComponentHolder;

public class HolderTask implements Runnable {
   // App set IDs are reset after 13 months without use
   public static final long RESET_PERIOD_MS = 13L * 30 * 24 * 60 * 60 * 1000;
   public final ComponentHolder holder;
   public final int kind;

   public HolderTask(ComponentHolder holder, int kind) {
      this.holder = holder;
      this.kind = kind;
   }

   // Kind 10: removes an app set ID last used more than 13 months ago
   @Override
   public void run() {
      SharedPreferences prefs = ComponentHolder.getAppSetPrefs((Context) this.holder.primary);
      long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
      // -1 means no time was recorded, so an ID without a timestamp is kept. The limit is 13 × 30
      // days = 33,696,000,000 ms, computed in long.
      if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > RESET_PERIOD_MS) {
         // commit writes synchronously, so both keys are gone before run returns.
         prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
      }
   }
}

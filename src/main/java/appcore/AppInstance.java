package appcore;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A named app instance; its persistence key names its files.
 */
public class AppInstance {
   public final Context context;
   public final String name;
   private boolean deleted;

   public AppInstance(Context context, String name) {
      // Keeps the application context, so the instance never holds on to an activity.
      this.context = context.getApplicationContext();
      this.name = name;
   }

   // The name in URL-safe Base64, so any name is safe in a file name
   public String persistenceKey() {
      // No padding or line breaks; for example, the name "ab" gives "YWI".
      return Base64.encodeToString(this.name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
   }

   public synchronized void delete() {
      this.deleted = true;
   }

   /**
    * Synchronized with delete, so every later check sees a deletion.
    */
   public synchronized void ensureActive() {
      if (this.deleted) {
         throw new IllegalStateException("AppInstance was deleted");
      }
   }
}

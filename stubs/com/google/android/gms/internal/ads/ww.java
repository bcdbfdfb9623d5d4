// Stand-in for the ads SDK's background jobs.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import app.common.FontCallback;
import app.core.AppSetStoreException;
import app.core.ComponentHolder;

import java.util.UUID;

import task.TaskSource;

public class ww implements Runnable {
   public final Object a;
   public final int kind;
   public final Object b;

   public ww(Object a, int kind, Object b) {
      this.a = a;
      this.kind = kind;
      this.b = b;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 9:
            ((FontCallback) this.a).retrieved((Typeface) this.b);
            return;
         default: {
            // Kind 23: reads the app set ID, or creates and stores one, then records its use
            Context context = (Context) ((ComponentHolder) this.a).primary;
            TaskSource source = (TaskSource) this.b;
            SharedPreferences prefs = ComponentHolder.getAppSetPrefs(context);
            String id = prefs.getString("app_set_id", null);
            try {
               if (id == null) {
                  id = UUID.randomUUID().toString();
                  if (!prefs.edit().putString("app_set_id", id).commit()) {
                     throw new AppSetStoreException("Failed to store the app set ID.");
                  }
               }
               ComponentHolder.storeLastUsedTime(context);
               source.complete(id);
            } catch (AppSetStoreException e) {
               source.fail(e);
            }
         }
      }
   }
}

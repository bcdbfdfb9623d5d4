// Stand-in for the ads SDK's step registering a view with a session.
package com.google.android.gms.internal.ads;

import android.view.View;

public class gn implements Runnable {
   public final vs session;
   public final View view;
   public final int kind;

   public gn(vs session, View view, int kind) {
      this.session = session;
      this.view = view;
      this.kind = kind;
   }

   @Override
   public void run() {
      this.session.a = this.view;
   }
}

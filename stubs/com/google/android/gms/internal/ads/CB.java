// Stand-in for the ads SDK's default data source.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class CB implements Bz {
   public final Context context;
   public final Bz base;

   public CB(Context context, Bz base) {
      this.context = context;
      this.base = base;
   }
}

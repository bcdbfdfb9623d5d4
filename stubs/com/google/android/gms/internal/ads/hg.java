// Stand-in for the ads SDK's signal collection.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class hg {
   public final Executor a;

   public hg(Executor a) {
      this.a = a;
   }
}

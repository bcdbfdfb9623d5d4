// Stand-in for the ads SDK's preload end listener.
package com.google.android.gms.internal.ads;

public class Tl implements Runnable {
   public final om loader;
   public final int kind;

   public Tl(om loader, int kind) {
      this.loader = loader;
      this.kind = kind;
   }

   // The finished load lets go of its request
   @Override
   public void run() {
      synchronized (this.loader) {
         this.loader.y = null;
      }
   }
}

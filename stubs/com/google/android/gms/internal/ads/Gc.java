// Stand-in for the ads SDK's sequential executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

// Runs each task on the calling thread, in order
public class Gc implements Executor {
   @Override
   public void execute(Runnable task) {
      task.run();
   }
}

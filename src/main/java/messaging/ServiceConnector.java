/*
 * bind starts a BIND_AUTO_CREATE binding, with a new connector as the ServiceConnection. The
 * framework later calls onServiceConnected on the main thread, which completes the connector's
 * task source.
 */
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import task.PendingTask;
import task.TaskSource;

/**
 * Binds to the service an intent names; the task completes with the binder once connected.
 */
public class ServiceConnector implements ServiceConnection {
   public final TaskSource source = new TaskSource();

   public static PendingTask bind(Context context, Intent intent) {
      ServiceConnector connector = new ServiceConnector();
      // If bindService returns false, the task fails at once; otherwise it stays pending until the
      // connection is made.
      if (!context.bindService(intent, connector, Context.BIND_AUTO_CREATE)) {
         connector.source.fail(new IllegalStateException("Service bind refused: " + intent));
      }
      return connector.source.task;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      this.source.complete(binder);
   }

   /**
    * A disconnect leaves the task as it is, whether it has completed or is still pending.
    */
   @Override
   public void onServiceDisconnected(ComponentName name) {
   }
}

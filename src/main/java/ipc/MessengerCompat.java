package ipc;

import android.os.IBinder;

/**
 * Holds the binder of the compat messenger interface.
 */
public class MessengerCompat {
   /**
    * Final, so the binder given at construction is the one kept.
    */
   public final IBinder binder;

   public MessengerCompat(IBinder binder) {
      this.binder = binder;
   }
}

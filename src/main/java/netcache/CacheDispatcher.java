/*
 * Holds the network queue and the response delivery. quit sets a volatile flag so that another
 * thread reading it sees the change.
 */
package netcache;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher {
   public final BlockingQueue networkQueue;
   public final ResponseDelivery delivery;
   public volatile boolean quit;

   public CacheDispatcher(BlockingQueue networkQueue, ResponseDelivery delivery) {
      this.networkQueue = networkQueue;
      this.delivery = delivery;
   }

   public void quit() {
      this.quit = true;
   }
}

/*
 * Executor that runs each task immediately on the calling thread.
 */
package messaging;

import java.util.concurrent.Executor;

public class MessagingExecutors {
   public static final Executor direct = Runnable::run;
}

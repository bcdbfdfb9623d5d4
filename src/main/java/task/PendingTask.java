/*
 * Holds one outcome, a result or an exception, set once by setOutcome under the object's lock;
 * later calls return false and change nothing. whenComplete queues listeners until then, and
 * afterwards runs them at once on the caller's thread. chainWith and continueWith both use then,
 * which returns a new task filled by a step run on the given executor after this one completes.
 */
package task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result or an exception; listeners run when it does.
 */
public class PendingTask implements Outcome {
   public boolean complete;
   public Object result;
   public Exception exception;
   private final List<Runnable> listeners = new ArrayList<>();

   public synchronized Object getResult() {
      return this.result;
   }

   public synchronized Exception getException() {
      return this.exception;
   }

   public boolean setOutcome(Object result, Exception exception) {
      List<Runnable> waiting;
      synchronized (this) {
         if (this.complete) {
            return false;
         }
         this.complete = true;
         this.result = result;
         this.exception = exception;
         // Copying and clearing under the lock, then running outside it, runs each queued listener
         // exactly once.
         waiting = new ArrayList<>(this.listeners);
         this.listeners.clear();
      }
      for (Runnable listener : waiting) {
         listener.run();
      }
      return true;
   }

   public void whenComplete(Runnable listener) {
      synchronized (this) {
         if (!this.complete) {
            this.listeners.add(listener);
            return;
         }
      }
      listener.run();
   }

   // The step's return value is the new task's result, or, with chain, the task whose outcome it takes
   private PendingTask then(Executor executor, TaskStep step, boolean chain) {
      PendingTask next = new PendingTask();
      this.whenComplete(() -> executor.execute(() -> {
         try {
            Object value = step.translateError(this);
            // A step that throws fails next; with chain, a returned PendingTask passes its own
            // outcome on to next.
            if (chain && value instanceof PendingTask) {
               PendingTask task = (PendingTask) value;
               task.whenComplete(() -> next.setOutcome(task.getResult(), task.getException()));
            } else {
               next.setOutcome(value, null);
            }
         } catch (Exception e) {
            next.setOutcome(null, e);
         }
      }));
      return next;
   }

   public PendingTask chainWith(Executor executor, TaskStep step) {
      return this.then(executor, step, true);
   }

   public PendingTask continueWith(Executor executor, TaskStep step) {
      return this.then(executor, step, false);
   }
}

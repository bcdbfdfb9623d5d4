/*
 * Completes its wrapped PendingTask with a result or an exception; once the task is complete,
 * further calls return false.
 */
package task;

public class TaskSource {
   public final PendingTask task;

   public TaskSource() {
      this(new PendingTask());
   }

   protected TaskSource(PendingTask task) {
      this.task = task;
   }

   public boolean complete(Object result) {
      return this.task.setOutcome(result, null);
   }

   public boolean fail(Exception exception) {
      return this.task.setOutcome(null, exception);
   }
}

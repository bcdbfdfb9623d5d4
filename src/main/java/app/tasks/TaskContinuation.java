/*
 * Continuation that maps a finished PendingTask to any result object.
 */
package app.tasks;

public interface TaskContinuation {
    Object translateError(PendingTask task);
}

/*
 * Continuation that turns a value into a follow-up ResultTask.
 */
package app.tasks;

public interface ResultContinuation {
    ResultTask sendCachedReports(Object value);
}

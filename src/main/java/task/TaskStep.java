/*
 * Turns a finished task's outcome into the value for the next task.
 */
package task;

public interface TaskStep {
   Object translateError(Outcome result);
}

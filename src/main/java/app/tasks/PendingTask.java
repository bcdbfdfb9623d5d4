/*
 * App-level subtype of the base pending task that adds no members.
 */
package app.tasks;

public class PendingTask extends task.PendingTask {
}

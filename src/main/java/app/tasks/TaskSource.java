/*
 * Base task source whose constructor is given a new ResultTask.
 */
package app.tasks;

public class TaskSource extends task.TaskSource {
    public TaskSource() {
        super(new ResultTask());
    }
}

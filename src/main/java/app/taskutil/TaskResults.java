/*
 * Returns a new ResultTask whose outcome is already set through setOutcome(value, null).
 */
package app.taskutil;

import app.tasks.ResultTask;

public class TaskResults {
    public static ResultTask forValue(Object value) {
        ResultTask task = new ResultTask();
        task.setOutcome(value, null);
        return task;
    }
}

/*
 * Holds a report sender and its own task source. The static prepare does nothing but set the
 * prepared flag, which stays false until it is called.
 */
package app.crash;

import app.tasks.TaskSource;

public class CrashController {
    public final ReportSender reportSender;
    public final TaskSource unsentReportsHandled = new TaskSource();
    public boolean prepared;

    public CrashController(ReportSender reportSender) {
        this.reportSender = reportSender;
    }

    public static void prepare(CrashController controller) {
        controller.prepared = true;
    }
}

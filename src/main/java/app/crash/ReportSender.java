package app.crash;

import java.util.concurrent.Executor;

// Sends cached reports to the report server
public interface ReportSender {
    /**
     * Settings arrive as Object, so implementations must cast them to the type they expect.
     */
    void send(Object settings, Executor executor);
}

package messaging;

import task.TaskStep;

/**
 * Success maps to -1 and any exception to 500, whatever kind of exception it is.
 */
public class ResultMappers {
   // -1 tells the caller the message went over the binding; 500 that the bind failed
   public static final TaskStep toErrorCode = result -> result.getException() == null ? -1 : 500;
}

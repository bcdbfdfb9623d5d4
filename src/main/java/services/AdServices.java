/*
 * Singleton holding one exception reporter for shared use.
 */
package services;

public class AdServices {
   public static final AdServices shared = new AdServices();
   public final ExceptionReporter exceptionReporter = new ExceptionReporter();
}

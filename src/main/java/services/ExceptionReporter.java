/*
 * g appends the label to a list and logs a warning with the error. It is synchronized, so
 * concurrent reports do not interleave their list updates.
 */
package services;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Records labelled errors.
 */
public class ExceptionReporter {
   public final List<String> labels = new ArrayList<>();

   public synchronized void g(String label, Throwable error) {
      this.labels.add(label);
      Log.w("AdServices", label, error);
   }
}

/*
 * Provides an Executor that posts each runnable to Android's main looper.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskThreads {
   public static final Executor main = new Handler(Looper.getMainLooper())::post;
}

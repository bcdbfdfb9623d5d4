package app.core;

import android.content.Context;

import app.api.ApiFailure;

import availability.ServiceAvailabilityLight;

import com.google.android.gms.common.api.Status;

import task.PendingTask;
import task.TaskSource;

/**
 * Asks the device's services for the app set ID. No client for that service is written, so the
 * task fails: status 1 when the services package is missing, else 17 (API unavailable).
 */
public class ServiceAppSetClient {
   public final Context context;
   public final ServiceAvailabilityLight availability;

   public ServiceAppSetClient(Context context, ServiceAvailabilityLight availability) {
      this.context = context;
      this.availability = availability;
   }

   public PendingTask requestAppSetInfo() {
      TaskSource source = new TaskSource();
      // The source fails before its task is returned, so no caller ever gets an app set ID from
      // this client.
      source.fail(new ApiFailure(new Status(this.availability.isInstalled(this.context) ? 17 : 1)));
      return source.task;
   }
}

// Stand-in for the measurement SDK's measurement service.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
   public final List<b0> events = new ArrayList<>();

   public synchronized void b(b0 event) {
      this.events.add(event);
      Log.d("Measurement", "Logging event " + event.origin + ":" + event.name + " " + event.params);
   }
}

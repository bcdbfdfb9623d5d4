// Stand-in for the measurement SDK's event data transform.
package com.google.android.gms.internal.measurement;

import app.measure.EventData;

public interface v_2 {
   EventData k(o_2 value);
}

/*
 * Holds event values by string key. copy returns a new instance with the same entries, and the
 * values themselves are shared rather than duplicated.
 */
package app.measure;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

public class EventData {
    public final HashMap values = new HashMap();

    public EventData copy() {
        EventData copy = new EventData();
        copy.values.putAll(this.values);
        return copy;
    }

    public void put(String key, o_2 value) {
        // Putting a key that already exists replaces its earlier value.
        this.values.put(key, value);
    }
}

/*
 * Raw HashMap subclass whose one constructor passes the initial capacity to HashMap.
 */
package app.collection;

import java.util.HashMap;

public class SimpleMap extends HashMap {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}

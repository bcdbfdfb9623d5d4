/*
 * SimpleMap subtype whose capacity argument is passed on to HashMap.
 */
package collection;

import app.collection.SimpleMap;

public class CompactMap extends SimpleMap {
   public CompactMap(int capacity, int unused) {
      super(capacity);
   }
}

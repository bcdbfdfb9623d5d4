/*
 * Request keyed by a cache key; it collects marker strings and holds at most one completion
 * listener.
 */
package request;

import app.core.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

public class NetRequest {
   public final String cacheKey;
   public final List<String> markers = new ArrayList<>();
   public ComponentHolder completionListener;

   public NetRequest(String cacheKey) {
      this.cacheKey = cacheKey;
   }

   public String getCacheKey() {
      return this.cacheKey;
   }

   /**
    * Appends in call order and keeps duplicates.
    */
   public void addMarker(String marker) {
      this.markers.add(marker);
   }

   /**
    * A later call replaces the listener, and null clears it.
    */
   public void setCompletionListener(ComponentHolder listener) {
      this.completionListener = listener;
   }
}

/*
 * Copies headers into a case-insensitive map; if two source keys differ only in case, the later
 * one wins. cacheControl starts null and is never filled by this class.
 */
package http;

import java.util.Map;
import java.util.TreeMap;

public class HttpRequest {
   public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
   public CachePolicy cacheControl;

   public HttpRequest(Map<String, String> headers) {
      this.headers.putAll(headers);
   }
}

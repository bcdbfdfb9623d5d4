/*
 * Response code with case-insensitive headers, so header lookups ignore case. cacheControl parses
 * the headers on its first call and caches the result.
 */
package http;

import java.util.Map;
import java.util.TreeMap;

public class HttpResponse {
   public final int code;
   public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
   private CachePolicy cacheControl;

   public HttpResponse(int code, Map<String, String> headers) {
      this.code = code;
      this.headers.putAll(headers);
   }

   public String header(String name) {
      return this.headers.get(name);
   }

   public CachePolicy cacheControl() {
      // Headers added after the first call are not reflected, because the parsed policy is kept as
      // is.
      if (this.cacheControl == null) {
         this.cacheControl = CachePolicy.parse(this.headers);
      }
      return this.cacheControl;
   }
}

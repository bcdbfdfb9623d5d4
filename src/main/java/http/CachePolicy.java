/*
 * Parses a Cache-Control header into flags and a max-age. Directives that are absent keep their
 * defaults, and a maxAgeSeconds of -1 means no max-age was given.
 */
package http;

import java.util.Locale;
import java.util.Map;

public class CachePolicy {
   public boolean noStore;
   public int maxAgeSeconds = -1;
   public boolean isPublic;
   public boolean isPrivate;

   // Reads the Cache-Control directives
   public static CachePolicy parse(Map<String, String> headers) {
      CachePolicy policy = new CachePolicy();
      // The key matches exactly unless the map ignores case, as the request and response header
      // maps do.
      String value = headers.get("Cache-Control");
      if (value == null) {
         return policy;
      }
      // For example, "No-Store, max-age=60" gives noStore true and maxAgeSeconds 60. "max-age=abc"
      // and "max-age = 60" both leave -1, unknown directives are skipped, and when max-age repeats
      // the last valid value wins.
      for (String part : value.split(",")) {
         String directive = part.trim().toLowerCase(Locale.US);
         if (directive.equals("no-store")) {
            policy.noStore = true;
         } else if (directive.equals("public")) {
            policy.isPublic = true;
         } else if (directive.equals("private")) {
            policy.isPrivate = true;
         } else if (directive.startsWith("max-age=")) {
            try {
               policy.maxAgeSeconds = Integer.parseInt(directive.substring(8).trim());
            } catch (NumberFormatException ignored) {
            }
         }
      }
      return policy;
   }
}

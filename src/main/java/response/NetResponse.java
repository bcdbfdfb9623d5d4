/*
 * Response holding one cache entry, fixed at construction.
 */
package response;

import netcache.CacheEntry;

public class NetResponse {
   public final CacheEntry cacheEntry;

   public NetResponse(CacheEntry cacheEntry) {
      this.cacheEntry = cacheEntry;
   }
}

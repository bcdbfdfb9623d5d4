package netcache;

/**
 * A ttl of 0, the default, is already in the past for any current clock.
 */
public class CacheEntry {
   // Epoch ms after which the entry must be refreshed
   public long ttl;
}

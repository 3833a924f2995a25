/*
 * Stand-in for the type of a CacheStore entry, which ClearCacheAction only casts to.
 */
package unnamed;

public class CacheEntry {
}

/*
 * Stand-in for the library cache that ClearCacheAction removes one key from (a ConverterRef's store):
 * its entries by key, guarded by its own lock. Which library cache it is cannot be read from its one
 * caller.
 */
package unnamed;

import java.util.HashMap;

public final class CacheStore {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}

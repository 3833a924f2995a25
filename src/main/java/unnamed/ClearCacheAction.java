/*
 * Zero-argument action. When its flag is set, it removes one key from a cache store's entry map;
 * when the flag is clear, it does nothing. It returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final boolean removeOnRun;
    public final ConverterRef cacheHolder;
    public final String cacheKey;

    public ClearCacheAction(boolean removeOnRun, ConverterRef converterRef, String key) {
        super(0);
        this.removeOnRun = removeOnRun;
        this.cacheHolder = converterRef;
        this.cacheKey = key;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        if (this.removeOnRun) {
            ConverterRef converterRef = this.cacheHolder;
            String key = this.cacheKey;
            CacheStore cacheStore = (CacheStore) converterRef.store;
            // The removal runs while holding the store's lock, so it cannot interleave with other
            // code that synchronises on the same lock.
            synchronized (cacheStore.lock) {
                CacheEntry cacheEntry = (CacheEntry) cacheStore.entries.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Caches one composable content lambda for each item key. getOrCreateSlot reuses the slot stored
 * for a key only while its index and argument still match; otherwise it replaces that slot with a
 * new SubcomposeSlot. In both branches the ComposableLambdaImpl is created only if the slot has no
 * content yet. getSlotContent answers from this map first and falls back to the slot pool's item
 * provider.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubcomposeCache {
    public final SaveableStateHolder state;
    public final SlotPool slotPool;
    /**
     * Keyed by item key. Each key holds at most one slot, since put replaces any earlier one.
     */
    public final LinkedHashMap slots;

    public SubcomposeCache(SaveableStateHolder subcomposeState, SlotPool subcomposeSlotReusePolicy) {
        this.state = subcomposeState;
        this.slotPool = subcomposeSlotReusePolicy;
        this.slots = new LinkedHashMap<>();
    }

    public final Function2 getOrCreateSlot(int i, Object key, Object argument) {
        LinkedHashMap linkedHashMap = this.slots;
        ComposableLambdaImpl composableLambdaImplCreate;
        SubcomposeSlot subcomposeSlot = (SubcomposeSlot) linkedHashMap.get(key);
        // For example, a key cached at index 3 but now requested at index 4 gets a new slot, and
        // the old lambda is dropped.
        if (subcomposeSlot != null && subcomposeSlot.index == i && Intrinsics.areEqual(subcomposeSlot.argument, argument)) {
            composableLambdaImplCreate = subcomposeSlot.content;
            if (composableLambdaImplCreate == null) {
                // An existing slot's content is built with that slot's owner, while a new slot's
                // content below is built with this cache.
                SlotContent block = new SlotContent(12, subcomposeSlot.owner, subcomposeSlot);
                composableLambdaImplCreate = new ComposableLambdaImpl(1403994769, true, block);
                subcomposeSlot.content = composableLambdaImplCreate;
            }
        } else {
            subcomposeSlot = new SubcomposeSlot(this, i, key, argument);
            // Replaces whatever slot was stored for the key, so later calls see the new index and
            // argument.
            linkedHashMap.put(key, subcomposeSlot);
            composableLambdaImplCreate = subcomposeSlot.content;
            if (composableLambdaImplCreate == null) {
                SlotContent block = new SlotContent(12, this, subcomposeSlot);
                composableLambdaImplCreate = new ComposableLambdaImpl(1403994769, true, block);
                subcomposeSlot.content = composableLambdaImplCreate;
            }
        }
        return composableLambdaImplCreate;
    }

    public final Object getSlotContent(Object key) {
        // A null key returns null without any lookup.
        if (key == null) {
            return null;
        }
        LinkedHashMap linkedHashMap = this.slots;
        LazyItemProvider lazyItemProviderImpl;
        SubcomposeSlot subcomposeSlot = (SubcomposeSlot) linkedHashMap.get(key);
        if (subcomposeSlot != null) {
            return subcomposeSlot.argument;
        }
        SlotPool subcomposeSlotReusePolicy = this.slotPool;
        lazyItemProviderImpl = (LazyItemProvider) subcomposeSlotReusePolicy.getItemProvider();
        int strongIndex = lazyItemProviderImpl.indexOf(key);
        // -1 means the provider does not know the key, and null is returned. Otherwise the
        // provider's key at that index is returned.
        if (strongIndex != -1) {
            return lazyItemProviderImpl.getItemKey(strongIndex);
        }
        return null;
    }
}

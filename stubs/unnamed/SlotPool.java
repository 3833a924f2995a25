/*
 * Stand-in for the item-provider supplier of foundation's LazyLayoutItemContentFactory: gives the
 * current LazyItemProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class SlotPool {
    public final Function0 itemProvider;

    public SlotPool(Function0 itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** The current item provider (a LazyItemProvider). */
    public Object getItemProvider() {
        return itemProvider.invoke();
    }
}

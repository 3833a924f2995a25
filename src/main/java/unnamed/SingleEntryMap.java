/*
 * Map holding exactly one modifier-local entry. Keys are compared by identity with the entry's
 * key, and entry must be set before either lookup.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.modifier.ModifierLocal;

public final class SingleEntryMap extends ModifierLocalMap {
    public MapEntryNode entry;

    @Override
    public final boolean containsKey(ModifierLocal key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object get(ModifierLocal key) {
        if (key != this.entry.getKey()) {
            // Any key other than the entry's own fails the check here.
            InlineClassHelperKt.throwIllegalStateException("Check failed.");
        }
        return this.entry.getValue();
    }
}

/*
 * Stand-in for the key/value entry a single-entry ModifierLocalMap (SingleLocalMap) holds: a modifier
 * local key and its provided value.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public final class MapEntryNode {
    private final ModifierLocal key;
    private final Object value;

    public MapEntryNode(ModifierLocal key, Object value) {
        this.key = key;
        this.value = value;
    }

    public ModifierLocal getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}

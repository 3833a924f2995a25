/*
 * Stand-in for androidx.compose.ui.modifier.ModifierLocalMap: the values a modifier node provides for
 * modifier locals (androidx.compose.ui.modifier.ModifierLocal keys). The real class's members are
 * internal; this one has containsKey and get.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public abstract class ModifierLocalMap {
    public abstract boolean containsKey(ModifierLocal key);

    public abstract Object get(ModifierLocal key);
}

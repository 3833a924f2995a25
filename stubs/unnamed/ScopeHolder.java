/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration, the receiver semantics properties
 * are put on (SemanticsPropertyReceiver): entries maps keys (SemanticsPropertyKey, see KeyHolder) to
 * values. Where the code reaches a configuration through a semantics node (node.config, config), the
 * holder is its own node and configuration.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public class ScopeHolder {
    public final MutableScatterMap<Object, Object> entries = new MutableScatterMap<>(6);
    public boolean mergesDescendants;
    public boolean isClearingSemantics;
    /** The semantics node the configuration belongs to, and that node's configuration: this holder. */
    public final ScopeHolder node = this;
    public final ScopeHolder config = this;

    /** SemanticsPropertyReceiver.set(key, value). */
    public void put(Object key, Object value) {
        entries.set(key, value);
    }

    public Object getOrNull(Object key) {
        return entries.get(key);
    }

    public Object getState(Object key) {
        return entries.get(key);
    }

    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    /** get(key): the value, or IllegalStateException when the key is not present. */
    public Object require(Object key) {
        Object value = entries.get(key);
        if (value == null && !entries.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key
                    + " - consider getOrElse or getOrNull");
        }
        return value;
    }
}

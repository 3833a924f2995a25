/*
 * Stand-in for androidx.compose.ui.modifier.ModifierLocal: the key of a modifier local, with its
 * default value.
 */
package unnamed;

public class LocalProperty {
    public final Object defaultValue;

    public LocalProperty(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

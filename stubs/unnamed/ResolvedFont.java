/*
 * Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable: a resolved typeface (value)
 * held as a State that never changes.
 */
package unnamed;

import androidx.compose.runtime.State;

public class ResolvedFont implements State<Object> {
    public final Object value;
    public final boolean cacheable;

    public ResolvedFont(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

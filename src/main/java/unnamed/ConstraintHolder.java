/*
 * Node holding a mutable Alignment; asSelf ignores its argument and returns this same node.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ConstraintHolder extends BaseNode implements ConstraintScope {
    public Alignment state;

    @Override
    public final Object asSelf(Object obj) {
        return this;
    }
}

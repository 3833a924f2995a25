/*
 * Modifier node that marks its focus target as focused only while it is attached and
 * ColorMath.nodeOf(this) reports something focusable.
 */
package unnamed;

public final class FocusPropertiesNode extends ModifierNode implements FocusPropertiesModifier {
    @Override // unnamed.FocusPropertiesModifier
    public final void applyFocusProperties(FocusTarget focusTarget) {
        focusTarget.setFocused(getNode().isAttached() && ColorMath.nodeOf(this).hasFocusable());
    }
}

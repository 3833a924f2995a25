/*
 * Stand-in for the bring-into-view requester/responder modifier node of foundation relocation, with
 * the modifier local of the nearest BringIntoViewParent (PARENT_KEY, null by default).
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public class ScrollIntoViewNode extends ModifierNodeBase {
    public static final ProvidableModifierLocal<Object> PARENT_KEY = ModifierLocalKt.modifierLocalOf(() -> null);
}

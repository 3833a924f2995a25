/*
 * Stand-in for R8-outlined parts of the inline Row and Column composables: opening a reusable layout
 * node (giving the node constructor), setting its measure policy and composition locals (giving the
 * key-hash setter), and the Row policy of Arrangement.spacedBy(spacing).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    /** Starts a reusable node; gives ComposeUiNode.Constructor. */
    public static Function0 beginNode(Object companion, Composer composer) {
        composer.startReusableNode();
        return ComposeUiNode.Constructor;
    }

    /** Sets a Column node's measure policy and locals; gives ComposeUiNode.SetCompositeKeyHash. */
    public static Function2 setColumn(Composer composer, Object policy, Composer composer2, Object locals) {
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
        return ComposeUiNode.SetCompositeKeyHash;
    }

    /** Sets a Box node's measure policy and locals; gives ComposeUiNode.SetCompositeKeyHash. */
    public static Function2 setBox(Composer composer, Object policy, Composer composer2, Object locals) {
        return setRow(composer, policy, composer2, locals);
    }

    /** Sets a Row node's measure policy and locals; gives ComposeUiNode.SetCompositeKeyHash. */
    public static Function2 setRow(Composer composer, Object policy, Composer composer2, Object locals) {
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
        return ComposeUiNode.SetCompositeKeyHash;
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(spacing), verticalAlignment). */
    public static MeasurePolicy spacedRow(float spacing, Object verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(new SpacedArrangement(spacing), verticalAlignment, composer, changed);
    }

    private NodeHelpers() {
    }
}

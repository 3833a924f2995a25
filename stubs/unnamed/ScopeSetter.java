/*
 * Stand-in for the type of a setter of androidx.compose.ui.node.ComposeUiNode (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier; also SetterBlock): a Function2 of
 * node and value that Updater.set applies. ComposeNodeSetter is the one in use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ScopeSetter implements Function2<Object, Object, Unit> {
}

/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode's companion: the node constructor and the setters
 * that the composer applies to a stand-in LayoutNode. Setting a modifier records on the node the handlers
 * of its HandlerElements.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    /** The companion instance (ComposeUiNode.Companion), which the code passes around and checks for null. */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public static final Function0<LayoutNode> Constructor = LayoutNode::new;

    public static final Function2<LayoutNode, Object, Unit> SetMeasurePolicy = (node, value) -> {
        node.measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetResolvedCompositionLocals = (node, value) -> {
        node.locals = value;
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetCompositeKeyHash = (node, value) -> {
        node.keyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };

    public static final Function2<LayoutNode, Object, Unit> SetModifier = (node, value) -> {
        Modifier modifier = value != null ? (Modifier) value : Modifier.Companion;
        node.modifier = modifier;
        modifier.all((Function1<Modifier.Element, Boolean>) element -> {
            if (element instanceof HandlerElement) {
                HandlerElement handler = (HandlerElement) element;
                putHandler(node, handler.getHandlerName(), handler.getHandler());
            }
            return true;
        });
        return Unit.INSTANCE;
    };

    /** Sets the node's kind (what emitted it). */
    public static final Function2<LayoutNode, Object, Unit> SetKind = (node, value) -> {
        node.kind = (String) value;
        return Unit.INSTANCE;
    };

    /** Sets the text the node shows. */
    public static final Function2<LayoutNode, Object, Unit> SetText = (node, value) -> {
        node.text = value != null ? value.toString() : null;
        return Unit.INSTANCE;
    };

    /** Puts a handler on the node: value is {name, handler}. */
    public static final Function2<LayoutNode, Object, Unit> SetHandler = (node, value) -> {
        Object[] entry = (Object[]) value;
        putHandler(node, (String) entry[0], entry[1]);
        return Unit.INSTANCE;
    };

    /** A null handler (a disabled component's) takes the handler of that name off the node. */
    private static void putHandler(LayoutNode node, String name, Object handler) {
        if (handler == null) {
            node.handlers.remove(name);
        } else {
            node.handlers.put(name, handler);
        }
    }

    private ComposeUiNode() {
    }
}

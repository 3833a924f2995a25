/*
 * Stand-in part of the Compose UI layer: emits one stand-in LayoutNode for a component (Text, Button,
 * Slider, ...), with its kind, text, modifier and handlers, and composes the component's content inside
 * it, so the content's nodes become its children.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class NodeEmitter {
    /**
     * handlers alternates names and handlers: "click", onClick, "value", onValueChange, ... A null
     * handler (a disabled component's) takes that handler off the node.
     */
    public static void emit(Composer composer, String kind, String text, Modifier modifier, Object[] handlers,
            Function2 content) {
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.SetKind, kind);
        NodeUpdater.set(composer, ComposeUiNode.SetText, text);
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier);
        if (handlers != null) {
            for (int i = 0; i + 1 < handlers.length; i += 2) {
                composer.apply(new Object[] {handlers[i], handlers[i + 1]}, ComposeUiNode.SetHandler);
            }
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    private NodeEmitter() {
    }
}

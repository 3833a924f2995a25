/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: a node of the composed UI tree. Nothing is measured
 * or drawn. A node keeps its kind, modifier, measure policy, composition locals, key hash and children;
 * a text-showing call keeps its text on the node, and a click, toggle, value-change or text-input call
 * its handler, under that name ("click", "toggle", "value", "text", ...).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public final Map<String, Object> handlers = new LinkedHashMap<>();
    public String kind;
    public String text;
    public Modifier modifier = Modifier.Companion;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    /** The node's place among its parent's children (placeOrder); set by whoever reads it. */
    public int index;

    /** Whether the node is in a composition's tree: the stand-in nodes count as attached. */
    public boolean isAttached() {
        return true;
    }

    /** Releases a precomposed (subcompose) node; nothing is held here. */
    public void release() {
    }

    /** The view configuration (touch slop, minimum touch target size...) of the node's owner. */
    public ViewConfig getViewConfiguration() {
        return new ViewConfig();
    }

    /** Whether a focusable node is in the node's subtree: no focus system runs, so none. */
    public boolean hasFocusable() {
        return false;
    }

    /** Measures the node again if it needs it: nothing is measured here, so nothing changes. */
    public boolean remeasure(boolean force) {
        return false;
    }

    @Override
    public String toString() {
        return (kind != null ? kind : "Layout") + (text != null ? "(\"" + text + "\")" : "") + handlers.keySet();
    }
}

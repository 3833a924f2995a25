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

    @Override
    public String toString() {
        return (kind != null ? kind : "Layout") + (text != null ? "(\"" + text + "\")" : "") + handlers.keySet();
    }
}

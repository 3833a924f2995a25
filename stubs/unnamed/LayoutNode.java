/*
 * Stand-in for androidx.compose.ui.node.LayoutNode: a node of the composed UI tree. Nothing is measured
 * or drawn; a node keeps its children in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
}

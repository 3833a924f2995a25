/*
 * Stand-in for the java.util.TreeSet that androidx.compose.ui.node.DepthSortedSet keeps its layout
 * nodes in, ordered by a depth comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeTreeSet extends TreeSet<Object> {
    public NodeTreeSet(Comparator<Object> comparator) {
        super(comparator);
    }
}

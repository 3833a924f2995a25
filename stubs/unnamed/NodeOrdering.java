/*
 * Stand-in for the DepthComparator of androidx.compose.ui.node.DepthSortedSet: orders layout nodes by
 * depth. The stand-in nodes keep no depth, so they are ordered by identity, and a node is equal only
 * to itself.
 */
package unnamed;

import java.util.Comparator;

public final class NodeOrdering {
    public static final Comparator<Object> DEPTH_COMPARATOR = (a, b) -> a == b ? 0
            : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    private NodeOrdering() {
    }
}

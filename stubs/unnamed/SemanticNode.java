/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsNode: a node of the semantics tree, with its id,
 * its configuration (holder), the layout node it belongs to (owner) and its bounds. The stand-in tree
 * has no semantics children and nothing is laid out, so bounds are empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class SemanticNode {
    /** The bounds of a node in its root, with the packed center the accessibility code reads. */
    public static final class BoundsInRoot {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public BoundsInRoot(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /** The center as a packed Offset. */
        public long center() {
            return Offset.pack((left + right) / 2.0f, (top + bottom) / 2.0f);
        }
    }

    public final int id;
    public final boolean mergingEnabled;
    public final TreeNode owner;
    public final ScopeHolder holder;
    public SemanticNode parent;

    public SemanticNode(int id, boolean mergingEnabled, TreeNode owner, ScopeHolder holder) {
        this.id = id;
        this.mergingEnabled = mergingEnabled;
        this.owner = owner;
        this.holder = holder;
    }

    /** The configuration of this node (merged with its descendants' when it merges them). */
    public ScopeHolder getConfig() {
        return holder;
    }

    public BoundsInRoot getBounds() {
        return new BoundsInRoot(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public SemanticNode getParent() {
        return parent;
    }

    public boolean isMergingDescendants() {
        return mergingEnabled && holder != null && holder.mergesDescendants;
    }

    /** The children of node (flags as SemanticsNode.getChildren takes them); there are none. */
    public static List childrenOf(int flags, SemanticNode node) {
        return Collections.emptyList();
    }
}

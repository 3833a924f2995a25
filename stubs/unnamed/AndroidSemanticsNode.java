/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsNode (the root that content capture walks). The
 * stand-in tree has no semantics: a node has its id and no children.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AndroidSemanticsNode {
    public final int id;

    public AndroidSemanticsNode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public List<AndroidSemanticsNode> getChildren() {
        return Collections.emptyList();
    }
}

/*
 * Stand-in for androidx.compose.ui.platform.AndroidComposeView in its Owner role: the measure-and-layout
 * and semantics-check path, and the semantics owner whose root node content capture reads. Nothing is
 * measured and no semantics are checked.
 */
package unnamed;

public class LayoutNodeOwner {
    public final LayoutNode root = new LayoutNode();
    public boolean checkSemanticsPending;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public void checkSemantics() {
    }

    /** Sends semantics changes to accessibility and content capture; nothing here listens. */
    public void sendSemanticsChange(boolean force) {
    }

    /** Transforms matrix from the node's coordinates to the window's: nothing is laid out, so unchanged. */
    public void applyMatrix(Object node, float[] matrix) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Stand-in for androidx.compose.ui.semantics.SemanticsOwner. */
    public static final class SemanticsOwner {
        private final AndroidSemanticsNode rootNode = new AndroidSemanticsNode(-1);

        public AndroidSemanticsNode rootNode() {
            return rootNode;
        }
    }
}

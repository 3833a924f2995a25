/*
 * Stand-in for androidx.compose.ui.focus.FocusTargetNode as MiscUtils.searchBeyondBounds reads it: a
 * modifier node of the stand-in tree (node is the node itself, as Modifier.Node.getNode()) that reads
 * modifier locals. Nothing creates one, as no modifier node is attached in the stand-in tree.
 */
package unnamed;

public class FocusTargetNode extends BaseNode implements LocalConsumer {
    public final BaseNode node = this;
}

/*
 * Stand-in for androidx.compose.ui.node.ParentDataModifierNode (nx0): a modifier node that gives its
 * layout's parent data, from the data of the nodes after it.
 */
package unnamed;

public interface ParentDataModifierNode {
    Object modifyParentData(Object parentData);
}

/*
 * Stand-in for androidx.compose.ui.node.ParentDataModifierNode: modifyParentData, which returns the
 * parent data (a node gives itself).
 */
package unnamed;

public interface ConstraintScope {
    Object asSelf(Object parentData);
}

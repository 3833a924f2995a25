/*
 * Stand-in for androidx.compose.ui.node.DelegatableNode as the node an IndicationNodeFactory creates
 * (IndicationNodeFactory.create result), which a clickable node delegates to.
 */
package unnamed;

public interface NodeHandle extends Component {
}

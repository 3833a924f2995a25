/*
 * Stand-in for androidx.compose.foundation.FocusableNode, the focus node a clickable node delegates
 * to while enabled. Nothing is focused.
 */
package unnamed;

public final class FocusStateNode implements Component {
}

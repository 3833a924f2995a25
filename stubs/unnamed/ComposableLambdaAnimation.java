/*
 * Stand-in for androidx.compose.ui.graphics.Shape as a text field's container shape. Nothing is drawn,
 * so it carries nothing.
 */
package unnamed;

public interface ComposableLambdaAnimation {
}

/*
 * Stand-in for androidx.compose.ui.graphics.Brush: what a shape or path is filled or stroked with.
 * Nothing is drawn.
 */
package unnamed;

public abstract class tf {
}

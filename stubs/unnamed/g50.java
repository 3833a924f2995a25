/*
 * Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerImpl: the implementation behind a
 * GraphicsLayer. Nothing is recorded or drawn.
 */
package unnamed;

public interface g50 {
    default void discardDisplayList() {
    }
}

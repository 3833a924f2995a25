/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsContext: creates (b()) and releases (a(layer))
 * graphics layers.
 */
package unnamed;

public interface e50 {
    void a(f50 layer);

    f50 b();
}

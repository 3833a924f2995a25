/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path(): makes an empty path.
 */
package unnamed;

public final class Paths {
    public static GraphicsPath create() {
        return new GraphicsPath();
    }

    private Paths() {
    }
}

/*
 * Stand-in for material3's SurfaceKt helpers (obfuscated sh1): b is the surface colour at a tonal
 * elevation (the colour as given: no tonal overlay in the stand-in), a the surface modifier (shadow,
 * border, background and clip to the shape; only the background element is kept, nothing is drawn).
 */
package unnamed;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class sh1 {
    public static long b(long color, float elevation, Composer composer) {
        return color;
    }

    public static Modifier a(Modifier modifier, Object shape, long backgroundColor, Object border, float shadowElevation) {
        return modifier.then(new BackgroundElement(backgroundColor, shape));
    }

    private sh1() {
    }
}

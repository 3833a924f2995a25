/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPathEffect: wraps a platform PathEffect (dashes).
 */
package unnamed;

import android.graphics.PathEffect;

public final class PathEffectBox {
    public final PathEffect nativePathEffect;

    public PathEffectBox(PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}

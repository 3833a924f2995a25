/*
 * Stand-in for the ComponentCallbacks2 of androidx.compose.ui.graphics.AndroidGraphicsContext, which
 * trims layer caches on low memory. Here it does nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class c6 implements ComponentCallbacks2 {
    public c6() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}

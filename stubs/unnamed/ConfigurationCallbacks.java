/*
 * Stand-in for the ComponentCallbacks2 that compose-ui registers for configuration changes
 * (AndroidCompositionLocals). The stand-in keeps no configuration, so the callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class ConfigurationCallbacks implements ComponentCallbacks2 {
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

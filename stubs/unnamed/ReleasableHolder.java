/*
 * Stand-in for the unnamed holder whose inner effect result ReleaseTask 1 disposes.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public class ReleasableHolder {
    public DisposableEffectResult inner;
}

/*
 * Stand-in for foundation's PlatformMagnifierImpl base (PlatformMagnifierFactoryApi28Impl): holds the
 * platform Magnifier; update(sourceCenter, magnifierCenter) shows it at packed offsets.
 */
package unnamed;

import android.widget.Magnifier;

public abstract class MagnifierBase {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void update(long sourceCenter, long magnifierCenter);

    public void dismiss() {
        magnifier.dismiss();
    }
}

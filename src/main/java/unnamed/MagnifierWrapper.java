/*
 * Shows the wrapped platform Magnifier at source offset j. When OffsetUtils reports j2 as
 * specified, it also passes j2 as the magnifier position.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierBase {
    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void update(long j, long j2) {
        if (!Float.isNaN(Float.NaN)) {
            this.magnifier.setZoom(Float.NaN);
        }
        // If j2 is unspecified, the two-argument show is used and the platform places the
        // magnifier itself.
        boolean y = OffsetUtils.isSpecified(j2);
        Magnifier magnifier = this.magnifier;
        if (y) {
            magnifier.show(OffsetUtils.x(j), OffsetUtils.y(j), OffsetUtils.x(j2), OffsetUtils.y(j2));
        } else {
            magnifier.show(OffsetUtils.x(j), OffsetUtils.y(j));
        }
    }
}

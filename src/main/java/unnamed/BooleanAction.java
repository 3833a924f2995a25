package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sets one switch of the panorama stitch options for updatePanoSettings: kind 0 the anti-ghost seam
 * blend, 1 the vignette flat-field fit, 2 tile rotation, 3 the exposure balance.
 */
public final class BooleanAction implements Function1<Object, Object> {
    public final int kind;
    public final boolean value;

    public BooleanAction(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        StitchOptions options = (StitchOptions) obj;
        switch (this.kind) {
            case 0:
                return StitchOptions.copy(options, this.value, 0.0f, 0.0f, 0.0f, false, false, false, 507);
            case 1:
                return StitchOptions.copy(options, false, 0.0f, 0.0f, 0.0f, this.value, false, false, 447);
            case 2:
                return StitchOptions.copy(options, false, 0.0f, 0.0f, 0.0f, false, this.value, false, 383);
            default:
                return StitchOptions.copy(options, false, 0.0f, 0.0f, 0.0f, false, false, this.value, 255);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * A circle drawn by hand over the field of view ("手动画圆"), applied to the image state: the drawn
 * centre (pointX, pointY) and radius (size), as fractions of the image width and height, become
 * the circle's offset from the detected centre (centerX, centerY) and its scale against the
 * detected radius (baseRatio, also a fraction of the width), and the circle is shown. The offset
 * and scale keep the ranges of the step buttons (±0.35, 0.4..1.8).
 */
public final class CircleDraft implements Function1 {
    public final float pointX;
    public final float centerX;
    public final float pointY;
    public final float centerY;
    public final float size;
    public final float baseRatio;

    public CircleDraft(float pointX, float centerX, float pointY, float centerY, float size, float baseRatio) {
        this.pointX = pointX;
        this.centerX = centerX;
        this.pointY = pointY;
        this.centerY = centerY;
        this.size = size;
        this.baseRatio = baseRatio;
    }

    @Override
    public Object invoke(Object obj) {
        ImageState state = (ImageState) obj;
        float scale = RangesKt.coerceIn(size / baseRatio, 0.4f, 1.8f);
        float offsetX = RangesKt.coerceIn(pointX - centerX, -0.35f, 0.35f);
        float offsetY = RangesKt.coerceIn(pointY - centerY, -0.35f, 0.35f);
        // Mask 14463 keeps every field but overlayScale, overlayX, overlayY and overlayOn.
        return ImageState.copy$default(state, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, scale, offsetX, offsetY, true,
                false, 0.0f, 0.0f, 14463);
    }
}

package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.geometry.OffsetKt;
import com.lorvotix.microfocusstack.ui.UiColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a picture of the panorama editor on its canvas, fitted and centred: step 2's first photo with
 * the circle the stitch crops (circle: its centre in fractions of the picture, its radius in the
 * picture's pixels) as an accent outline, or the preview's panorama as it is saved (circle null).
 */
public final class PanoImageDrawer implements Function1 {
    public final Bitmap image;
    public final CircleRegion circle;

    public PanoImageDrawer(Bitmap image, CircleRegion circle) {
        this.image = image;
        this.circle = circle;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        long canvas = drawScope.getSize();
        float width = image.getWidth();
        float height = image.getHeight();
        float fit = Math.min(PackedPair.getWidth(canvas) / width, PackedPair.getHeight(canvas) / height);
        float left = (PackedPair.getWidth(canvas) - width * fit) * 0.5F;
        float top = (PackedPair.getHeight(canvas) - height * fit) * 0.5F;
        DrawScope.drawImage(drawScope, image, OffsetKt.Offset(left, top), SizeSpec.sizeOf(width * fit, height * fit));
        if (circle != null) {
            DrawScope.drawCircle(drawScope, UiColors.accentColor, circle.radius * fit,
                    OffsetKt.Offset(left + circle.centerX * width * fit, top + circle.centerY * height * fit), new Stroke(2.0F), 104);
        }
        return Unit.INSTANCE;
    }
}

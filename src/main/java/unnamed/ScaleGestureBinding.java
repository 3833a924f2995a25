/*
 * A four-argument callback with two kinds. Kind 0 handles a transform gesture: it multiplies the
 * zoom by the gesture's scale, clamps it to 1..6 and moves two pan states by the pan as a fraction
 * of the measured size. The pan is bounded by a range that grows with zoom, and a zoom near 1
 * resets zoom and pan. The other kind is composable content for a panorama item. It draws the
 * pair's bitmap filling its space, with a remembered graphics lambda built from the same three
 * states. Kind 0 casts the second and third states to MutableFloatState, so callers must pass
 * float states there.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ScaleGestureBinding implements Function4 {
    public final int kind;
    public final Object arg0;
    public final MutableFloatState zoom;
    public final MutableState state;
    public final State hostState;

    public ScaleGestureBinding(Object obj, MutableFloatState zoomState, MutableState mutableState2, State readableState, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.zoom = zoomState;
        this.state = mutableState2;
        this.hostState = readableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State readableState = this.hostState;
        MutableState mutableState2 = this.state;
        MutableFloatState zoomState = this.zoom;
        Object obj5 = this.arg0;
        switch (i) {
            case 0: {
                LayoutHost layoutHost = (LayoutHost) obj5;
                MutableFloatState zoomState3 = (MutableFloatState) mutableState2;
                MutableFloatState zoomState4 = (MutableFloatState) readableState;
                Offset offset = (Offset) obj;
                Offset offset2 = (Offset) obj2;
                // Scale factor of this gesture event; the rotation argument is read but not used.
                float floatValue = (Float) obj3;
                Float rotation = (Float) obj4;
                int i2 = ProControlPanelKt.ZERO_INDEX;
                // E.g. zoom 2 times scale 4 gives 8, clamped to 6; zoom 1 times 0.5 clamps up to
                // 1.
                float clamp = RangesKt.coerceIn(zoomState.getFloatValue() * floatValue, 1.0f, 6.0f);
                zoomState.setFloatValue(clamp);
                // Zoom at or below 1.02 counts as unzoomed, so zoom and pan snap back to their
                // resting values.
                if (clamp > 1.02f) {
                    // the pan range grows with the zoom factor
                    float f = (clamp - 1.0f) * 0.48f;
                    float offsetX = zoomState3.getFloatValue();
                    float panX = Offset.getX(offset2.packedValue);
                    // measuredSize packs the width in the upper 32 bits and the height in the
                    // lower 32.
                    int width = (int) (((MeasuredLayoutHost) layoutHost).measuredSize >> 32);
                    float negated = -f;
                    // Pixel pan is divided by the width, which is treated as 1 when below 1 to
                    // avoid dividing by zero. E.g. zoom 3 gives a limit of 0.96, so the offset
                    // stays within -0.96..0.96.
                    zoomState3.setFloatValue(RangesKt.coerceIn(panX / (width < 1 ? 1 : width) + offsetX, negated, f));
                    float offsetY = zoomState4.getFloatValue();
                    float panY = Offset.getY(offset2.packedValue);
                    int height = (int) (((MeasuredLayoutHost) layoutHost).measuredSize & 0xffffffffL);
                    zoomState4.setFloatValue(RangesKt.coerceIn(panY / (height >= 1 ? height : 1) + offsetY, negated, f));
                } else {
                    zoomState.setFloatValue(1.0f);
                    zoomState3.setFloatValue(0.0f);
                    zoomState4.setFloatValue(0.0f);
                }
                return unit;
            }
            default: {
                PanoramaItem panoramaItem = (PanoramaItem) obj5;
                ContentScope contentScope = (ContentScope) obj;
                Pair bitmapPair = (Pair) obj2;
                Composer composer = (Composer) obj3;
                Integer integer = (Integer) obj4;
                contentScope.getClass();
                bitmapPair.getClass();
                Bitmap bitmap = (Bitmap) bitmapPair.getSecond();
                if (bitmap != null) {
                    // The two branches use different group keys so the composer keeps their slots
                    // apart. Both branches close their group at the single endReplaceGroup below.
                    composer.startReplaceGroup(-1303701425);
                    BitmapImage imageBitmap = new BitmapImage(bitmap);
                    String label = panoramaItem.label;
                    FillElement fillElement = androidx.compose.foundation.layout.c.b;
                    // The graphics lambda is rebuilt only when one of the three states changed or
                    // nothing has been remembered yet.
                    boolean z = composer.changed(zoomState) | composer.changed(mutableState2) | composer.changed(readableState);
                    Object remembered = composer.rememberedValue();
                    if (z || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ZoomStateLambda(zoomState, mutableState2, readableState, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    ImageComposables.image(imageBitmap, label, androidx.compose.ui.graphics.a.a(fillElement, (Function1) remembered), ContentScale.b, composer, 24576);
                } else {
                    composer.startReplaceGroup(-1343947857);
                }
                composer.endReplaceGroup();
                return unit;
            }
        }
    }
}

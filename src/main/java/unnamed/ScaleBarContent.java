package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scale bar drawn over the image (ScaleBarOverlay's content): its label ("标尺" length) and
 * the length of one division. latestOnMove holds the overlay's newest onMove for dragging the bar;
 * the drag's pointer handler is not written yet (the bar moves through the position chips).
 */
public final class ScaleBarContent implements Function3 {
    public final int imageWidth;
    public final int imageHeight;
    public final float zoom;
    public final long viewSize;
    public final ScaleBarSpec scaleBarInfo;
    public final ImageState imageState;
    public final State latestOnMove;

    public ScaleBarContent(int imageWidth, int imageHeight, float zoom, long viewSize, ScaleBarSpec scaleBarInfo, ImageState imageState,
            State latestOnMove) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.zoom = zoom;
        this.viewSize = viewSize;
        this.scaleBarInfo = scaleBarInfo;
        this.imageState = imageState;
        this.latestOnMove = latestOnMove;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (scaleBarInfo != null) {
            TextComposables.text(scaleBarInfo.label, null, Palette.WHITE, TextUnits.sp(12), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                    composer, 200064, 3456, 118738);
            TextComposables.text(scaleBarInfo.divisionLabel, null, Palette.WHITE, TextUnits.sp(10), null, 0L, 0L, 0, false, 1, 0, null,
                    composer, 3456, 3456, 118770);
        }
        return Unit.INSTANCE;
    }
}

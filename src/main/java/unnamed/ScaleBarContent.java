package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The scale bar drawn over the image (ScaleBarOverlay's content): its label ("标尺" length) and
 * the length of one division, in a box centred on the bar's place (barX, barY, image fractions)
 * in the image fitted into the box and shown at zoom and pan (ImageViewportTransform). The box is
 * the bar's length on screen wide and the two text lines high. The label takes the drag
 * (ScaleBarDragInput), which reports the box's new centre to latestOnMove, the overlay's newest
 * onMove.
 */
public final class ScaleBarContent implements Function3 {
    public final int imageWidth;
    public final int imageHeight;
    public final float zoom;
    public final long pan;
    public final ScaleBarSpec scaleBarInfo;
    public final ImageState imageState;
    public final State latestOnMove;

    public ScaleBarContent(int imageWidth, int imageHeight, float zoom, long pan, ScaleBarSpec scaleBarInfo, ImageState imageState,
            State latestOnMove) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.zoom = zoom;
        this.pan = pan;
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
        composer.startReplaceGroup(scaleBarInfo != null ? 1 : 0);
        if (scaleBarInfo != null) {
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            ImageViewportTransform projection = MeasureToolPanelKt.fitInBox(composer, scope, imageWidth, imageHeight, zoom, pan);
            float fit = projection.fittedW / imageWidth;
            float width = scaleBarInfo.barLengthPx * fit * zoom;
            float height = density.toPx(12.0f) + density.toPx(10.0f);
            long centre = projection.imageToView(imageState.barX, imageState.barY);
            // The drag reads these at each down, so it starts from the bar's newest place.
            MutableState startX = MeasureToolPanelKt.latest(composer, IntSize.unpackX(centre) - width * 0.5f);
            MutableState startY = MeasureToolPanelKt.latest(composer, IntSize.unpackY(centre) - height * 0.5f);
            MutableState minX = MeasureToolPanelKt.latest(composer, 0.0f);
            MutableState maxX = MeasureToolPanelKt.latest(composer, Math.max(0.0f, projection.boxW - width));
            MutableState minY = MeasureToolPanelKt.latest(composer, 0.0f);
            MutableState maxY = MeasureToolPanelKt.latest(composer, Math.max(0.0f, projection.boxH - height));
            MutableState mapper = MeasureToolPanelKt.latest(composer, projection);
            MutableState sizeX = MeasureToolPanelKt.latest(composer, width);
            MutableState sizeY = MeasureToolPanelKt.latest(composer, height);
            Object drag = composer.rememberedValue();
            if (drag == Composer.Companion.getEmpty()) {
                drag = new ScaleBarDragInput(startX, startY, minX, maxX, minY, maxY, mapper, sizeX, sizeY, (MutableState) latestOnMove);
                composer.updateRememberedValue(drag);
            }
            Modifier input = zh1.a(Modifier.Companion, "scale_bar_drag", (Function2) drag);
            TextComposables.text(scaleBarInfo.label, input, Palette.WHITE, TextUnitKt.getSp(12), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                    composer, 200064, 3456, 118738);
            TextComposables.text(scaleBarInfo.divisionLabel, null, Palette.WHITE, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 1, 0, null,
                    composer, 3456, 3456, 118770);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

/*
 * Paints every tile by turning its stored panorama position into canvas space, with images from a
 * parallel overlay list and an outline chosen by selection. All tiles share one size, so the size,
 * both strokes and the border colour are built once per draw, before the loop.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.geometry.OffsetKt;
import com.lorvotix.microfocusstack.ui.UiColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the panorama's tiles on the panel's canvas: tile i at positions[i], scaled by drawScale and
 * moved by (drawX, drawY), showing overlays[i] when it is an image. The selected tile gets an accent
 * outline, and with drawBorders every other tile a thin one.
 */
public final class GridCanvasDrawer implements Function1 {
    public final int tileWidth;
    public final float drawScale;
    public final int tileHeight;
    public final List positions;
    public final int selectedIndex;
    public final List overlays;
    public final float drawX;
    public final float drawY;
    public final boolean drawBorders;

    public GridCanvasDrawer(int tileWidth, float drawScale, int tileHeight, List positions, int selectedIndex,
            List overlays, float drawX, float drawY, boolean drawBorders) {
        this.tileWidth = tileWidth;
        this.drawScale = drawScale;
        this.tileHeight = tileHeight;
        this.positions = positions;
        this.selectedIndex = selectedIndex;
        this.overlays = overlays;
        this.drawX = drawX;
        this.drawY = drawY;
        this.drawBorders = drawBorders;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        // All tiles have the same scaled size. For example, tileWidth 400 at drawScale 0.5 gives a
        // width of 200.
        long size = SizeSpec.sizeOf(tileWidth * drawScale, tileHeight * drawScale);
        Stroke selectedStroke = new Stroke(2.0F);
        Stroke borderStroke = new Stroke(1.0F);
        long borderColor = Color2.copy(0.4F, Color2.White);
        for (int i = 0; i < positions.size(); i++) {
            IntPoint point = (IntPoint) positions.get(i);
            // The position maps from panorama pixels to the canvas. For example, point.x 800 with
            // drawScale 0.5 and drawX 20 gives x 420.
            long topLeft = OffsetKt.Offset(drawX + point.x * drawScale, drawY + point.y * drawScale);
            // overlays may be shorter than positions or hold non-images, and such tiles get no
            // image but still get their outline.
            Object image = i < overlays.size() ? overlays.get(i) : null;
            if (image instanceof Bitmap) {
                DrawScope.drawImage(drawScope, image, topLeft, size);
            }
            // The selected outline replaces the thin border instead of adding to it, and a
            // selectedIndex outside the list selects no tile.
            if (i == selectedIndex) {
                DrawScope.drawRect(drawScope, UiColors.accentColor, topLeft, size, selectedStroke, 104);
            } else if (drawBorders) {
                DrawScope.drawRect(drawScope, borderColor, topLeft, size, borderStroke, 104);
            }
        }
        return Unit.INSTANCE;
    }
}

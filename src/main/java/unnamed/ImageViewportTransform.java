package unnamed;

import androidx.compose.ui.geometry.OffsetKt;
import kotlin.ranges.RangesKt;

public final class ImageViewportTransform {
    public final float boxW;      // measured box width
    public final float boxH;      // measured box height
    public final float imgLeft;   // left edge of fitted image
    public final float imgTop;    // top  edge of fitted image
    public final float fittedW;   // width  of the image at fit-to-window
    public final float fittedH;   // height of the image at fit-to-window
    public final float zoomScale; // zoom factor
    public final long  panOffset; // pan translation, packed into a long

    public ImageViewportTransform(float boxW, float boxH, float imgLeft, float imgTop, float fittedW, float fittedH, float zoomScale, long panOffset) {
        this.boxW = boxW;
        this.boxH = boxH;
        this.imgLeft = imgLeft;
        this.imgTop = imgTop;
        this.fittedW = fittedW;
        this.fittedH = fittedH;
        this.zoomScale = zoomScale;
        this.panOffset = panOffset;
    }

    /**
     * imgX and imgY are fractions of the fitted image, 0 at the left or top edge and 1 at the
     * right or bottom. Example: boxW 100, imgLeft 10, fittedW 80, zoomScale 2 and no pan; imgX 1
     * gives ux 90 and x = 50 + 40 * 2 = 130.
     */
    public final long imageToView(float imgX, float imgY) {
        // position in the unscaled (fit-to-window) coordinate space
        float ux = imgLeft + imgX * fittedW;
        float uy = imgTop  + imgY * fittedH;

        // scale about the box centre by the zoom factor, then add the pan
        long panO = panOffset;
        return OffsetKt.Offset(
                boxW * 0.5f + (ux - boxW * 0.5f) * zoomScale + IntSize.unpackX(panO),
                IntSize.unpackY(panO) + ColorStringWriter.scaleAbout(uy, boxH * 0.5f, zoomScale, boxH * 0.5f));
    }

    // Maps a viewport position back to normalised image coordinates (imgX, imgY), each clamped to [-1, 2].
    public final MapPoint viewToImage(float mx, float my) {
        // remove the pan, then undo the zoom about the box centre
        long panOffset = this.panOffset;
        // This is the inverse of imageToView: x 130 with the values above gives ux 90 and nx 1. A
        // zoomScale or fitted size of 0 divides by zero.
        float ux = boxW * 0.5f + (mx - IntSize.unpackX(panOffset) - boxW * 0.5f) / zoomScale;
        float uy = boxH * 0.5f + (my - IntSize.unpackY(panOffset) - boxH * 0.5f) / zoomScale;
        float nx = (ux - imgLeft) / fittedW;
        float ny = (uy - imgTop)  / fittedH;
        nx = RangesKt.coerceIn(nx, -1f, 2f);
        ny = RangesKt.coerceIn(ny, -1f, 2f);
        return new MapPoint(nx, ny);
    }

    // value equality on every field
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageViewportTransform)) return false;
        ImageViewportTransform that = (ImageViewportTransform) other;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f.
        return Float.compare(this.boxW, that.boxW) == 0 &&
                Float.compare(this.boxH, that.boxH) == 0 &&
                Float.compare(this.imgLeft, that.imgLeft) == 0 &&
                Float.compare(this.imgTop, that.imgTop) == 0 &&
                Float.compare(this.fittedW, that.fittedW) == 0 &&
                Float.compare(this.fittedH, that.fittedH) == 0 &&
                Float.compare(this.zoomScale, that.zoomScale) == 0 &&
                IntSize.packedEquals(this.panOffset, that.panOffset);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, with panOffset added last.
        int h = Float.hashCode(boxW) * 31;
        h = ColorStringWriter.combine(boxH, h, 31);
        h = ColorStringWriter.combine(imgLeft, h, 31);
        h = ColorStringWriter.combine(imgTop, h, 31);
        h = ColorStringWriter.combine(fittedW, h, 31);
        h = ColorStringWriter.combine(fittedH, h, 31);
        h = ColorStringWriter.combine(zoomScale, h, 31);
        return Long.hashCode(panOffset) + h;
    }

    // readable component dump
    @Override
    public final String toString() {
        String pan = IntSize.packedToString(panOffset);
        return "ImageViewportTransform(boxW=" + boxW + ", boxH=" + boxH + ", imgLeft=" + imgLeft + ", imgTop=" + imgTop
                + ", fittedW=" + fittedW + ", fittedH=" + fittedH + ", zoomScale=" + zoomScale + ", panOffset=" + pan + ")";
    }
}

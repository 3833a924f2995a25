/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace and its Rgb subclass (also
 * ColorSpaceInfo): a named colour space with its id (the index packed into a Color), and for RGB
 * spaces the white point, the RGB-to-XYZ matrix and its inverse (3x3, column-major) and the transfer
 * functions. Non-RGB spaces (XYZ, Lab, Oklab, Unspecified) keep identity matrices and curves.
 */
package unnamed;

public class ColorSpace {
    public final String name;
    public final int id;
    public final boolean isRgb;
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    public final TransferCurve oetf;
    public final TransferCurve eotf;
    public final float min;
    public final float max;

    /** An RGB space from its primaries (xy of red, green, blue) and white point. */
    public ColorSpace(String name, int id, float[] primaries, WhitePoint whitePoint, TransferCurve oetf,
            TransferCurve eotf, float min, float max) {
        this.name = name;
        this.id = id;
        this.isRgb = true;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = ColorMath.rgbToXyz(primaries, whitePoint);
        this.inverseTransform = ColorMath.inverse(transform);
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }

    /** A non-RGB space. */
    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
        this.isRgb = false;
        this.primaries = null;
        this.whitePoint = Illuminant.D50;
        this.transform = new float[] {1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};
        this.inverseTransform = transform;
        this.oetf = TransferCurve.IDENTITY;
        this.eotf = TransferCurve.IDENTITY;
        this.min = -2.0f;
        this.max = 2.0f;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSrgb() {
        return id == 0;
    }

    public int getComponentCount() {
        return 3;
    }

    public WhitePoint getWhitePoint() {
        return whitePoint;
    }

    public float getMinValue(int component) {
        return min;
    }

    public float getMaxValue(int component) {
        return max;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ')';
    }
}

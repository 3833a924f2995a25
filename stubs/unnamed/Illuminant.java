/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.Illuminant: the standard CIE white points.
 */
package unnamed;

/**
 * Holds each standard white point as a pair of floats, and D50 also as a three-float XYZ array.
 */
public final class Illuminant {
    public static final WhitePoint A = new WhitePoint(0.44757f, 0.40745f);
    public static final WhitePoint B = new WhitePoint(0.34842f, 0.35161f);
    public static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint D55 = new WhitePoint(0.33242f, 0.34743f);
    public static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint D75 = new WhitePoint(0.29902f, 0.31485f);
    public static final WhitePoint E = new WhitePoint(0.33333f, 0.33333f);

    /** D50 as CIE XYZ. */
    public static final float[] D50Xyz = {0.964212f, 1.0f, 0.825188f};

    private Illuminant() {
    }
}

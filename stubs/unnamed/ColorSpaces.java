/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the named colour spaces, indexed
 * by id (the low 6 bits of a packed Color). RGB spaces carry their primaries, white point and
 * transfer curves (the sRGB curve for the sRGB family and Display P3, a gamma otherwise).
 */
package unnamed;

public final class ColorSpaces {
    public static final float[] srgbPrimaries = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};

    private static final TransferCurve SRGB_OETF = x -> x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : 12.92 * x;
    private static final TransferCurve SRGB_EOTF = x -> x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    private static final TransferCurve EXTENDED_OETF = x -> Math.copySign(SRGB_OETF.apply(Math.abs(x)), x);
    private static final TransferCurve EXTENDED_EOTF = x -> Math.copySign(SRGB_EOTF.apply(Math.abs(x)), x);

    private static TransferCurve gammaOetf(double gamma) {
        return x -> Math.pow(Math.max(x, 0.0), 1.0 / gamma);
    }

    private static TransferCurve gammaEotf(double gamma) {
        return x -> Math.pow(Math.max(x, 0.0), gamma);
    }

    public static final ColorSpace Srgb = new ColorSpace("sRGB IEC61966-2.1", 0, srgbPrimaries, Illuminant.D65,
            SRGB_OETF, SRGB_EOTF, 0f, 1f);
    public static final ColorSpace LinearSrgb = new ColorSpace("sRGB IEC61966-2.1 (Linear)", 1, srgbPrimaries,
            Illuminant.D65, TransferCurve.IDENTITY, TransferCurve.IDENTITY, 0f, 1f);
    public static final ColorSpace ExtendedSrgb = new ColorSpace("scRGB-nl IEC 61966-2-2:2003", 2, srgbPrimaries,
            Illuminant.D65, EXTENDED_OETF, EXTENDED_EOTF, -0.799f, 2.399f);
    public static final ColorSpace LinearExtendedSrgb = new ColorSpace("scRGB IEC 61966-2-2:2003", 3, srgbPrimaries,
            Illuminant.D65, TransferCurve.IDENTITY, TransferCurve.IDENTITY, -0.5f, 7.499f);
    /**
     * Bt709 here, like Bt2020, Ntsc1953 and SmpteC below, uses a pure power of 1/0.45, where
     * Compose uses the piecewise Rec. 709 curve with a linear segment near black, so dark values
     * differ.
     */
    public static final ColorSpace Bt709 = new ColorSpace("Rec. ITU-R BT.709-5", 4, srgbPrimaries, Illuminant.D65,
            gammaOetf(1 / 0.45), gammaEotf(1 / 0.45), 0f, 1f);
    public static final ColorSpace Bt2020 = new ColorSpace("Rec. ITU-R BT.2020-1", 5,
            new float[] {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f}, Illuminant.D65, gammaOetf(1 / 0.45),
            gammaEotf(1 / 0.45), 0f, 1f);
    public static final ColorSpace DciP3 = new ColorSpace("SMPTE RP 431-2-2007 DCI (P3)", 6,
            new float[] {0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f}, new WhitePoint(0.314f, 0.351f),
            gammaOetf(2.6), gammaEotf(2.6), 0f, 1f);
    public static final ColorSpace DisplayP3 = new ColorSpace("Display P3", 7,
            new float[] {0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f}, Illuminant.D65, SRGB_OETF, SRGB_EOTF, 0f, 1f);
    public static final ColorSpace Ntsc1953 = new ColorSpace("NTSC (1953)", 8,
            new float[] {0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f}, Illuminant.C, gammaOetf(1 / 0.45),
            gammaEotf(1 / 0.45), 0f, 1f);
    public static final ColorSpace SmpteC = new ColorSpace("SMPTE-C RGB", 9,
            new float[] {0.630f, 0.340f, 0.310f, 0.595f, 0.155f, 0.070f}, Illuminant.D65, gammaOetf(1 / 0.45),
            gammaEotf(1 / 0.45), 0f, 1f);
    public static final ColorSpace AdobeRgb = new ColorSpace("Adobe RGB (1998)", 10,
            new float[] {0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f}, Illuminant.D65, gammaOetf(2.2), gammaEotf(2.2),
            0f, 1f);
    /**
     * A pure 1.8 gamma here, while Compose's ProPhoto curve has a linear segment near black.
     */
    public static final ColorSpace ProPhotoRgb = new ColorSpace("ROMM RGB ISO 22028-2:2013", 11,
            new float[] {0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 0.0001f}, Illuminant.D50, gammaOetf(1.8),
            gammaEotf(1.8), 0f, 1f);
    public static final ColorSpace Aces = new ColorSpace("SMPTE ST 2065-1:2012 ACES", 12,
            new float[] {0.73470f, 0.26530f, 0.0f, 1.0f, 0.00010f, -0.0770f}, Illuminant.D60, TransferCurve.IDENTITY,
            TransferCurve.IDENTITY, -65504.0f, 65504.0f);
    public static final ColorSpace Acescg = new ColorSpace("Academy S-2014-004 ACEScg", 13,
            new float[] {0.713f, 0.293f, 0.165f, 0.830f, 0.128f, 0.044f}, Illuminant.D60, TransferCurve.IDENTITY,
            TransferCurve.IDENTITY, -65504.0f, 65504.0f);
    public static final ColorSpace CieXyz = new ColorSpace("Generic XYZ", 14);
    /**
     * Lab keeps the -2 to 2 range of every non-RGB space here, unlike Compose's 0 to 100 for L and
     * -128 to 128 for a and b.
     */
    public static final ColorSpace CieLab = new ColorSpace("Generic L*a*b*", 15);
    public static final ColorSpace Unspecified = new ColorSpace("None", 16);
    public static final ColorSpace Oklab = new ColorSpace("Oklab", 17);

    /** Every space at the index of its id. */
    public static final ColorSpace[] spaces = {
        Srgb, LinearSrgb, ExtendedSrgb, LinearExtendedSrgb, Bt709, Bt2020, DciP3, DisplayP3, Ntsc1953, SmpteC,
        AdobeRgb, ProPhotoRgb, Aces, Acescg, CieXyz, CieLab, Unspecified, Oklab
    };

    public static ColorSpace getColorSpace(int id) {
        return spaces[id];
    }

    private ColorSpaces() {
    }
}

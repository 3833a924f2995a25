/*
 * Encodes a color as one long whose low six bits index ColorSpaces.spaces. Space 0 stores 8-bit
 * components in the high bytes, and any other space stores red, green and blue as half floats plus
 * a 10-bit alpha. The component readers decode either layout. toString and copy rebuild colors
 * from those readers, and convert looks up or builds a ColorTransform through a shared cache keyed
 * by both space ids. The static block builds the named colors once, at class initialization.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import kotlin.UnsignedKt;

/**
 * Packed color value together with its color space.
 */
public final class Color2 {

    /**
     * Packed bits. Equality and hashing depend only on this value, so two colors are equal exactly
     * when their bits match.
     */
    public final long value;
    public static final long Transparent;
    public static final int Unspecified;
    public static final long Red;
    public static final long Blue;
    public static final long Gray;
    public static final long DarkGray;
    public static final long LightGray;
    public static final long Black;
    public static final long White;
    public static final long Empty;

    public Color2(long value) {
        this.value = value;

    }

    @Override
    public boolean equals(Object obj) {
        return ((obj instanceof Color2)
                &&
                (this.value == ((Color2) obj).value)
        );
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }

    /**
     * Produces "Color(r, g, b, a, space)" with decoded float components and the color space's
     * name.
     */
    public static String toString(long value) {

        return ("Color("
                + red(value)
                + ", "
                + green(value)
                + ", "
                + blue(value)
                + ", "
                + alpha(value)
                + ", "
                + ((colorSpace(value)).name) + ")"
        );
    }

    /**
     * Keeps the red, green, blue and color space of value and replaces only alpha. Note that alpha
     * is the first parameter.
     */
    public static long copy(float alpha, long value) {
        return (
                ColorConverter.fromRgba(
                        red(value),
                        green(value),
                        blue(value),
                        alpha,
                        colorSpace((value))
                )
        );

    }

    /**
     * In space 0, alpha is bits 56 to 63 divided by 255. Otherwise it is bits 6 to 15 divided by
     * 1023. Example: a top byte of 255 in space 0 gives 1.0.
     */
    public static final float alpha(long value) {

        float var1 = ((float) UnsignedKt.ulongToDouble(
                        (
                                ((value)
                                        & 63L
                                ) == 0L)
                                ? (value)
                                >>> 56
                                & 255L
                                : (value
                        )
                                >>> 6
                                & 1023L
                )
        );
        float var2 = (
                ((value)
                        & 63L)
                == 0L
        )
                ? 255.0F
                : 1023.0F;
        return var1 / var2;
    }


    /**
     * In space 0, blue is bits 32 to 39 over 255. Otherwise it is the half float in bits 16 to 31.
     */
    public static final float blue(long value) {
        if ((value & 63L) == 0L) {
            return ((float) UnsignedKt.ulongToDouble(value >>> 32 & 255L)) / 255.0F;
        }
        // Component is stored as a 16-bit half float
        short half = (short) (int) (value >>> 16 & 65535L);
        // Masking the sign-extended short keeps only bit 15, and shifting it left by 16 later
        // lands it on the float sign bit.
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        // Exponent 0 with a nonzero mantissa is a subnormal half, which is built through a
        // float-bits step and FloatConstants.denormalOffset. With a zero mantissa, it is signed
        // zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 is infinity or NaN and maps to float exponent 255. A nonzero mantissa
            // also gets bit 22 set, so the result stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // The rebias from half exponent bias 15 to float bias 127 adds 112.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * In space 0, green is bits 40 to 47 over 255. Otherwise it is the half float in bits 32 to
     * 47, decoded as in blue.
     */
    public static final float green(long value) {
        if ((value & 63L) == 0L) {
            return ((float) UnsignedKt.ulongToDouble(value >>> 40 & 255L)) / 255.0F;
        }
        // Component is stored as a 16-bit half float
        short half = (short) (int) (value >>> 32 & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * In space 0, red is bits 48 to 55 over 255. Otherwise it is the half float in bits 48 to 63,
     * decoded as in blue.
     */
    public static final float red(long value) {
        if ((value & 63L) == 0L) {
            return ((float) UnsignedKt.ulongToDouble(value >>> 48 & 255L)) / 255.0F;
        }
        // Component is stored as a 16-bit half float
        short half = (short) (int) (value >>> 48 & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }


    /**
     * The low six bits index the space table directly, so an id with no entry there fails on the
     * array access.
     */
    public static final ColorSpace colorSpace(long value) {
        float[] primaries = ColorSpaces.srgbPrimaries;
        return ColorSpaces.spaces[(int) ((value) & 63L)];
    }

    /**
     * Returns value re-encoded in targetSpace by the transform between the two spaces.
     */
    public static final long convert(long value, ColorSpace targetSpace) {
        ColorSpace sourceSpace = (colorSpace(value));
        int sourceId = sourceSpace.id;
        int destId = targetSpace.id;
        ColorTransform transform;

        // If either id is negative, the OR is negative, and a fresh transform is built without
        // touching the cache.
        if ((sourceId | destId) < 0) {
            transform = ColorMath.createTransform(sourceSpace, targetSpace);
        } else {
            MutableIntObjectMap cache = ColorTransformCache.cache;
            // Source id in the low six bits and destination id above them. Example: source 1 and
            // destination 3 give 1 | 192 = 193.
            int combinedKey = sourceId | destId << 6;

            Object cachedTransform = cache.get(combinedKey);
            if (cachedTransform == null) {
                cachedTransform = ColorMath.createTransform(sourceSpace, targetSpace);
                cache.put(combinedKey, cachedTransform);
            }
            transform = (ColorTransform) cachedTransform;
        }
        return transform.transform(value);
    }


    public static final boolean valuesEqual(long a, long b) {
        return a == b;
    }

    static {

        // Named colors come from ARGB values through ColorConverter. Some results are not kept in
        // a field.
        Transparent = ColorConverter.fromArgbInt(0);
        Unspecified = 0;
        Black = ColorConverter.fromArgb(0xFF000000L);
        DarkGray = ColorConverter.fromArgb(0xFF444444L);
        Gray = ColorConverter.fromArgb(0xFF888888L);
        LightGray = ColorConverter.fromArgb(0xFFCCCCCCL);
        White = ColorConverter.fromArgb(0xFFFFFFFFL);
        Red = ColorConverter.fromArgb(0xFFFF0000L);
        ColorConverter.fromArgb(0xFF00FF00L);
        Blue = ColorConverter.fromArgb(0xFF0000FFL);
        ColorConverter.fromArgb(0xFFFFFF00L);
        ColorConverter.fromArgb(0xFF00FFFFL);
        ColorConverter.fromArgb(0xFFFF00FFL);
        // All four components are zero in sRGB.
        Empty = ColorConverter.fromRgba(0f, 0f, 0f, 0f, ColorSpaces.Srgb);

    }
}

/*
 * Stand-in for the UI helpers merged into one obfuscated name: androidx.compose.ui.graphics.ColorKt
 * (Color from ARGB ints and longs or from components in a colour space, toArgb) computed as the real
 * ones pack a Color into a long; tween/spring specs; semantics isHidden; the material3
 * AlertDialog and a Popup, which emit a node and compose their content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorConverter {
    /** Color(argb): an sRGB colour from a 32-bit ARGB value held in a long. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long fromLong(long argb) {
        return fromArgb(argb);
    }

    public static long fromInt(int argb) {
        return fromArgb(argb);
    }

    public static long fromArgbInt(int argb) {
        return fromArgb(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace): sRGB packs 8-bit ARGB, others half floats and the id. */
    public static long fromRgba(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        if (colorSpace == null || colorSpace.id == 0) {
            int argb = (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
            return fromArgb(argb);
        }
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return ((half(red) & 0xffffL) << 48) | ((half(green) & 0xffffL) << 32) | ((half(blue) & 0xffffL) << 16)
                | ((a & 0x3ffL) << 6) | (colorSpace.id & 0x3fL);
    }

    public static long pack(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return fromRgba(red, green, blue, alpha, colorSpace);
    }

    /** Color.toArgb for sRGB colours (other spaces give their components unconverted). */
    public static int V(long color) {
        if ((color & 0x3fL) == 0) {
            return (int) (color >>> 32);
        }
        float alpha = ((color >>> 6) & 0x3ffL) / 1023.0f;
        return (channel(alpha) << 24) | (channel(halfToFloat((short) (color >>> 48))) << 16)
                | (channel(halfToFloat((short) (color >>> 32))) << 8) | channel(halfToFloat((short) (color >>> 16)));
    }

    /** The android Typeface style of a font weight and style: bold from weight 600, italic for style 1. */
    public static int toTypefaceStyle(Object fontWeight, int fontStyle) {
        boolean bold = fontWeight instanceof FontWeight && ((FontWeight) fontWeight).weight >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** tween() with its default-argument mask; animations reach their target at once. */
    public static AnimationSpec tweenSpec(int mask, Object easing) {
        return new AnimationSpec(300, easing, mask);
    }

    /** spring() with its default-argument mask; animations reach their target at once. */
    public static AnimationSpec springSpec(int dampingRatio, int mask, Object visibilityThreshold) {
        return new AnimationSpec(0, null, mask);
    }

    /** Semantics: whether a node is hidden (invisibleToUser); no node is. */
    public static boolean isHidden(Object node) {
        return false;
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties...): emits an
     * "AlertDialog" node with the dismiss handler and composes its slots in it.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Object icon, Object title, Object text, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed, int changed1) {
        Object[] slots = {icon, title, text, confirmButton, dismissButton};
        NodeEmitter.emit(composer, "AlertDialog", null, modifier, new Object[] {"dismiss", onDismissRequest},
                (Function2<Object, Object, Object>) (c, flags) -> {
                    for (Object slot : slots) {
                        if (slot instanceof Function2) {
                            ((Function2) slot).invoke(c, 0);
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Popup(positionProvider, content): emits a "Popup" node and composes content in it. */
    public static void show(Modifier modifier, Object positionProvider, Function2 content, Composer composer,
            int changed) {
        NodeEmitter.emit(composer, "Popup", null, modifier, null, content);
    }

    private static int channel(float value) {
        return (int) (Math.max(0.0f, Math.min(value, 1.0f)) * 255.0f + 0.5f);
    }

    /** float to IEEE half (round to nearest). */
    private static short half(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xff) - 127 + 15;
        int mantissa = bits & 0x7fffff;
        if (exp <= 0) {
            return (short) sign;
        }
        if (exp >= 31) {
            return (short) (sign | 0x7c00);
        }
        return (short) (sign | (exp << 10) | ((mantissa + 0x1000) >> 13));
    }

    private static float halfToFloat(short half) {
        int h = half & 0xffff;
        int sign = (h & 0x8000) << 16;
        int exp = (h >>> 10) & 0x1f;
        int mantissa = h & 0x3ff;
        if (exp == 0) {
            return Float.intBitsToFloat(sign) + (sign != 0 ? -1 : 1) * mantissa / 16777216.0f;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mantissa << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mantissa << 13));
    }

    private ColorConverter() {
    }
}

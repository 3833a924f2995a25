/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (obfuscated uk): the sRGB colour
 * space (e, the real one from compose-ui-graphics), the sRGB primaries (a) and the HLG and PQ
 * (ST 2084) transfer functions of parametric colour spaces (a, c: to linear; b, d: from linear),
 * computed for real.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class uk {
    /** ColorSpaces.Srgb. */
    public static final ColorSpace e = ColorSpaces.INSTANCE.getSrgb();

    /** The sRGB primaries (x, y of red, green and blue). */
    public static final float[] a = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    /** HLG electro-optical transfer function (encoded to linear). */
    public static double a(fm1 params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double absX = x * sign;
        double k = params.f + 1.0;
        return k * sign * (absX * params.a <= 1.0 ? Math.pow(absX * params.a, params.b)
                : Math.exp((absX - params.e) * params.c) + params.d);
    }

    /** HLG opto-electronic transfer function (linear to encoded), the inverse of a. */
    public static double b(fm1 params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double absX = x * sign / (params.f + 1.0);
        return sign * (absX <= 1.0 ? Math.pow(absX, 1.0 / params.b) / params.a
                : Math.log(absX - params.d) / params.c + params.e);
    }

    /** PQ (ST 2084) electro-optical transfer function (encoded to linear). */
    public static double c(fm1 params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double absX = x * sign;
        double tmp = Math.max(params.a + params.b * Math.pow(absX, params.c), 0.0);
        return sign * Math.pow(tmp / (params.d + params.e * Math.pow(absX, params.c)), params.f);
    }

    /** PQ (ST 2084) opto-electronic transfer function (linear to encoded), the inverse of c. */
    public static double d(fm1 params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double absX = x * sign;
        double t = Math.pow(absX, 1.0 / params.f);
        double tmp = Math.max(-params.a + params.d * t, 0.0);
        return sign * Math.pow(tmp / (params.b - params.e * t), 1.0 / params.c);
    }

    private uk() {
    }
}

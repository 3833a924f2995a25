/*
 * Evaluates one of eight transfer curves chosen by kind, reading the coefficients a through g from
 * params. Kinds 0, 1, 4 and 5 pass params and x to static methods of uk. Kinds 2 and 3 are
 * piecewise: linear below the break e, and at or above it a power a of the affine term b·x + c,
 * with kind 3 adding offsets f and g. Kind 6 and every other kind compare x with e times d and
 * solve each piece of 2 and 3 back for the input.
 */
package unnamed;

public final class ToneCurveFunction implements ku {
    public final int kind;
    public final fm1 params;

    public ToneCurveFunction(fm1 params, int i) {
        this.kind = i;
        this.params = params;
    }

    @Override
    public final double b(double x) {
        int i = this.kind;
        fm1 params = this.params;
        switch (i) {
            case 0: {
                float[] ignored = uk.a;
                return uk.a(params, x);
            }
            case 1: {
                float[] ignored = uk.a;
                return uk.c(params, x);
            }
            case 2: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double gamma = params.a;
                // With a = 2, b = 1, c = 0, d = 0.5 and e = 0.1, x = 0.05 gives 0.025 and x = 0.5
                // gives 0.25.
                if (x >= e) {
                    return Math.pow((b * x) + c, gamma);
                }
                return d * x;
            }
            case 3: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double f = params.f;
                double g = params.g;
                double gamma = params.a;
                if (x >= e) {
                    return Math.pow((b * x) + c, gamma) + f;
                }
                return (d * x) + g;
            }
            case 4: {
                float[] ignored = uk.a;
                return uk.b(params, x);
            }
            case 5: {
                float[] ignored = uk.a;
                return uk.d(params, x);
            }
            case 6: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double gamma = params.a;
                // With those same parameters, 0.25 is at least 0.05 and maps back to 0.5, while
                // 0.025 maps back to 0.05.
                if (x >= e * d) {
                    return (Math.pow(x, 1.0d / gamma) - c) / b;
                }
                return x / d;
            }
            default: {
                double b = params.b;
                double c = params.c;
                double d = params.d;
                double e = params.e;
                double f = params.f;
                double g = params.g;
                double gamma = params.a;
                if (x >= e * d) {
                    return (Math.pow(x - f, 1.0d / gamma) - c) / b;
                }
                return (x - g) / d;
            }
        }
    }
}

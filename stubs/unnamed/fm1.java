/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.TransferParameters (obfuscated fm1): the
 * parameters of a transfer function, a being the exponent (gamma).
 */
package unnamed;

public final class fm1 {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public fm1(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

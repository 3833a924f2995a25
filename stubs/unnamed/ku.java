/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction (obfuscated ku): a transfer
 * function of a colour space, evaluated by b.
 */
package unnamed;

public interface ku {
    double b(double x);
}

/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction: a colour space's transfer
 * function (opto-electronic or electro-optical).
 */
package unnamed;

public interface TransferCurve {
    double apply(double x);

    /** The identity curve of linear spaces. */
    TransferCurve IDENTITY = x -> x;
}

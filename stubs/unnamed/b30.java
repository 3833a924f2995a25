/*
 * Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter: a converts dp to sp, b sp to dp.
 */
package unnamed;

public interface b30 {
    float a(float value);

    float b(float value);
}

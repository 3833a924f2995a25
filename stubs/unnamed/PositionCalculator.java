/*
 * Stand-in for androidx.compose.ui.input.pointer.PositionCalculator: converts packed Offsets between
 * screen and local coordinates.
 */
package unnamed;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}

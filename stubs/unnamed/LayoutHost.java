/*
 * Stand-in for androidx.compose.ui.input.pointer.PointerInputScope as the code reads it (also
 * MeasuredElement): a pointer-input scope whose node exposes its measured size.
 */
package unnamed;

public interface LayoutHost {
}

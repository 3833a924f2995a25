/*
 * Stand-in for androidx.compose.ui.text.input.OffsetMapping as text selection reads it
 * (originalToTransformed); the identity mapping unless implemented.
 */
package unnamed;

public interface LayoutResultHolder {
    default int mapOffset(int offset) {
        return offset;
    }
}

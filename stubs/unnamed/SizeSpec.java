/*
 * Stand-in for an R8-merged name: as an object, a text field's state (LegacyTextFieldState) whose focus
 * the cursor modifier reads (no field has focus in the stand-in); as statics, Size(width, height) packing
 * and the runtime's Updater.set.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class SizeSpec {
    public boolean hasFocus;

    public boolean hasFocus() {
        return hasFocus;
    }

    /** Size(width, height) packed in a long: the raw bits of width high, of height low. */
    public static long sizeOf(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Updater.set: applies setter to the current node when inserting or when value changed. */
    public static void updateNode(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}

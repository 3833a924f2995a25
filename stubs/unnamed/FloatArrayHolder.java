/*
 * Stand-in for androidx.compose.ui.graphics.Matrix boxed: the value class around its float[16] values.
 */
package unnamed;

public final class FloatArrayHolder {
    public final float[] values;

    public FloatArrayHolder(float[] values) {
        this.values = values;
    }
}

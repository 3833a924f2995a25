/*
 * Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (Alignment.Horizontal with a bias: -1
 * start, 0 center, 1 end). It is the real Alignment.Horizontal interface; align computes as the real
 * one does.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class Bias1DSmall implements Alignment.Horizontal {
    public final float bias;

    public Bias1DSmall(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1 + resolvedBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bias1DSmall && Float.compare(((Bias1DSmall) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}

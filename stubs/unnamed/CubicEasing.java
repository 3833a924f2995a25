/*
 * Stand-in for androidx.compose.animation.core.CubicBezierEasing (the fourth control value is 1).
 * Animations reach their target at once, so the curve is only kept.
 */
package unnamed;

public final class CubicEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicEasing(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = 1.0f;
    }
}

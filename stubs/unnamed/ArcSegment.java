/*
 * Stand-in for androidx.compose.animation.core.ArcSpline.Arc: one quarter-ellipse arc of an arc
 * spline between two points over a time interval (mode 1 start vertical, 2 start horizontal, 3 linear,
 * 4 and 5 the same in the other order).
 */
package unnamed;

public final class ArcSegment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** The point at time: linear between the ends (the animation reaches its end at once anyway). */
    public float getX(float time) {
        return x1 + (x2 - x1) * fraction(time);
    }

    public float getY(float time) {
        return y1 + (y2 - y1) * fraction(time);
    }

    private float fraction(float time) {
        return time2 == time1 ? 1.0f : Math.max(0.0f, Math.min(1.0f, (time - time1) / (time2 - time1)));
    }
}

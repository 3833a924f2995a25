/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (also StrokeStyle): an outline of a width,
 * miter limit, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel) and path effect.
 */
package unnamed;

public final class Stroke extends DrawStyle {
    public static final float HairlineWidth = 0.0f;
    public static final float DefaultMiter = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    public Stroke(float width, float miter, int cap, int join, Object pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    /** The $default form: each set bit of mask (1 width, 2 miter, 4 cap, 8 join, 16 pathEffect) takes the default. */
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this((mask & 1) != 0 ? HairlineWidth : width, (mask & 2) != 0 ? DefaultMiter : miter,
                (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join, (mask & 16) != 0 ? null : pathEffect);
    }

    public Stroke(float width) {
        this(width, DefaultMiter, 0, 0, null);
    }

    public float getWidth() {
        return width;
    }

    public float getMiter() {
        return miter;
    }

    public int getCap() {
        return cap;
    }

    public int getJoin() {
        return join;
    }

    public Object getPathEffect() {
        return pathEffect;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Stroke)) {
            return false;
        }
        Stroke that = (Stroke) other;
        return Float.compare(that.width, width) == 0 && Float.compare(that.miter, miter) == 0 && that.cap == cap
                && that.join == join && java.util.Objects.equals(that.pathEffect, pathEffect);
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join) * 31
                + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Compose prints the cap and join by name, as Butt or Miter; this stub prints their raw
        // ints.
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect="
                + pathEffect + ')';
    }
}

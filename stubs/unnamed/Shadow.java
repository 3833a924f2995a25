/*
 * Stand-in for androidx.compose.ui.graphics.Shadow (also ShadowSpec): a text shadow of a packed
 * colour, a packed offset and a blur radius.
 */
package unnamed;

public final class Shadow {
    /** No shadow: black, at offset zero, not blurred. */
    public static final Shadow DEFAULT = new Shadow(0xFF000000L << 32, 0L, 0.0f);
    /** The companion the savers name; the default shadow. */
    public static final Object COMPANION = DEFAULT;

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public long getColor() {
        return color;
    }

    public long getOffset() {
        return offset;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow that = (Shadow) other;
        return that.color == color && that.offset == offset && Float.compare(that.blurRadius, blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + Long.toHexString(color) + ", offset=" + Long.toHexString(offset) + ", blurRadius="
                + blurRadius + ')';
    }
}

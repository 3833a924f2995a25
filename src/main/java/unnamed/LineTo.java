/*
 * Represents a straight path segment to a point, with value equality on its two coordinates.
 */
package unnamed;

public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LineTo it))
            return false;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. This matches
        // the Float.hashCode values used in hashCode.
        if (Float.compare(this.x, it.x) != 0)
            return false;
        return Float.compare(this.y, it.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + 31 * Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return StringFormat.format(new StringBuilder("LineTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}

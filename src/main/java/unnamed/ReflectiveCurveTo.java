/*
 * Holds four float coordinates as an immutable path segment that passes 2 to the PathSegment
 * constructor, with value-based equality, hashing and text form.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo xx = (ReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(x1, xx.x1) != 0) {
            return false;
        }
        if (Float.compare(y1, xx.y1) != 0) {
            return false;
        }
        if (Float.compare(x2, xx.x2) != 0) {
            return false;
        }
        return Float.compare(y2, xx.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and x2 through ColorStringWriter.mixHash,
        // then adds y2's hash.
        int hash = Float.hashCode(x1) * 31;
        int h1 = ColorStringWriter.mixHash(y1, hash, 31);
        int h2 = ColorStringWriter.mixHash(x2, h1, 31);
        return Float.hashCode(y2) + h2;
    }

    @Override
    public final String toString() {
        // y2 and the closing parenthesis are passed to ColorStringWriter.appendAndClose to finish
        // the text.
        return ColorStringWriter.appendAndClose(new StringBuilder("ReflectiveCurveTo(x1=").append(x1).append(", y1=").append(y1).append(", x2=").append(x2).append(", y2="), y2, ')');
    }
}

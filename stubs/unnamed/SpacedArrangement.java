/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) (SpacedAligned; also
 * SpacedBy, ob): children spaced by space dp. Nothing is measured, so the space is only kept.
 */
package unnamed;

public final class SpacedArrangement implements Arrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }

    public float getSpacing() {
        return space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }
}

/*
 * Stand-in for the modifier-local keys the focus code reads: BEYOND_BOUNDS is
 * ModifierLocalBeyondBoundsLayout, whose default is no beyond-bounds layout (null).
 */
package unnamed;

public final class LocalKeys {
    public static final LocalProperty BEYOND_BOUNDS = new LocalProperty(null);

    private LocalKeys() {
    }
}

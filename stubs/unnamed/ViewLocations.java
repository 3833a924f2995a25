/*
 * Stand-in for the host view's shared scratch array of a view location in its window (x, y), as
 * getLocationInWindow fills it.
 */
package unnamed;

public final class ViewLocations {
    public static final int[] temp = new int[2];

    private ViewLocations() {
    }
}

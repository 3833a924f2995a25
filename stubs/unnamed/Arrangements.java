/*
 * Stand-in for the androidx.compose.foundation.layout.Arrangement constants (Start, End, Center,
 * SpaceBetween...). Nothing is measured, so each only names itself.
 */
package unnamed;

public final class Arrangements {
    /**
     * Start, End, Top and Bottom share one type here, whereas the library types Start and End as
     * horizontal only and Top and Bottom as vertical only.
     */
    public static final Arrangement START = named("Start");
    public static final Arrangement END = named("End");
    public static final Arrangement TOP = named("Top");
    public static final Arrangement BOTTOM = named("Bottom");
    public static final Arrangement CENTER = named("Center");
    public static final Arrangement SPACE_BETWEEN = named("SpaceBetween");
    public static final Arrangement SPACE_EVENLY = named("SpaceEvenly");
    public static final Arrangement SPACE_AROUND = named("SpaceAround");

    private static Arrangement named(String name) {
        // Each constant keeps only the library's Arrangement#Name text and places nothing, since
        // this interface has no arrange method.
        return new Arrangement() {
            @Override
            public String toString() {
                return "Arrangement#" + name;
            }
        };
    }

    private Arrangements() {
    }
}

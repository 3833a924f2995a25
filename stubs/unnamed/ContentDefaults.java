/*
 * Stand-in for the defaults of a material3 bar's content row: its padding (PaddingValues) and its
 * horizontal arrangement. Nothing is measured, so they carry nothing.
 */
package unnamed;

public final class ContentDefaults {
    public static final Object defaultPadding = new Object();
    public static final Arrangement arrangement = new Arrangement() {
    };

    private ContentDefaults() {
    }
}

/*
 * Stand-in for androidx.compose.ui.text.font.GenericFontFamily: a platform font family known by its
 * name ("sans-serif", "serif", "monospace", "cursive").
 */
package unnamed;

public final class GenericFamily extends FontFamily {
    public final String name;

    public GenericFamily(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

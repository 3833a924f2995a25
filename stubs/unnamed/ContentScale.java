/*
 * Stand-in for androidx.compose.ui.layout.ContentScale and its companion values (crop, b = fit).
 * Nothing is measured, so a scale only names itself.
 */
package unnamed;

public final class ContentScale {
    public static final ContentScale crop = new ContentScale("Crop");
    public static final ContentScale b = new ContentScale("Fit");
    public static final ContentScale fit = b;

    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Stand-in for a material-icons getter merged into a class of its own: Icons.Filled.Image, built once.
 */
package unnamed;

public final class ComposeUtil {
    private static ImageVector imageIcon;

    public static ImageVector imageIcon() {
        if (imageIcon == null) {
            imageIcon = new ImageVector("Filled.Image");
        }
        return imageIcon;
    }

    private ComposeUtil() {
    }
}

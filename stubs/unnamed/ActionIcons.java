/*
 * Stand-in for a material-icons getter merged into a class of its own: Icons.Filled.Cancel, built once.
 */
package unnamed;

public final class ActionIcons {
    private static ImageVector cancelIcon;

    public static ImageVector cancelIcon() {
        if (cancelIcon == null) {
            cancelIcon = new ImageVector("Filled.Cancel");
        }
        return cancelIcon;
    }

    private ActionIcons() {
    }
}

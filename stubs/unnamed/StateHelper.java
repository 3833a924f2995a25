/*
 * Stand-in for a material-icons getter merged into a class of its own: Icons.Filled.Videocam, built once.
 */
package unnamed;

public final class StateHelper {
    private static ImageVector videoIcon;

    public static ImageVector videoIcon() {
        if (videoIcon == null) {
            videoIcon = new ImageVector("Filled.Videocam");
        }
        return videoIcon;
    }

    private StateHelper() {
    }
}

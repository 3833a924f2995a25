/*
 * Stand-in for the material icons the code reads through R8-merged getters (Icons.Filled.*): each
 * getter builds its ImageVector once, named after the icon. Nothing is drawn.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MaterialIcons {
    private static final Map<String, ImageVector> ICONS = new HashMap<>();

    /**
     * Icons.Filled.ContentCopy's backing field (material-icons' private ContentCopyKt._contentCopy): the
     * code builds the icon's paths itself and keeps the result here.
     */
    public static ImageVector contentCopy;

    /** The icon of this name, built once. */
    public static synchronized ImageVector get(String name) {
        ImageVector icon = ICONS.get(name);
        if (icon == null) {
            icon = new ImageVector(name);
            ICONS.put(name, icon);
        }
        return icon;
    }

    /** Icons.Filled.Add. */
    public static ImageVector add() {
        return get("Filled.Add");
    }

    /** Icons.Filled.AddPhotoAlternate. */
    public static ImageVector addPhotoAlternate() {
        return get("Filled.AddPhotoAlternate");
    }

    /** Icons.Filled.Layers. */
    public static ImageVector layers() {
        return get("Filled.Layers");
    }

    /** Icons.Filled.PhotoLibrary. */
    public static ImageVector photoLibrary() {
        return get("Filled.PhotoLibrary");
    }

    /** Icons.Filled.Stop. */
    public static ImageVector stop() {
        return get("Filled.Stop");
    }

    /** Icons.Filled.Timer. */
    public static ImageVector timer() {
        return get("Filled.Timer");
    }

    /** Icons.Filled.Videocam. */
    public static ImageVector videocam() {
        return get("Filled.Videocam");
    }

    private MaterialIcons() {
    }
}

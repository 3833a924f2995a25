/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a vector icon, kept with its name,
 * sizes and path nodes. Nothing is drawn.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * Path nodes as one flat list, unlike the library's ImageVector, which keeps a root
     * VectorGroup plus tint and auto-mirror settings.
     */
    public final List nodes;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, List nodes) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.nodes = nodes;
    }

    public ImageVector(String name) {
        this(name, 24.0f, 24.0f, 24.0f, 24.0f, Collections.emptyList());
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}

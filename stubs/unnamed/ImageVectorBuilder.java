/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder as material icons use it: a
 * 24 x 24 icon whose paths are collected and built into an ImageVector. Nothing is drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final boolean autoMirror;
    public final ArrayList nodes = new ArrayList();

    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** Adds a path of path nodes filled with fill (ImageVectorKt.path / Builder.addPath). */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List pathNodes, Object fill) {
        builder.nodes.addAll(pathNodes);
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, 24.0f, 24.0f, 24.0f, 24.0f, nodes);
    }
}

package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

/**
 * File filters for the legacy (pre-Q) MicroFocusStack folders, one per kind, matching what the
 * MediaStore branch of MicroFocusStackStore accepts: 0 relief videos, 1 stack folders, 2 frames,
 * 3 stacked results, 4 depth maps, 5 stack videos.
 */
public final class StackFileFilter implements FileFilter {
    public final int kind;

    public StackFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        switch (kind) {
            case 0:
                return file.isFile() && StringsKt.startsWith(name, "3D_RELIEF_", true);
            case 1:
                // The shared result and panorama folders sit beside the stacks and are no stacks.
                return file.isDirectory() && !name.equals("StackedResults") && !name.equals("Panoramas");
            case 2:
                return file.isFile() && StringsKt.startsWith(name, "frame_", true);
            case 3:
                return file.isFile() && (StringsKt.startsWith(name, "STACKED_", true) || StringsKt.startsWith(name, "stacked_result", true));
            case 4:
                return file.isFile() && (StringsKt.startsWith(name, "DEPTHMAP_", true) || StringsKt.startsWith(name, "depth_map", true));
            default:
                return file.isFile() && StringsKt.endsWith(name, ".mp4", true);
        }
    }
}

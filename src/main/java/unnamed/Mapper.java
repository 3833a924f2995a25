package unnamed;

import java.io.File;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/**
 * The orders of the store's listings, one per kind. Kind 12 puts the gallery's project entries
 * (item, count, time), saved groups and drafts together, newest first. Kind 13 is the selector that sorts imported
 * (display name, uri) pairs by name; the others compare two items: 14 relief videos, 15 panorama
 * files, 18 legacy result files (newest file first), 16 and 19 capture groups (newest first), 17
 * legacy frame files and 20 frames (by name, so frame_0001 comes first), 21 stacked results
 * (newest first, so the first is the group's cover).
 */
public final class Mapper implements Comparator<Object>, Function1<Object, Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((Pair) item).getFirst();
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 12:
                return Long.compare((Long) ((Triple) b).getThird(), (Long) ((Triple) a).getThird());
            case 14:
            case 15:
            case 18:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 16:
            case 19:
                return Long.compare(((StackEntry) b).timestamp, ((StackEntry) a).timestamp);
            case 17:
                return ((File) a).getName().compareTo(((File) b).getName());
            case 20:
                return ((FrameItem) a).name.compareTo(((FrameItem) b).name);
            default:
                return Long.compare(((StackResult) b).timestampMs, ((StackResult) a).timestampMs);
        }
    }
}

package unnamed;

import java.io.File;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The store's item functions by kind: 4 and 5 give the gallery lists' item keys (a capture group's
 * name; a panorama project entry's folder, which is also a draft's id), 8 is the legacy (pre-Q)
 * panorama walk's file predicate (a regular jpg, jpeg, png or webp file, as the MediaStore branch
 * lists only images).
 */
public final class Comparator2 implements Function1<Object, Object> {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 4:
                return ((StackEntry) item).name;
            case 5:
                return ((PanoramaItem) ((Triple) item).getFirst()).folder;
            default:
                break;
        }
        File file = (File) item;
        String name = file.getName();
        return file.isFile() && (StringsKt.endsWith(name, ".jpg", true) || StringsKt.endsWith(name, ".jpeg", true)
                || StringsKt.endsWith(name, ".png", true) || StringsKt.endsWith(name, ".webp", true));
    }
}

package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The store's file predicate for the legacy (pre-Q) panorama walk, kind 8: a regular image file
 * (jpg, jpeg, png or webp), as the MediaStore branch lists only images.
 */
public final class Comparator2 implements Function1<Object, Object> {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        File file = (File) item;
        String name = file.getName();
        return file.isFile() && (StringsKt.endsWith(name, ".jpg", true) || StringsKt.endsWith(name, ".jpeg", true)
                || StringsKt.endsWith(name, ".png", true) || StringsKt.endsWith(name, ".webp", true));
    }
}

/*
 * Supplies the thumbnail strip's lazy-list content. When invoked with the list scope, it registers
 * a single interval sized to the list. The cell for each index reads that element, marks it when
 * it equals uri, and emits a "Thumbnail" node. That node carries a click handler and a nested icon
 * button labelled "⋯". Both callbacks receive the element itself.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The items of EditorPanelsKt.thumbnailStrip: one cell per image, numbered from 1 and marked when
 * it is the current image (uri). A tap on the cell selects the image (onImageSelect); its "⋯"
 * button opens the image's actions (onImageAction).
 */
public final class ThumbnailListContent implements Function1 {
    public final List list;
    public final Uri uri;
    public final Function1 onImageSelect;
    public final Function1 onImageAction;
    public final int kind;

    public ThumbnailListContent(List list, Uri uri, Function1 onImageSelect, Function1 onImageAction, int kind) {
        this.list = list;
        this.uri = uri;
        this.onImageSelect = onImageSelect;
        this.onImageAction = onImageAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        FormBuilder scope = (FormBuilder) obj;
        Function4 cell = (itemScope, index, c, changed) -> {
            Composer composer = (Composer) c;
            Object image = list.get((Integer) index);
            // A null element never counts as current, even when uri is also null.
            boolean current = image != null && image.equals(uri);
            // The label is 1-based and the marker is a prefix: index 0 as the current image gives
            // "● 1", and index 2 otherwise gives "3".
            String label = (current ? "● " : "") + ((Integer) index + 1);
            // Select and actions capture the element rather than its index, so callers receive the
            // image.
            Function0 select = () -> onImageSelect.invoke(image);
            Function0 actions = () -> onImageAction.invoke(image);
            NodeEmitter.emit(composer, "Thumbnail", label, Modifier.Companion, new Object[] {"click", select},
                    (Function2<Object, Object, Object>) (inner, flags) -> {
                        CommonUi.iconButton(actions, Modifier.Companion, true, null,
                                (Function2) (content, contentFlags) -> {
                                    TextComposables.text("⋯", null, Palette.WHITE, TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 1, 0, null,
                                            (Composer) content, 3456, 3456, 118770);
                                    return Unit.INSTANCE;
                                }, (Composer) inner, 0, 0);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        };
        // The item count is fixed at list.size() when the content is built, and the cell is called
        // for indices 0 through size-1.
        scope.intervals.addInterval(list.size(), new ItemInterval(null, null, new ComposableLambdaImpl(-1180418301, true, cell)));
        return Unit.INSTANCE;
    }
}

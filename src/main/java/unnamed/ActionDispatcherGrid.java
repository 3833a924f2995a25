/*
 * Mode 2 of the R8-merged lambda class ActionDispatcher, moved unchanged: the gallery grid's items
 * (keys from GalleryGridItemKey, content GalleryGridItemContent), composables that no first-commit file defines and that nothing builds.
 * This copy stays out of the build; ActionDispatcher keeps its other modes.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcherGrid implements Function1
{
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ActionDispatcherGrid(final Object arg0, final Object arg1, final Object arg2, final int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 2: {
                final List items = (List)this.arg0;
                final CaptureViewModel viewModel = (CaptureViewModel)this.arg1;
                final MutableState selection = (MutableState)this.arg2;
                final GridScope scope = (GridScope)p1;
                final GalleryGridItemKey keyFactory = new GalleryGridItemKey(17);
                // The item count comes from items.size() at call time, and keys, content type and
                // content all read the same list.
                final int size = items.size();
                final ItemKeyLambda keys = new ItemKeyLambda(24, keyFactory, items);
                final yw0 contentType = new yw0(0, items);
                final GalleryGridItemContent content = new GalleryGridItemContent(items, viewModel, selection);
                final ComposableLambdaImpl itemContent = new ComposableLambdaImpl(699646206, true, content);
                scope.intervals.addInterval(size, new GridItemInterval(keys, GridSpanLambdas.DEFAULT_SPAN, contentType, itemContent));
                return unit;
            }
            default:
                return unit;
        }
    }
}

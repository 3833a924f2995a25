/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListState (also ListController, ListStateModel):
 * the state of a lazy list, with the modifiers and helpers its layout reads, all neutral since
 * nothing is measured or scrolled. composeList is the stand-in LazyColumn/LazyRow body: it emits the
 * list's node and composes every item inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public class LazyItems {
    public final Modifier remeasurementModifier = Modifier.Companion;
    public final Modifier awaitLayoutModifier = Modifier.Companion;
    public Object interactionSource;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public Object beyondBoundsInfo;
    public MeasureFilter prefetchState = new MeasureFilter();
    public LayoutNode pendingNode;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    private final LayoutInfo layoutInfo = new LayoutInfo();

    public LazyItems() {
    }

    public LazyItems(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** The layout info (LazyListLayoutInfo): nothing is laid out, so no item is visible. */
    public LayoutInfo getState() {
        return layoutInfo;
    }

    /** LazyListLayoutInfo: total item count and the visible items. */
    public static final class LayoutInfo {
        public int count;
        public List items = Collections.emptyList();
    }

    /** LazyLayoutItemAnimator: its modifier animates item placement; nothing is placed. */
    public static final class ItemAnimator {
        public final Modifier modifier = Modifier.Companion;
    }

    /**
     * Emits the node of a lazy list (kind LazyColumn or LazyRow) and composes every item that content
     * adds to a LazyListScope.
     */
    public static void composeList(Composer composer, String kind, Modifier modifier, Function1 content) {
        FormBuilder scope = new FormBuilder();
        if (content != null) {
            content.invoke(scope);
        }
        NodeEmitter.emit(composer, kind, null, modifier, null, (Function2<Object, Object, Object>) (c, changed) -> {
            composeIntervals((Composer) c, scope.intervals);
            return Unit.INSTANCE;
        });
    }

    /**
     * Composes every item of intervals in order, each in a movable group keyed by its key (or its
     * index): the item content is a composable lambda of (item scope, index, composer, changed).
     */
    public static void composeIntervals(Composer composer, IntervalList intervals) {
        for (IntervalList.Interval interval : intervals.intervals) {
            Object value = interval.value;
            Function1 key = null;
            Object item = null;
            Object itemScope = LazyItemScope.INSTANCE;
            if (value instanceof ItemInterval) {
                key = ((ItemInterval) value).getKey();
                item = ((ItemInterval) value).item;
            } else if (value instanceof GridItemInterval) {
                key = ((GridItemInterval) value).key;
                item = ((GridItemInterval) value).item;
                // A grid item's scope (LazyGridItemScope) has no stand-in of its own.
                itemScope = null;
            }
            if (!(item instanceof Function4)) {
                continue;
            }
            for (int i = 0; i < interval.size; i++) {
                Object itemKey = key != null ? key.invoke(i) : interval.startIndex + i;
                composer.startMovableGroup(-1, itemKey);
                ((Function4) item).invoke(itemScope, i, composer, 0);
                composer.endMovableGroup();
            }
        }
    }
}

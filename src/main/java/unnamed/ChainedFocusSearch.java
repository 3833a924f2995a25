/*
 * A one-argument callback whose behavior is chosen by kind. Kind 0 places a column's measured
 * children, and kinds 1 and 2 each run one step of a focus search. Constructor arguments are
 * stored in generic fields and cast back in invoke according to kind. The second constructor
 * always yields kind 0, while the first takes kind from its last argument. The placement branch
 * reads each child's offset from the int array by position, and both search branches first check
 * that the stored target is still the focus owner's active target.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChainedFocusSearch extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 places children, 1 searches child targets, and any other value
     * runs the rectangle-based search.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * In kind 0 this is the width children are aligned within; in the search kinds it is passed
     * unchanged to the search helper.
     */
    public final int flags;
    public final Serializable extra;

    public ChainedFocusSearch(FocusTarget focusTarget, FocusTarget focusTarget2, Object obj, int i, FocusCallback focusCallback, int i2) {
        super(1);
        this.kind = i2;
        this.arg0 = focusTarget;
        this.arg1 = focusTarget2;
        this.arg2 = obj;
        this.flags = i;
        this.extra = focusCallback;
    }

    /**
     * Placement constructor: the int array holds one offset per child at the same index as in
     * measuredChildren, so it must be at least as long as that array.
     */
    public ChainedFocusSearch(DrawOperation[] measuredChildren, ColumnPolicy columnPolicy, int i, IntrinsicScope measureContext, int[] iArr) {
        super(1);
        this.kind = 0;
        this.arg0 = measuredChildren;
        this.arg1 = columnPolicy;
        this.flags = i;
        this.arg2 = measureContext;
        this.extra = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean bool = null;
        Serializable serializable = this.extra;
        int i2 = this.flags;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        switch (i) {
            case 0: {
                DrawOperation drawOperation = (DrawOperation) obj;
                DrawOperation[] measuredChildren = (DrawOperation[]) obj4;
                ColumnPolicy columnPolicy = (ColumnPolicy) obj3;
                IntrinsicScope layoutInfo = (IntrinsicScope) obj2;
                int[] iArr = (int[]) serializable;
                int i3 = 0;
                // i3 pairs each child with its own entry in iArr.
                for (DrawOperation child : measuredChildren) {
                    int i4 = i3 + 1;
                    child.getClass();
                    Object parentData = child.getParentData();
                    ChildLayoutData childLayoutData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    LayoutDirection layoutDirection = layoutInfo.getLayoutDirection();
                    ChildAlignment childAlignment = childLayoutData != null ? childLayoutData.alignment : null;
                    // Horizontal slack is the available width minus the child's width, e.g. 100 -
                    // 40 = 60. An alignment from the child's own parent data wins over the
                    // column's horizontal alignment.
                    DrawOperation.place(drawOperation, child, childAlignment != null ? childAlignment.align(i2 - child.width, layoutDirection) : columnPolicy.horizontalAlignment.align(0, i2 - child.width, layoutDirection), iArr[i3]);
                    i3 = i4;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SearchScope searchScope = (SearchScope) obj;
                FocusTarget focusTarget = (FocusTarget) obj4;
                FocusTarget focusTarget2 = (FocusTarget) obj3;
                // If focus has moved to another target since this step was set up, return TRUE
                // without searching.
                if (focusTarget != ((FocusOwnerImpl) ((HostView) NodeUtils.requireOwner(focusTarget2)).getFocusOwner()).activeTarget) {
                    bool = Boolean.TRUE;
                } else {
                    boolean found = RuntimeHelpers.searchChildren(focusTarget2, (FocusTarget) obj2, i2, (FocusCallback) serializable);
                    Boolean result = found;
                    // Null is returned only when nothing was found and the scope reports more
                    // content; otherwise the search result is returned as is.
                    if (found || !searchScope.hasMoreContent()) {
                        bool = result;
                    }
                }
                return bool;
            }
            default: {
                SearchScope searchScope2 = (SearchScope) obj;
                FocusTarget focusTarget3 = (FocusTarget) obj4;
                FocusTarget focusTarget4 = (FocusTarget) obj3;
                if (focusTarget3 != ((FocusOwnerImpl) ((HostView) NodeUtils.requireOwner(focusTarget4)).getFocusOwner()).activeTarget) {
                    bool = Boolean.TRUE;
                } else {
                    Rect rect = (Rect) obj2;
                    // Same flow as kind 1, but the search is driven by the stored rectangle
                    // instead of a second target.
                    boolean found2 = RectFocusSearch.search(i2, (FocusCallback) serializable, focusTarget4, rect);
                    Boolean result2 = found2;
                    if (found2 || !searchScope2.hasMoreContent()) {
                        bool = result2;
                    }
                }
                return bool;
            }
        }
    }
}

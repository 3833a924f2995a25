/*
 * Answers getHasMoreContent by passing the interval currently in the shared Ref, together with the
 * fixed index, to the handler. The Ref is read on each call, so later changes to it are seen.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class IndexedCondition implements BeyondBoundsScope {

    public final BeyondBoundsHandler checker;

    public final Ref.ObjectRef holder;

    public final int index;

    public IndexedCondition(BeyondBoundsHandler checker, Ref.ObjectRef holder, int index) {
        this.checker = checker;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final boolean getHasMoreContent() {
        IndexInterval current = (IndexInterval) this.holder.element;
        int index = this.index;
        return this.checker.hasMoreContent(current, index);
    }
}

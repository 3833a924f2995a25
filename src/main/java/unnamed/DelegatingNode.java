/*
 * Wraps a possibly null NodeBase and stacks extra entrance and exit functions on top of the
 * wrapped node's own. The constructor resolves the combined functions once and hands them to
 * NodeBase. withTransition and measureWith either pass combined functions down to the delegate
 * (root nodes) or keep the entrance here and wrap the delegate's result (non-root nodes). attach,
 * detach, place, setTime and measure go to ResultUtils.throwUnreachable instead of the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Node that forwards most calls to a delegate node, or to TransitionUtils.NONE when there is none,
 * and combines its own entrance and exit functions with the delegate's.
 */
public final class DelegatingNode extends NodeBase {

    public final NodeBase delegate;
    public final long createdAt;
    public final boolean isRoot;
    /**
     * When true, cancel also reaches the wrapped node; nodes built by withTransition set it.
     */
    public final boolean propagateCancel;
    /**
     * Filled from NodeBase's defaultEntrance and defaultExit in the constructor; the getters
     * return these, and withTransition and measureWith combine new functions with them.
     */
    public Function1 entrance;
    public Function1 exit;

    public DelegatingNode(NodeBase delegate, Function1 entrance, Function1 exit, boolean isRoot, boolean propagateCancel) {
        super(0L, Placement.DEFAULT,
                resolveEntrance(delegate, entrance, isRoot),
                resolveExit(delegate, exit));

        this.delegate = delegate;
        this.isRoot = isRoot;
        this.propagateCancel = propagateCancel;
        this.entrance = defaultEntrance;
        this.exit = defaultExit;
        // createdAt records the construction time, but getCreatedAt reports the delegate's value
        // instead.
        this.createdAt = MetadataReader.currentTime();
    }

    /**
     * A null delegate, or one whose getEntrance is null, falls back to TransitionUtils.NONE's
     * defaultEntrance, so the caller's entrance is combined with that default rather than with
     * null.
     */
    private static Function1 resolveEntrance(NodeBase delegate, Function1 entrance, boolean isRoot) {
        Function1 baseEntrance = delegate != null ? delegate.getEntrance() : null;
        if (baseEntrance == null) {
            baseEntrance = TransitionUtils.NONE.defaultEntrance;
        }
        return TransitionUtils.combineEntrance(entrance, baseEntrance, isRoot);
    }

    private static Function1 resolveExit(NodeBase delegate, Function1 exit) {
        Function1 baseExit = delegate != null ? delegate.getExit() : null;
        if (baseExit == null) {
            baseExit = TransitionUtils.NONE.defaultExit;
        }
        return TransitionUtils.combineExit(exit, baseExit);
    }

    @Override
    public final NodeBase withTransition(Function1 entrance, Function1 exit) {
        // In each combine call the new function comes first and this node's own function second.
        entrance = TransitionUtils.combineEntrance(entrance, this.entrance, true);
        exit = TransitionUtils.combineExit(exit, this.exit);

        // A root node hands both combined functions to the delegate and returns its result. A
        // non-root node gives the delegate only the exit and wraps the result in a new non-root
        // DelegatingNode that holds the entrance, with cancel propagation turned on.
        if (isRoot) {
            return getDelegate().withTransition(entrance, exit);
        }
        else {
            NodeBase copy = getDelegate().withTransition(null, exit);
            return new DelegatingNode(copy, entrance, exit, false, true);
        }
    }

    public final NodeBase getDelegate() {
        NodeBase d = delegate;
        return d != null ? d : TransitionUtils.NONE;
    }

    @Override
    public final Placement getBounds() {
        return getDelegate().getBounds();
    }

    @Override
    public final Function1 getEnter() {
        return entrance;
    }

    @Override
    public final boolean isEnabled() {
        return getDelegate().isEnabled();
    }

    @Override
    public final long getCreatedAt() {
        return getDelegate().getCreatedAt();
    }

    @Override
    public final Function1 getEntrance() {
        return entrance;
    }

    @Override
    public final int getLevel() {
        return getDelegate().getLevel();
    }

    @Override
    public final void onAttach() {
        ResultUtils.throwUnreachable();
    }

    @Override
    public final void onDetach() {
        ResultUtils.throwUnreachable();
    }

    @Override
    public final void onReset() {
        getDelegate().onReset();
    }

    @Override
    public final void onEvent(TrackedObject tracked) {
        getDelegate().onEvent(tracked);
    }

    @Override
    public final void place(Placement placement) {
        ResultUtils.throwUnreachable();
    }

    @Override
    public final void setTime(long playTime) {
        ResultUtils.throwUnreachable();
    }

    @Override
    public final void setLevel(int level) {
        getDelegate().setLevel(level);
    }

    @Override
    public final Measurement measureWith(Function1 onMeasure) {
        // Same split as withTransition: a root node lets the delegate measure with the combined
        // function, while a non-root node measures the delegate with none and attaches the
        // function through combineTransition.
        Function1 enterFn = TransitionUtils.combineEntrance(onMeasure, entrance, true);

        if (!isRoot) {
            return TransitionUtils.combineTransition(getDelegate().measureWith(null), enterFn, true);
        }
        else {
            return getDelegate().measureWith(enterFn);
        }
    }

    @Override
    public final MetadataReader getMetadata() {
        return getDelegate().getMetadata();
    }

    @Override
    public final Scope getScope() {
        return getDelegate().getScope();
    }

    @Override
    public final Function1 getExit() {
        return exit;
    }

    @Override
    public final void measure(Scope scope) {
        ResultUtils.throwUnreachable();
    }

    @Override
    public final void cancel() {
        // The flag is set on this node even when propagateCancel is false or there is no delegate;
        // TransitionUtils.NONE is never cancelled from here.
        cancelled = true;
        if (propagateCancel) {
            NodeBase d = delegate;
            if (d != null) {
                d.cancel();
            }
        }
    }
}

/*
 * Stand-in for androidx.compose.ui.platform.ComposeView (and its AndroidComposeView owner): the view
 * that MainActivity sets as its content. It composes its content with the real Compose runtime (a
 * Recomposer on the main thread, its frame clock driven by the main looper) into a tree of stand-in
 * LayoutNodes under root. Nothing is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class ComposeHostView extends HostView {
    public final LayoutNode root = new LayoutNode();
    /** AndroidComposeView's focus owner, text input service and actions pending for the next frame. */
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl();
    public final SessionOwner textInputService = new SessionOwner();
    public final MutableObjectList<Object> pendingActions = new MutableObjectList<>(16);
    /** AndroidComposeView's hover state: the last motion event; no event is dispatched to the tree. */
    public MotionEvent previousMotionEvent;
    public MotionEvent hoverEvent;
    public boolean hoverExitPending;
    public long relayoutTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompositionContext parent;
    private Composition composition;
    private Recomposer recomposer;
    private CoroutineScope scope;
    private ObserverHandle writeObserver;
    private boolean applyScheduled;
    private boolean frameScheduled;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    @Override
    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    public SessionOwner getTextInputService() {
        return textInputService;
    }

    /** The focus rect of an embedded Android view; none. */
    public Rect getEmbeddedViewFocusRect() {
        return null;
    }

    /** Replays a motion event to the tree; nothing receives pointer events in the stand-in. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
    }

    public void processHoverExit(MotionEvent event) {
    }

    /** The semantics owner: the stand-in tree has no semantics, so its root has no children. */
    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    /** Stand-in for androidx.compose.ui.semantics.SemanticsOwner. */
    public static class SemanticsOwner {
        private final AndroidSemanticsNode root = new AndroidSemanticsNode(-1);

        public AndroidSemanticsNode rootNode() {
            return root;
        }
    }

    /** Composes content, a composable lambda (Function2 of Composer and changed flags). */
    public void setContent(Object content) {
        if (composition == null) {
            composition = CompositionKt.Composition(new NodeApplier(root), parent != null ? parent : startRecomposer());
        }
        // As AndroidComposeView does, the content sees this view's context, the view itself and,
        // when the context is one, the lifecycle owner (MainActivity, also the view tree's owner).
        composition.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ProvidedValue[] values = getContext() instanceof LifecycleOwner
                    ? new ProvidedValue[] {
                        AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()),
                        AndroidCompositionLocals_androidKt.getLocalView().provides(this),
                        LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides((LifecycleOwner) getContext())}
                    : new ProvidedValue[] {
                        AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()),
                        AndroidCompositionLocals_androidKt.getLocalView().provides(this)};
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, 0);
            return Unit.INSTANCE;
        });
    }

    private CompositionContext startRecomposer() {
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            // A frame is sent once the main looper runs the posted task, for every awaiter at once.
            if (!frameScheduled) {
                frameScheduled = true;
                handler.post(() -> {
                    frameScheduled = false;
                    clock[0].sendFrame(System.nanoTime());
                });
            }
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock[0]);
        recomposer = new Recomposer(context);
        scope = CoroutineScopeKt.CoroutineScope(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (Function2) (Function2<Object, Object, Object>) (s, cont) ->
                        recomposer.runRecomposeAndApplyChanges((Continuation<? super Unit>) cont));
        // State written outside a composition reaches the recomposer once apply notifications are sent.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyScheduled) {
                applyScheduled = true;
                handler.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        return recomposer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            writeObserver.dispose();
            recomposer.cancel();
            CoroutineScopeKt.cancel(scope, null);
            recomposer = null;
        }
    }

    /** Inserts, moves and removes the children of stand-in nodes as the composition changes. */
    static final class NodeApplier extends AbstractApplier<LayoutNode> {
        NodeApplier(LayoutNode root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, LayoutNode instance) {
        }

        @Override
        public void insertBottomUp(int index, LayoutNode instance) {
            getCurrent().children.add(index, instance);
        }

        @Override
        public void remove(int index, int count) {
            remove(getCurrent().children, index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            move(getCurrent().children, from, to, count);
        }

        @Override
        protected void onClear() {
            getRoot().children.clear();
        }
    }
}

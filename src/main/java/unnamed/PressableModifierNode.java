/*
 * Compose modifier node that makes an element clickable by pointer, by Enter-style keys and
 * through the semantics click action. While enabled, it delegates to a focus node and an
 * indication node. It builds the factory's indication node lazily on the first pointer, key or
 * focus event when no interaction source was given, and at attach otherwise. Key presses, hover
 * and press are tracked as interactions posted to content, and disposeInteractions cancels them on
 * detach, on disable or when the source changes. update compares each new argument with the
 * current one and invalidates or rebuilds only what changed.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class PressableModifierNode extends ModifierNodeBase implements PointerEventNode, LifecycleModifierNode, FocusAwareNode, PropertyNode, TraversableNode {
    /**
     * One shared key for every instance, so traversal finds all nodes of this type by the same
     * key.
     */
    public static final Object TRAVERSE_KEY = new Object();
    public Indication config;
    public ComposeNodeConstructor factory;
    public boolean enabled;
    public final FocusStateNode focusableNode;
    public final IndicationNode indicationNode;
    public MeasuredLayoutHost pointerInputNode;
    public boolean lazilyCreateIndication;
    /**
     * Maps each held key to its Press interaction so the matching key-up can release it.
     */
    public final LinkedHashMap currentKeyPresses;
    public PressInteraction.Press pressInteraction;
    public HoverInteraction.Enter hoverInteraction;
    public NodeHandle factoryNode;
    public EventEmitter content;
    public EventEmitter initialContent;
    public Function0 onClick;
    /**
     * Node centre recomputed on each pointer event; key presses use it as their press position.
     */
    public long centerOffset;
    public String tag;
    public final Object traverseKey;

    public PressableModifierNode(EventEmitter eventEmitter, ComposeNodeConstructor nodeFactory, boolean z, String str, Indication config, Function0 onClick) {
        this.content = eventEmitter;
        this.factory = nodeFactory;
        this.tag = str;
        this.config = config;
        this.enabled = z;
        this.onClick = onClick;
        this.focusableNode = new FocusStateNode();
        this.indicationNode = new IndicationNode(eventEmitter);
        this.currentKeyPresses = new LinkedHashMap();
        this.centerOffset = 0L;
        this.initialContent = this.content;
        // True only when no source was supplied but a factory exists. In that case creation waits
        // for an event, and content is created internally.
        this.lazilyCreateIndication = this.initialContent == null && this.factory != null;
        this.traverseKey = TRAVERSE_KEY;
    }

    @Override
    public final void onAttach() {
        if (!this.lazilyCreateIndication) {
            initializeIndication();
        }
        // The focus and indication delegates exist only while enabled; update adds or removes them
        // when enabled flips.
        if (this.enabled) {
            delegate(this.focusableNode);
            delegate(this.indicationNode);
        }
    }

    @Override
    public final void onDetach() {
        disposeInteractions();
        // An internally created source is dropped, so a fresh one is made after reattach; a
        // caller-supplied one is kept.
        if (this.initialContent == null) {
            this.content = null;
        }
        NodeHandle nodeHandle = this.factoryNode;
        if (nodeHandle != null) {
            undelegate(nodeHandle);
        }
        this.factoryNode = null;
    }

    @Override
    public final void onPointerEvent(TrackList trackList, PointerEventPass dispatcherType, long size) {
        // centre of the node's packed size
        long center = size >> 33 << 32 | size << 32 >> 33 & 0xffffffffL;
        // Example: a 200×100 size holds 200 in the high half and 100 in the low half, and each is
        // halved, giving a centre of (100, 50).
        this.centerOffset = OffsetKt.Offset((int) (center >> 32), (int) center);
        // Built before dispatch, so a lazily created indication exists for the very first press.
        initializeIndication();
        if (this.enabled && dispatcherType == PointerEventPass.Main) {
            int type = trackList.type;
            if (type == 4) {
                BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModifierTask(this, null, 0));
            } else if (type == 5) {
                BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModifierTask(this, null, 1));
            }
        }
        // The pointer input delegate is created once, on the first event, and reused. It then
        // receives every event, including this first one.
        if (this.pointerInputNode == null) {
            SuspendTask1 c2 = new SuspendTask1(this, null, 2);
            TrackList emptyEvent = TrackList.EMPTY;
            MeasuredLayoutHost di = new MeasuredLayoutHost(null, null, null, NoOpWindowSetters.INSTANCE);
            di.pointerInputHandler = c2;
            delegate(di);
            this.pointerInputNode = di;
        }
        MeasuredLayoutHost di2 = this.pointerInputNode;
        if (di2 != null) {
            di2.onPointerEvent(trackList, dispatcherType, size);
        }
    }

    @Override
    public final void applySemantics(ScopeHolder scopeHolder) {
        Indication config = this.config;
        if (config != null) {
            SemanticsUtils.setRole(scopeHolder, config.role);
        }
        String str = this.tag;
        // The click action is always registered, even when disabled, and carries the tag as its
        // label.
        OutOfFrameExecutor executor = new OutOfFrameExecutor(0, this);
        ScopedSource[] sources = SemanticsUtils.sources;
        scopeHolder.put(SemanticsActions.INSTANCE.getOnClick(), new TagProperty(str, executor));
        if (this.enabled) {
            this.indicationNode.applySemantics(scopeHolder);
        } else {
            scopeHolder.put(KeyHolder.DISABLED, Unit.INSTANCE);
        }
        applyAdditionalSemantics(scopeHolder);
    }

    /**
     * Hook for subclasses to add semantics; empty here.
     */
    public void applyAdditionalSemantics(ScopeHolder scopeHolder) {
    }

    public final void disposeInteractions() {
        // Cancel and Exit events are posted only when a source exists. The tracked state below is
        // cleared either way, so stale interactions are never resent later.
        EventEmitter eventEmitter = this.content;
        LinkedHashMap linkedHashMap = this.currentKeyPresses;
        if (eventEmitter != null) {
            PressInteraction.Press stateValue = this.pressInteraction;
            if (stateValue != null) {
                eventEmitter.post(new PressInteraction.Cancel(stateValue));
            }
            HoverInteraction.Enter hoverState = this.hoverInteraction;
            if (hoverState != null) {
                eventEmitter.post(new HoverInteraction.Exit(hoverState));
            }
            for (PressInteraction.Press stateValue2 : (Collection<PressInteraction.Press>) linkedHashMap.values()) {
                eventEmitter.post(new PressInteraction.Cancel(stateValue2));
            }
        }
        this.pressInteraction = null;
        this.hoverInteraction = null;
        linkedHashMap.clear();
    }

    public final void initializeIndication() {
        // At most one factory node exists: this returns at once if one is built, and does nothing
        // without a factory.
        if (this.factoryNode == null) {
            ComposeNodeConstructor nodeFactory = this.factory;
            if (nodeFactory != null) {
                if (this.content == null) {
                    this.content = new EventEmitter();
                }
                // The indication node is pointed at the same emitter the factory node receives, so
                // both observe one source.
                this.indicationNode.updateContent(this.content);
                EventEmitter eventEmitter = this.content;
                NodeHandle nodeHandle = nodeFactory.create(eventEmitter);
                delegate(nodeHandle);
                this.factoryNode = nodeHandle;
            }
        }
    }

    public final void update(EventEmitter eventEmitter, ComposeNodeConstructor nodeFactory, boolean z, String str, Indication config, Function0 onClick) {
        boolean z2;
        // Interactions are cancelled on the old source before switching, so it never keeps a press
        // without its release.
        if (!Intrinsics.areEqual(this.initialContent, eventEmitter)) {
            disposeInteractions();
            this.initialContent = eventEmitter;
            this.content = eventEmitter;
            z2 = true;
        } else {
            z2 = false;
        }
        if (!Intrinsics.areEqual(this.factory, nodeFactory)) {
            this.factory = nodeFactory;
            z2 = true;
        }
        if (this.enabled != z) {
            FocusStateNode focusableNode = this.focusableNode;
            IndicationNode indicationNode = this.indicationNode;
            // Delegates follow the flag, and disabling also cancels every open press and hover.
            if (z) {
                delegate(focusableNode);
                delegate(indicationNode);
            } else {
                undelegate(focusableNode);
                undelegate(indicationNode);
                disposeInteractions();
            }
            ComposeNodeSetter.invalidate(this);
            this.enabled = z;
        }
        if (!Intrinsics.areEqual(this.tag, str)) {
            this.tag = str;
            ComposeNodeSetter.invalidate(this);
        }
        if (!Intrinsics.areEqual(this.config, config)) {
            this.config = config;
            ComposeNodeSetter.invalidate(this);
        }
        // The key handler reads onClick when it fires, so swapping it needs no rebuild.
        this.onClick = onClick;
        // The lazy flag is recomputed. Switching to eager while no node exists forces creation
        // below.
        if (this.lazilyCreateIndication != (this.initialContent == null && this.factory != null)) {
            this.lazilyCreateIndication = this.initialContent == null && this.factory != null;
            if (!this.lazilyCreateIndication && this.factoryNode == null) {
                z2 = true;
            }
        }
        if (z2) {
            NodeHandle nodeHandle = this.factoryNode;
            // The existing node is removed and rebuilt with the new factory and source. When lazy
            // with no node yet, creation waits for the next event.
            if (nodeHandle != null || !this.lazilyCreateIndication) {
                if (nodeHandle != null) {
                    undelegate(nodeHandle);
                }
                this.factoryNode = null;
                initializeIndication();
            }
        }
        // Resynced on every update, even when nothing changed.
        this.indicationNode.updateContent(this.content);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        initializeIndication();
        boolean z = this.enabled;
        Map map = this.currentKeyPresses;
        if (z) {
            int marker = ClickableKeys.marker;
            // Type 2 is key down and type 1 is key up, matching Compose KeyEventType values.
            if (MiscUtils.getKeyEventType(keyEvent) == 2) {
                int keyCode = (int) (MiscUtils.keyEventToKey(keyEvent) >> 32);
                // DPAD_CENTER, ENTER and NUMPAD_ENTER act as a click
                if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                    long keyId = Key_androidKt.Key(keyEvent.getKeyCode());
                    // A repeated key-down for a key already held returns false and creates no
                    // second Press.
                    if (!map.containsKey(new KeyId(keyId))) {
                        PressInteraction.Press press = new PressInteraction.Press(this.centerOffset);
                        long keyId2 = Key_androidKt.Key(keyEvent.getKeyCode());
                        map.put(new KeyId(keyId2), press);
                        if (this.content != null) {
                            // The Press is posted only when a source exists, but the key is still
                            // tracked so its release clicks.
                            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionTask(this, press, null, 0));
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        if (this.enabled) {
            int marker = ClickableKeys.marker;
            if (MiscUtils.getKeyEventType(keyEvent) == 1) {
                int keyCode = (int) (MiscUtils.keyEventToKey(keyEvent) >> 32);
                if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
                    return false;
                }
                long keyId3 = Key_androidKt.Key(keyEvent.getKeyCode());
                // Removing the entry ends the press. The click below fires on every Enter-style
                // key-up while enabled, even without a recorded key-down.
                PressInteraction.Press interaction = (PressInteraction.Press) map.remove(new KeyId(keyId3));
                if (interaction != null && this.content != null) {
                    BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionTask(this, interaction, null, 1));
                }
                this.onClick.invoke();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onFocusEvent(FocusState bindScope) {
        // Gaining focus is another trigger for lazy indication creation.
        if (bindScope.isFocused()) {
            initializeIndication();
        }
        if (this.enabled) {
            this.indicationNode.onFocusEvent(bindScope);
        }
    }

    @Override
    public final void onCancelPointerInput() {
        // Only the hover interaction ends here. The cancel is then forwarded to the pointer input
        // delegate if one was created.
        EventEmitter eventEmitter = this.content;
        if (eventEmitter != null) {
            HoverInteraction.Enter hoverState = this.hoverInteraction;
            if (hoverState != null) {
                eventEmitter.post(new HoverInteraction.Exit(hoverState));
            }
        }
        this.hoverInteraction = null;
        MeasuredLayoutHost di = this.pointerInputNode;
        if (di != null) {
            di.onCancelPointerInput();
        }
    }

    @Override
    public final boolean sharesPointerInput() {
        // Returning true lets sibling nodes also receive the same pointer events.
        return true;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Keys are never consumed before children see them.
        return false;
    }

    @Override
    public final Object getTraverseKey() {
        return this.traverseKey;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Semantics are invalidated by hand through ComposeNodeSetter.invalidate in update, not
        // automatically.
        return false;
    }
}

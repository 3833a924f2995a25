/*
 * Serves two jobs over one set of loosely typed fields. handleInteraction keeps a list of active
 * hover, press and focus interactions and launches an animation whenever the newest one changes.
 * drawIndication paints a circle whose alpha follows that animation. processHits reads the same
 * fields as pointer hit-testing collaborators and returns a bit set describing the dispatch. The
 * field types a caller sets up must therefore match the methods it uses.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class IndicationState {

    /**
     * Clips drawing to bounds when true. processHits uses it as a guard against nested calls.
     */
    public boolean enabled;
    /**
     * A Function0 returning InteractionAlphas for interactions, or a NodeSink for hit recording.
     */
    public Object owner;
    /**
     * An AnimateRunner whose value is the drawn alpha, or a HitResultTracker in processHits.
     */
    public Object radiusState;
    /**
     * The interaction last animated toward, or a HitPath in processHits.
     */
    public Object currentInteraction;
    /**
     * An ArrayList of started interactions in arrival order, or a PointerEventProducer in
     * processHits.
     */
    public Object interactions;

    public IndicationState(Function0 owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
        this.radiusState = new AnimateRunner(0f);
        this.interactions = new ArrayList();
    }


    /**
     * Draws nothing while the animated value is 0. Otherwise the animated value becomes the
     * color's alpha, and the alpha argument is applied to the circle as well.
     */
    public void drawIndication(DrawContext drawScope, float alpha, long color) {
        DrawInfo drawInfo = drawScope.drawInfo;
        float floatValue = ((Number) ((AnimateRunner) this.radiusState).getValue()).floatValue();
        if (floatValue > 0f) {
            long rippleColor = Color2.copy(floatValue, color);
            if (this.enabled) {
                float first = PackedPair.getWidth(drawInfo.getSize());
                float second = PackedPair.getHeight(drawInfo.getSize());
                DrawNode drawNode = drawInfo.node;
                // Saves state and flushes before clipping to the draw size, then restores
                // afterwards, so the clip does not leak into later drawing.
                long savedState = drawNode.saveState();
                drawNode.getCanvas().flush();
                ((DrawNode) ((DrawTransform) drawNode.owner).data).getCanvas().clipRect(0f, 0f, first, second, 1);
                DrawScope.drawCircle
                        (drawScope, rippleColor, alpha, 0L, null, 124
                        );

                ColorStringWriter.restore(drawNode, savedState);
            } else {

                DrawScope.drawCircle(drawScope, rippleColor, alpha, 0L, null, 124);
            }

        }
    }

    public void handleInteraction(Interaction interaction, CoroutineScope coroutineScope) {
        boolean changed;
        // Start events are appended, and each end event removes its paired start: Exit removes
        // Enter, Release or Cancel removes Press, and Unfocus removes Focus. Any other interaction
        // type returns before anything changes.
        ArrayList list = (ArrayList) this.interactions;
        boolean isHover = interaction instanceof HoverInteraction.Enter;
        if (isHover) {
            list.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            list.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof PressInteraction.Press) {
            list.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            list.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof FocusInteraction.Focus) {
            list.add(interaction);
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else {
            if (!(interaction instanceof PressInteraction.Cancel)) {
                return;
            }
            list.remove(((PressInteraction.Cancel) interaction).getPress());
        }
        // The newest remaining interaction decides the state. Example: Press then Enter gives a
        // list of Press and Enter, whose newest is Enter. A later Release leaves only Enter, and
        // if Enter is already current, nothing is launched.
        Interaction interactionLastOrNull = (Interaction) CollectionsKt.lastOrNull(list);
        changed = !Intrinsics.areEqual((Interaction) this.currentInteraction, interactionLastOrNull);
        if (changed) {
            if (interactionLastOrNull != null) {
                InteractionAlphas alphas = (InteractionAlphas) ((Function0) this.owner).invoke();
                // The target alpha depends on the incoming interaction's type and is 0 for types
                // other than Enter, Press or Focus. The alpha values come from owner at this
                // moment.
                float targetAlpha = isHover ? alphas.hoverAlpha : interaction instanceof PressInteraction.Press ? alphas.pressedAlpha : interaction instanceof FocusInteraction.Focus ? alphas.focusedAlpha : 0.0f;
                AnimationSpec animationSpec = Defaults.DEFAULT_ANIM_SPEC;
                // The animation spec is chosen from the newest remaining interaction: press and
                // focus get their own spec, and hover keeps the default.
                if ((interactionLastOrNull instanceof HoverInteraction.Enter)) {
                    animationSpec = Defaults.DEFAULT_ANIM_SPEC;
                } else if (interactionLastOrNull instanceof PressInteraction.Press) {
                    animationSpec = new AnimationSpec(45, Easing.EASE_OUT, 2);
                } else if (interactionLastOrNull instanceof FocusInteraction.Focus) {
                    animationSpec = new AnimationSpec(45, Easing.EASE_OUT, 2);
                }
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndicationAnimation(this, targetAlpha, animationSpec, null));
            } else {
                // When the list empties, the fade spec depends on the interaction being left:
                // focus uses its own spec, and others use the default.
                Interaction previous = (Interaction) this.currentInteraction;
                AnimationSpec animationSpec = Defaults.DEFAULT_ANIM_SPEC;
                if ((previous instanceof HoverInteraction.Enter)) {
                    animationSpec = Defaults.DEFAULT_ANIM_SPEC;
                } else if ((previous instanceof PressInteraction.Press)) {
                    animationSpec = Defaults.DEFAULT_ANIM_SPEC;
                } else if (previous instanceof FocusInteraction.Focus) {
                    animationSpec = new AnimationSpec(150, Easing.EASE_OUT, 2);
                }
                BuildersKt.launch(
                        coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndicationFade(this, animationSpec, null, 27)
                );
            }
            // Updated only on change, so a repeated event with the same newest interaction
            // launches nothing.
            this.currentInteraction = interactionLastOrNull;
        }
    }


    /**
     * Returns bit 1 when the tracker dispatched, bit 2 when a pressed pointer moved in an
     * unchanged diff, and bit 4 when any pointer is pressed. Example: a dispatch with one still
     * pointer held down gives 1 | 4 = 5.
     */
    public int processHits(PointerInputEvent event,
                           ComposeHostView view, boolean isInBounds) {
        HitResultTracker tracker = (HitResultTracker) this.radiusState;
        HitPath hitPath = (HitPath) this.currentInteraction;
        int returnValue;

        if (this.enabled) {
            // Nested calls while already processing are ignored
            returnValue = 0;
        } else {
            try {
                // The finally block resets the flag even when diffing or dispatch throws, so a
                // failure does not block later calls.
                this.enabled = true;
                DiffResult diffResult =
                        ((PointerEventProducer) this.interactions).diffNodes(event, view);
                HitList hitResults = (HitList) diffResult.hits;
                // Stays true when no pointer is hit or consumed
                boolean noneActive = true;
                int hitResultsSize = hitResults.count();
                int i = 0;
                while (true) {
                    if (i >= hitResultsSize) {
                        break;
                    }
                    TouchPoint hitResult = (TouchPoint) hitResults.getAt(i);
                    if (hitResult.hit || hitResult.consumed) {
                        noneActive = false;
                        break;
                    }
                    i++;
                }
                int pointerCount = hitResults.count();
                for (int j = 0; j < pointerCount; j++) {
                    TouchPoint hitResult = (TouchPoint) hitResults.getAt(j);
                    // If no pointer was hit or consumed, every pointer is recorded. Otherwise only
                    // pointers that are down are recorded.
                    if (noneActive || TouchPoint.isDown(hitResult)) {
                        ((NodeSink) this.owner).recordHit(hitResult.id, (HitPath) this.currentInteraction, hitResult.position, true);
                        // Recorded hits move into the tracker, and the shared path is cleared so
                        // the next pointer starts empty.
                        if (!hitPath.hits.isEmpty()) {
                            boolean isDown = TouchPoint.isDown(hitResult);

                            tracker.add(hitResult.pointerId, hitPath, isDown);
                            hitPath.clear();
                        }
                    }
                }
                boolean dispatched = tracker.dispatch(diffResult, isInBounds);

                boolean movedWhilePressed = false;
                // The movement check runs only when the diff reports no change. A moved pointer
                // that is not pressed does not count.
                if (!diffResult.changed) {
                    int hitResultsSize2 = hitResults.count();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= hitResultsSize2) {

                            break;
                        }
                        TouchPoint hitResult2 = (TouchPoint) hitResults.getAt(i3);
                        long offset = TouchPoint.offsetOf(hitResult2, true);
                        boolean isZero = IntSize.valuesEqual(offset, 0L);
                        if (!isZero) {
                            boolean isPressed = hitResult2.isPressed();

                            if (isPressed) {
                                movedWhilePressed = true;
                                break;
                            }

                        }
                        i3++;

                    }
                }
                boolean anyPressed = false;
                int hitResultsSize3 = hitResults.count();
                int i4 = 0;
                while (true) {
                    if (i4 >= hitResultsSize3) {
                        break;
                    }
                    TouchPoint hitResult3 = (TouchPoint) hitResults.getAt(i4);

                    if (hitResult3.isPressed()) {
                        anyPressed = true;
                        break;
                    }
                    i4++;
                }

                int packed = (dispatched ? 1 : 0)
                        | (movedWhilePressed ? 2 : 0) | (anyPressed ? 4 : 0);


                returnValue = packed;
            } finally {
                this.enabled = false;
            }
        }
        return returnValue;

    }

    /**
     * All fields start null and enabled starts false. processHits dereferences interactions,
     * owner, radiusState and currentInteraction, so they must be set before it runs.
     */
    public IndicationState() {}

}

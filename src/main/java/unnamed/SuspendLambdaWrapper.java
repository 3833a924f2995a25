/*
 * Zero-argument lambda whose body is one of three tasks picked by caseIndex, each reading its four
 * captured values as typed arguments. The tasks are composing content into a SubcompositionHolder,
 * completing a capture step, or restarting an animation when its bounds change. The captured
 * fields are set once in the constructor and only read in invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuspendLambdaWrapper extends Lambda implements Function0 {
    /** captured0-3 meaning depends on caseIndex; see invokeSuspend */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * 0 and 1 pick their own cases; any other value picks the animation case.
     */
    public final int caseIndex;

    public SuspendLambdaWrapper(Object captured0, Object captured1, Object captured2,
                                Object captured3, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                SubcompositionHolder holderP =
                        (SubcompositionHolder) this.captured0;
                Function0 compositionLocalContentP =
                    (Function0) this.captured1;
                Modifier shellModifierP =
                    (Modifier) this.captured2;
                LayoutDirection deferredTargetP =
                    (LayoutDirection) this.captured3;

                // The holder receives the content, modifier and layout direction unchanged, and
                // the case returns Unit.
                holderP.compose(
                    compositionLocalContentP,
                    shellModifierP,
                    deferredTargetP
                );
                return Unit.INSTANCE;
            }
            case 1: {
                ReadyState isReadyP =
                    (ReadyState) this.captured0;
                TaskQueue coordinatorP =
                    (TaskQueue) this.captured1;
                ExecutionInfo executionP =
                    (ExecutionInfo) this.captured2;
                CaptureState taskImplSubjectP =
                    (CaptureState) this.captured3;

                // A queue item is added only while the state is not ready. The handle is completed
                // unless the execution code is 7 or 8, and a null handle is skipped. This case
                // always returns TRUE.
                if (!isReadyP.isReady()) {
                    coordinatorP.enqueue(
                        new QueueItem(1, 19)
                    );
                }

                final int code = executionP.code;
                if (code != 7 && code != 8) {
                    CaptureHandle resultSource = taskImplSubjectP.getHandle();
                    if (resultSource != null) {
                        ((CaptureHandle) resultSource)
                            .onComplete(Unit.INSTANCE);
                    }
                }

                return Boolean.TRUE;
            }
            default: {
                Number animFromP =
                    (Number) this.captured0;
                ObserverEvent selfP =
                    (ObserverEvent) this.captured1;
                Number animToP =
                    (Number) this.captured2;
                Scheduler animationBuilderOperationP =
                    (Scheduler) this.captured3;

                // The animation is rebuilt only when either bound differs by Number.equals. That
                // comparison also checks the boxed type, so Integer 1 and Float 1.0 count as
                // different.
                if (!animFromP.equals(selfP.start) || !animToP.equals(selfP.end)) {
                    selfP.start = animFromP;
                    selfP.end = animToP;
                    ValueAnimator newAnimation = new ValueAnimator(
                        animationBuilderOperationP,
                        selfP.context,
                        animFromP,
                        animToP,
                        null
                    );
                    selfP.animation = newAnimation;
                    // After a rebuild, the state flag is set, finished is cleared and dirty is
                    // set; equal bounds leave all of these untouched.
                    selfP.stateHolder.flag.setValue(Boolean.TRUE);
                    selfP.finished = false;
                    selfP.dirty = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

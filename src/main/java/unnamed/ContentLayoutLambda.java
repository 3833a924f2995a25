/*
 * Restartable-call lambda. Its fields hold every argument of the containerBorder call, and invoke
 * replays that call on whatever composer the runtime supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs containerBorder (the outlined text field's container) with the arguments captured at
 * construction, so each field must line up with that call's parameters.
 */
public final class ContentLayoutLambda extends Lambda implements Function2 {
    public final FocusStacker stacker;
    public final boolean active;
    public final InteractionSourceRef emitter;
    public final Modifier transform;
    public final FieldColors colors;
    public final AnimationFactory animation;
    public final float offsetX;
    public final float offsetY;
    /**
     * Change mask recorded for the first group of arguments when the lambda was built.
     */
    public final int changed;
    public final int changed1;

    public ContentLayoutLambda(FocusStacker focusStacker, boolean active, InteractionSourceRef eventEmitter, Modifier nodeTransform, FieldColors themeColors, AnimationFactory composableLambdaAnimation, float offsetX, float offsetY, int changed, int changed1) {
        super(2);
        this.stacker = focusStacker;
        this.active = active;
        this.emitter = eventEmitter;
        this.transform = nodeTransform;
        this.colors = themeColors;
        this.animation = composableLambdaAnimation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in bit 0 forces the replayed call to run instead of skipping. updateChangedFlags
        // then normalises the recorded argument-change bits for a restarted call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is passed on as it was recorded, without updateChangedFlags.
        int changed1 = this.changed1;
        this.stacker.containerBorder(this.active, this.emitter, this.transform, this.colors, this.animation, this.offsetX, this.offsetY, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

/*
 * Stand-in for androidx.compose.animation.core.AnimationState of a Float: a value and velocity that an
 * animation moves. An animation reaches its target at once in the stand-in: animateDecay runs its
 * block for one frame at the decay's end (an exponential decay, friction 1) with velocity 0.
 */
package androidx.compose.animation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationState {
    private float value;
    private float velocity;

    public AnimationState(float initialValue, float initialVelocity) {
        this.value = initialValue;
        this.velocity = initialVelocity;
    }

    public float getValue() {
        return value;
    }

    public float getVelocity() {
        return velocity;
    }

    public boolean isRunning() {
        return false;
    }

    /** AnimationState.animateDecay(animationSpec, sequentialAnimation = false, block). */
    public void animateDecay(Object animationSpec, Function1<? super AnimationScope, Unit> block) {
        value = value + velocity / 4.2f;
        velocity = 0.0f;
        block.invoke(new AnimationScope(value, velocity));
    }
}

/*
 * Stand-in for androidx.compose.animation.core.AnimationScope of a Float animation: the value and
 * velocity of the frame an animation block sees.
 */
package androidx.compose.animation.core;

public final class AnimationScope {
    private final float value;
    private final float velocity;

    public AnimationScope(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public float getValue() {
        return value;
    }

    public float getVelocity() {
        return velocity;
    }

    /** Ends the animation after this frame: the stand-in's animation has no further frame to stop. */
    public void cancelAnimation() {
    }
}

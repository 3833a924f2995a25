/*
 * Wraps another Easing and shifts its timeline later by a fixed delay. Before the delay has
 * passed, getValueAfterDelay yields its third value argument and getValuePreDelay yields its
 * first. From then on, both forward to the wrapped easing with the delay subtracted from the time,
 * and getDelayedValue adds the delay to the wrapped result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedEasing implements Easing {
    public final Easing easing;
    public final long delay;
    
    public DelayedEasing(Easing easing, long delay) {
        this.easing = easing;
        this.delay = delay;
    }
    
    @Override
    public final boolean isConstant() {
        return easing.isConstant();
    }
    
    @Override
    public final long getDelayedValue(AnimationValue animationValue, AnimationValue animationValue2, AnimationValue animationValue3) {
        return easing.getDelayedValue(animationValue, animationValue2, animationValue3) + this.delay;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof DelayedEasing)) {
            return false;
        }
        final DelayedEasing delayedEasing = (DelayedEasing) o;
        return delayedEasing.delay == this.delay && Intrinsics.areEqual(delayedEasing.easing, easing);
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(delay) + (easing.hashCode() * 31);
    }
    
    @Override
    public final AnimationValue getValueAfterDelay(long time, final AnimationValue animationValue, final AnimationValue animationValue2, final AnimationValue animationValue3) {
        final long delay = this.delay;
        // A time equal to the delay already goes to the wrapped easing. With delay 100, time 150
        // reaches it as 50, while time 99 returns animationValue3 untouched.
        if (time < delay) {
            return animationValue3;
        }
        return easing.getValueAfterDelay(time - delay, animationValue, animationValue2, animationValue3);
    }
    
    @Override
    public final AnimationValue getValuePreDelay(long time, final AnimationValue animationValue, final AnimationValue animationValue2, final AnimationValue animationValue3) {
        final long delay = this.delay;
        // Same split as getValueAfterDelay, except that the early branch answers with the first
        // value argument.
        if (time < delay) {
            return animationValue;
        }
        return easing.getValuePreDelay(time - delay, animationValue, animationValue2, animationValue3);
    }
}

/*
 * Stand-in for animation's KeyframesSpec.KeyframeEntity: the value at a keyframe and the easing from it
 * to the next one.
 */
package unnamed;

public final class SetNode {
    public final Object value;
    public Object easing;

    public SetNode(Object value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}

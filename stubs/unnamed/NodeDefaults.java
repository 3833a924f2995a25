/*
 * Stand-in for the defaults of animation's KeyframesSpec: DEFAULT is LinearEasing, the easing of a
 * keyframe that names none (the fraction unchanged).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeDefaults {
    public static final Function1<Float, Float> DEFAULT = fraction -> fraction;

    private NodeDefaults() {
    }
}

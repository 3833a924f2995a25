/*
 * Stand-in for the holder of an Animatable animated to 0 (the material ripple state layer).
 */
package unnamed;

public class AnimationHolder {
    public Object animatable;
}

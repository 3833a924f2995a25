/*
 * Stand-in for a holder of two float Animatables (vertical and horizontal offsets) and whether to use the
 * fast spec (material3 motion). Either animatable may be absent. An animation reaches its target at once.
 */
package unnamed;

public class SlideController {
    public AnimateRunner verticalAnim;
    public AnimateRunner horizontalAnim;
    public boolean isFast;
}

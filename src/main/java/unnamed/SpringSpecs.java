/*
 * Three shared AnimationSpec constants, two built with 120 and one with 150. The default uses
 * Easings.standard, and the other two share one CubicEasing.
 */
package unnamed;

public abstract class SpringSpecs {
   public static final AnimationSpec defaultSpring;
   public static final AnimationSpec slowSpring;
   public static final AnimationSpec mediumSpring;

   static {
      CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F);
      defaultSpring = new AnimationSpec(120, Easings.standard, 2);
      slowSpring = new AnimationSpec(150, easing, 2);
      mediumSpring = new AnimationSpec(120, easing, 2);
   }
}

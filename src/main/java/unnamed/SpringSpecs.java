package unnamed;

/**
 * Shared tweens. slowSpring and mediumSpring use one cubic easing and differ only in duration.
 */
public abstract class SpringSpecs {
   public static final TweenAnimation defaultSpring;
   public static final TweenAnimation slowSpring;
   public static final TweenAnimation mediumSpring;

   static {
      CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F);
      defaultSpring = new TweenAnimation(120, EasingPresets.defaultEasing, 2);
      slowSpring = new TweenAnimation(150, easing, 2);
      mediumSpring = new TweenAnimation(120, easing, 2);
   }
}

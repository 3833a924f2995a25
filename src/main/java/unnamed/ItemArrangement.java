package unnamed;

public interface ItemArrangement {
   /**
    * Spacing is zero unless an implementation overrides it.
    */
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(DensityInfo density, int totalSize, int[] sizes, AnimationTarget direction, int[] outPositions);
}

package unnamed;

/**
 * Holds one shared zero-length int array so callers need not allocate their own.
 */
public abstract class IntArrays {
   public static final int[] EMPTY;

   static {
      new IntContainer(0);
      EMPTY = new int[0];
   }
}

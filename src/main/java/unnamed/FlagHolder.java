package unnamed;

public abstract class FlagHolder extends ContextElementBase {
  /**
   * Zero means that no flag bits are set.
   */
  public static final int FLAG_NONE = 0;
}

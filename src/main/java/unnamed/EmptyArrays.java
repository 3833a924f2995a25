package unnamed;

/**
 * Shared empty instances, so callers need not allocate new empty ones.
 */
public abstract class EmptyArrays {
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final EmptyBucket EMPTY_INSTANCE = new EmptyBucket(0);
}

package unnamed;

/**
 * Both fields are mutable and start as null.
 */
public final class CallbackHolder {

    public z30 callback;

    public fi target;
}

package unnamed;

public abstract class CoroutineDefaults {
    public static final ComposableFunction3 instance;

    static {
        DefaultDispatch dispatch = DefaultDispatch.DEFAULT;
        CollectionUtils.configure(3, dispatch);
        // The same DEFAULT object passed to configure is published here.
        instance = dispatch;
    }
}

package unnamed;

public abstract class SharedHolder {

    /**
     * A single SharedBox, created with the default factory when the class initialises.
     */
    public static final SharedBox shared;

    static {
        FactoryFn factory = FactoryFn.DEFAULT;
        shared = new SharedBox(factory);
    }
}

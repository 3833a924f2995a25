package unnamed;

public abstract class SharedNodes {
    /**
     * A single shared Wrapper, built once from NodeFactory.DEFAULT when the class loads.
     */
    public static final Wrapper EMPTY_WRAPPER;

    static {
        NodeFactory factory = NodeFactory.DEFAULT;
        EMPTY_WRAPPER = new Wrapper(factory);
    }
}

package unnamed;

public final class Dimension3Spec extends ComposableFunction3 {
    /**
     * Shared instance that passes 3 to ComposableFunction3.
     */
    public static final Dimension3Spec INSTANCE = new Dimension3Spec(3);

    public Dimension3Spec(int i) {
        super(i);
    }
}

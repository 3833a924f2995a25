package unnamed;

import kotlin.jvm.internal.Lambda;

public final class Dimension3Spec extends Lambda {
    /**
     * Shared instance that passes 3 to ComposableFunction3.
     */
    public static final Dimension3Spec INSTANCE = new Dimension3Spec(3);

    public Dimension3Spec(int i) {
        super(i);
    }
}

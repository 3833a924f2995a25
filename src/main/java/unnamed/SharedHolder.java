package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedHolder {

    /**
     * A single StaticProvidableCompositionLocal, created with the default factory when the class initialises.
     */
    public static final StaticProvidableCompositionLocal shared;

    static {
        FactoryFn factory = FactoryFn.DEFAULT;
        shared = new StaticProvidableCompositionLocal(factory);
    }
}

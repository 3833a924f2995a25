/*
 * Holds one static composition local, created when the class loads, whose default value comes from
 * ComposeNodeConstructor.DEFAULT.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedNodes {
    public static final StaticProvidableCompositionLocal EMPTY_WRAPPER;

    static {
        ComposeNodeConstructor factory = ComposeNodeConstructor.DEFAULT;
        EMPTY_WRAPPER = new StaticProvidableCompositionLocal(factory);
    }
}

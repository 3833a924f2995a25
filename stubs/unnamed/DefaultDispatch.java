/*
 * Stand-in for an unidentified library singleton Function3 that CoroutineDefaults publishes as its
 * default (an R8-merged object). Nothing calls it and no code shows its body: it gives no result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DefaultDispatch implements Function3<Object, Object, Object, Object> {
    public static final DefaultDispatch DEFAULT = new DefaultDispatch();

    private DefaultDispatch() {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return null;
    }
}

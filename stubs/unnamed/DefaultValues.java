/*
 * Stand-in for an R8-merged group of Function2 lambdas: y, the default span of a lazy grid item (no span
 * is measured, so null), and CONTENT, a composable lambda body that shows nothing. Where DefaultValues is
 * the type of ComposeUiNode.SetCompositeKeyHash, point it at kotlin.jvm.functions.Function2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultValues implements Function2<Object, Object, Object> {
    public static final DefaultValues y = new DefaultValues(0);
    public static final DefaultValues CONTENT = new DefaultValues(1);

    public final int id;

    public DefaultValues(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return id == 0 ? null : Unit.INSTANCE;
    }
}

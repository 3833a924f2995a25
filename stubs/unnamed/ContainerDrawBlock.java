/*
 * Stand-in for the drawWithContent block (kind 23 of an R8-merged lambda class the code calls
 * IndexedLambda, like the app's Function2 of that name) that SwitchingFunction2's "Container" layout
 * draws with: it reads the captured state's value through the property reference each time it draws
 * and draws the content into the given layer. Nothing is drawn in the stand-in UI layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty0;

public final class ContainerDrawBlock implements Function1<Object, Unit> {
    public final int kind;
    public final KProperty0 value;
    public final LayerSource layer;

    public ContainerDrawBlock(int kind, KProperty0 value, LayerSource layer) {
        this.kind = kind;
        this.value = value;
        this.layer = layer;
    }

    @Override
    public Unit invoke(Object drawScope) {
        value.get();
        return Unit.INSTANCE;
    }
}

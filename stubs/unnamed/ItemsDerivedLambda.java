/*
 * Stand-in for the remembered measure lambda of a lazy list ((LazyLayoutMeasureScope, Constraints) to
 * MeasureResult). Nothing is measured in the stand-in, so it is never called; called, it gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemsDerivedLambda implements Function2<Object, Object, Object> {
    public final Object state;
    public final Object itemProvider;
    public final Object derived;
    public final Object measureState;
    public final Object childMeasurer;
    public final Object arrangement;
    public final Object scope;
    public final Object density;

    public ItemsDerivedLambda(Object state, Object itemProvider, Object derived, Object measureState,
            Object childMeasurer, Object arrangement, Object scope, Object density) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.derived = derived;
        this.measureState = measureState;
        this.childMeasurer = childMeasurer;
        this.arrangement = arrangement;
        this.scope = scope;
        this.density = density;
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        return null;
    }
}

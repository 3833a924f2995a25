/*
 * Stand-in for foundation's bringIntoView local-rect lambda (ContentInViewNode): gives the bounds
 * (androidx.compose.ui.geometry.Rect, or null) of a child that asks to be brought into view, as its
 * provider gives them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsLookup implements Function0<Object> {
    public final Object host;
    public final Object coordinates;
    public final Function0 provider;

    public BoundsLookup(Object host, Object coordinates, Function0 provider) {
        this.host = host;
        this.coordinates = coordinates;
        this.provider = provider;
    }

    /** The child's bounds, a Rect or null. */
    public Object compute() {
        return provider != null ? provider.invoke() : null;
    }

    @Override
    public Object invoke() {
        return compute();
    }
}

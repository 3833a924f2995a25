/*
 * Stand-in for an R8-merged drawWithCache block (kind 5: material3's text field container background,
 * drawn in a shape with a produced colour). Nothing is drawn, so building the cache gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCacheBlock implements Function1<Object, Object> {
    public final int kind;
    public final Object shape;
    public final ColorProducer colorProducer;

    public DrawCacheBlock(int kind, Object shape, ColorProducer colorProducer) {
        this.kind = kind;
        this.shape = shape;
        this.colorProducer = colorProducer;
    }

    @Override
    public Object invoke(Object cacheDrawScope) {
        return null;
    }
}

/*
 * Returns one value from source.s, chosen by kind and read again on each invoke. Kind 0 gives a()
 * minus e() as a float, kind 1 gives b(), and any other kind gives f().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetricSupplier extends Lambda implements Function0 {

    public final int kind;

    public final sf0 source;

    public MetricSupplier(sf0 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        sf0 source = this.source;
        switch (this.kind) {
            case 0:
                return (float) (source.s.a() - source.s.e());
            case 1:
                return source.s.b();
            default:
                return source.s.f();
        }
    }
}

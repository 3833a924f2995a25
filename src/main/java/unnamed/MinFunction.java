/*
 * Kotlin function reference to the two-int min, shared through INSTANCE. invoke unboxes both
 * arguments as Numbers to int and returns the smaller one boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments that are not Numbers throw ClassCastException; longs or doubles are narrowed
        // by intValue before the comparison.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }
}

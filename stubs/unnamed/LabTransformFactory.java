/*
 * Stand-in for the compiler-made function reference ::max (kotlin.math.max of two ints), the merge rule
 * of compose-ui's LastBaseline alignment line that ColorMappers (AlignmentLineKt) builds; MinFunction is
 * its ::min twin for FirstBaseline.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.math.MathKt;

public final class LabTransformFactory extends FunctionReferenceImpl implements Function2 {
    public static final LabTransformFactory INSTANCE = new LabTransformFactory();

    private LabTransformFactory() {
        super(2, MathKt.class, "max", "max(II)I", 1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }
}

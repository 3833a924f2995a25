/*
 * Stand-in for TapGestureDetector's NoPressGesture: the onPress sentinel, compared by identity (not
 * final, so Kotlin lets an onPress handler's suspend function type be compared with it).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class NoPressGesture implements Function3<Object, Object, Object, Object> {
    public static final NoPressGesture INSTANCE = new NoPressGesture();

    @Override
    public Object invoke(Object scope, Object offset, Object continuation) {
        return Unit.INSTANCE;
    }

    private NoPressGesture() {
    }
}

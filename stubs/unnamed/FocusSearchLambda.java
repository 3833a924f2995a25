/*
 * Stand-in for the onFound lambda of a focus search in AndroidComposeView's key handling: asks the found
 * target to take focus. The stand-in tree has no focus targets, so it is not called; it reports success.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusSearchLambda implements Function1<Object, Boolean> {
    public final MoveDirection direction;
    public final int id;

    public FocusSearchLambda(MoveDirection direction, int id) {
        this.direction = direction;
        this.id = id;
    }

    @Override
    public Boolean invoke(Object target) {
        return Boolean.TRUE;
    }
}

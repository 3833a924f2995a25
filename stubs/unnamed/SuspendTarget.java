/*
 * Stand-in for the owner of the library suspend function that ResumeContinuation2 re-enters
 * (SuspendTarget.call(a, b, continuation)). Its body cannot be read from that one caller, which passes
 * no arguments besides the continuation, so it completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendTarget {
    private SuspendTarget() {
    }

    public static Object call(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

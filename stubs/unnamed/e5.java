/*
 * Stand-in for the owner of the suspend function StateMachineContinuation resumes (e, taking the
 * continuation): a library class the decompiled code does not name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface e5 {
    Object e(Continuation continuation);
}

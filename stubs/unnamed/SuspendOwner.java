/*
 * Stand-in for the owner of the suspend function SuspendingInvoke resumes (await, taking a timeout and
 * the continuation): a library class the decompiled code does not name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object await(long timeout, Continuation continuation);
}

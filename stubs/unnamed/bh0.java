/*
 * Stand-in for the owner of the suspend function ResultContinuation resumes (p, a channel's
 * receiveCatching taking two arguments and the continuation): a library class the decompiled code
 * does not name.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface bh0 {
    Object p(Object first, Object second, Continuation continuation);
}

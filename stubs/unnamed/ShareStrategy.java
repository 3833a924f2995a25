/*
 * Stands in for the sharing strategy of kotlinx.coroutines' shareIn/stateIn (SharingStarted, with the
 * private launchSharing step): it starts sharing the upstream into the target in the scope and never
 * returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public interface ShareStrategy {
    /** continuation: the caller's own (typed Object, so Kotlin callers may pass it). */
    Object launchSharing(CoroutineScope scope, MutableSharedFlow target, Object continuation);
}

/*
 * Stand-in for the coroutine scope of a text input session's start block.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface EmitterScope extends CoroutineScope {
}

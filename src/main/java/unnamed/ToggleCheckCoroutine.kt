/*
 * On a press, launches a frame stepper at the press offset and waits for the pointer to come up.
 * It then launches a state-applying block, passing whether the press ended in a release rather
 * than a cancel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleCheckCoroutine(private val scope: CoroutineScope, private val pageState: MutableState2, private val callback: EventEmitter) {
    suspend fun invoke(pressScope: PressGestureScopeImpl, offset: Offset) {
        this.scope.launch { FrameStepper(pageState, offset, callback).run() }
        val released = pressScope.tryAwaitRelease()
        this.scope.launch { ApplyStateBlock(pageState, released, callback).run() }
    }
}

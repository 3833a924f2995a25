/*
 * Stand-in for kotlinx.coroutines' ChildCancelledException (internal there), with which the copy of
 * transformLatest's collector (CombinedFlowCollector kind 0) cancels the previous transform: a
 * CancellationException with the given message (the int is the merged class's kind, unused).
 */
package unnamed

import kotlinx.coroutines.CancellationException

class FlowCancellationException(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    CancellationException(message)

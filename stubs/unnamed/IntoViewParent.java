/*
 * Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent: brings a child's rect into
 * view.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface IntoViewParent {
    Object bringChildIntoView(Object coordinates, Object rect, Continuation continuation);
}

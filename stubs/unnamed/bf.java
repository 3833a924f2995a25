/*
 * Stand-in for androidx.compose.foundation.relocation.BringIntoViewModifierNode (obfuscated bf): q is
 * bringIntoView(childCoordinates, boundsProvider), a suspend function.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface bf {
    Object q(LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation);
}

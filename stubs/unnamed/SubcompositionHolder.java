/*
 * Stand-in for the compose-ui holder of a subcomposition (an R8-merged class whose other members the
 * code does not show): the composition it holds, which dispose releases once.
 */
package unnamed;

import androidx.compose.runtime.Composition;

public final class SubcompositionHolder {
    public Composition composition;

    public static void dispose(SubcompositionHolder holder) {
        Composition composition = holder.composition;
        if (composition != null) {
            holder.composition = null;
            composition.dispose();
        }
    }
}

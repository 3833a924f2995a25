/*
 * Contract for building an AnimationState from a time, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AnimationFactory {
    AnimationState create(long time, LayoutDirection target,Density tvSpec);
}

/*
 * Stand-in for foundation's OverscrollEffect: whether an overscroll is in progress, and the modifier
 * that draws it (effectModifier).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierSource {
    boolean isActive();

    Modifier modifier();
}

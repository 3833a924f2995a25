/*
 * Stand-in for the default factory of androidx.compose.material3's LocalShapes: it gives the theme's
 * Shapes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ElementDefaults {
    public static final Function0<ElementScope> ROOT = ElementScope::new;

    private ElementDefaults() {
    }
}

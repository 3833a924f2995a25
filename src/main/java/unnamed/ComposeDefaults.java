/*
 * Holds one Modifier built once at class load: a wrapped base modifier given semantics with
 * descendant merging enabled, then passed through a helper with 10 and 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class ComposeDefaults {
    public static final Modifier DEFAULT_CONTENT_PADDING = androidx.compose.foundation.layout.a.k(SemanticsModifierKt.semantics(androidx.compose.ui.layout.a.b(ComposableLambda.ComposableLambdaSlot0), true, PropertiesLambda.INSTANCE), 10.0f, 0.0f, 2);
}

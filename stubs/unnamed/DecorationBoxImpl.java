/*
 * Stand-in for material3's CommonDecorationBox (TextFieldImpl): emits a "DecorationBox" node and
 * composes inside it the container, the label, the placeholder (while the value is empty) and the
 * inner text field. DEFAULT_PADDING is TextFieldPadding (16 dp).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecorationBoxImpl {
    public static final float DEFAULT_PADDING = 16f;

    public static void render(String value, Function2 innerTextField, VisualFilter visualTransformation,
            Function2 label, Function2 placeholder, boolean singleLine, boolean enabled,
            InteractionSourceRef interactionSource, Object contentPadding, FieldColors colors, Function2 container,
            Composer composer, int changed, int changed1) {
        NodeEmitter.emit(composer, "DecorationBox", null, Modifier.Companion, null, (Function2) (c, flags) -> {
            if (container != null) {
                container.invoke(c, 0);
            }
            if (label != null) {
                label.invoke(c, 0);
            }
            if (placeholder != null && (value == null || value.isEmpty())) {
                placeholder.invoke(c, 0);
            }
            if (innerTextField != null) {
                innerTextField.invoke(c, 0);
            }
            return Unit.INSTANCE;
        });
    }

    private DecorationBoxImpl() {
    }
}

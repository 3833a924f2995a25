/*
 * Stand-in for material3's OutlinedTextFieldDefaults.DecorationBox (layout): the decoration around a
 * text field's inner text. Emits a "TextFieldDecoration" node showing the field's text and composes
 * the inner text field (block), the label (header), the supporting content (footer) and the container
 * inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutComposables {
    public static void layout(String value, Function2 block, StyleSpec visualTransformation, Function2 header,
            Function2 footer, boolean enabled, boolean singleLine, EventEmitter interactionSource,
            BorderStyle contentPadding, ThemeColors colors, Function2 container, Composer composer, int changed,
            int defaults) {
        NodeEmitter.emit(composer, "TextFieldDecoration", value, Modifier.Companion, null,
                (Function2<Object, Object, Object>) (c, flags) -> {
                    Composer inner = (Composer) c;
                    if (container != null) {
                        container.invoke(inner, 0);
                    }
                    if (header != null) {
                        header.invoke(inner, 0);
                    }
                    if (block != null) {
                        block.invoke(inner, 0);
                    }
                    if (footer != null) {
                        footer.invoke(inner, 0);
                    }
                    return Unit.INSTANCE;
                });
    }

    private LayoutComposables() {
    }
}

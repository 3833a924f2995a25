/*
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt in the form the code calls it
 * (OutlinedTextField(value: String, onValueChange, modifier, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, supportingText, singleLine, maxLines, minLines, shape, colors)): emits an
 * "OutlinedTextField" node showing the value, with onValueChange as its "text" handler, and composes the
 * label and placeholder inside it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFields {
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.emit(composer, "OutlinedTextField", value, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"text", onValueChange}, (Function2<Object, Object, Object>) (c, flags) -> {
                    if (label instanceof Function2) {
                        ((Function2) label).invoke(c, 0);
                    }
                    if (placeholder instanceof Function2 && (value == null || value.isEmpty())) {
                        ((Function2) placeholder).invoke(c, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    private InputFields() {
    }
}

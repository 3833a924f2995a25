/*
 * Stand-in for foundation's CoreTextField (the TextFieldValue form of BasicTextField): emits a
 * "TextField" node showing the value's text, with a "value" handler (onValueChange, called with a
 * TextFieldValue) and a "text" handler (called with a String: the new text, caret at its end), and
 * composes the decoration box around an inner text field that shows nothing more.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CoreTextFieldKt {
    /** The default onTextLayout: does nothing. */
    public static final Function1 NoTextLayout = result -> Unit.INSTANCE;
    /** The default decoration box: shows the inner text field alone. */
    public static final Function3 DefaultDecorationBox = (innerTextField, composer, changed) -> {
        ((Function2) innerTextField).invoke(composer, 0);
        return Unit.INSTANCE;
    };
    private static final Function2 InnerTextField = (composer, changed) -> Unit.INSTANCE;

    public static void CoreTextField(kk1 value, Function1 onValueChange, Modifier modifier, ml1 textStyle,
            VisualFilter visualTransformation, Function1 onTextLayout, vo0 interactionSource, bf1 cursorBrush,
            boolean softWrap, int maxLines, int minLines, q70 imeOptions, pb0 keyboardActions, boolean enabled,
            Function3 decorationBox, Composer composer, int changed, int changed1) {
        Function1 onTextInput = text -> {
            String newText = (String) text;
            onValueChange.invoke(new kk1(new AnnotatedString(newText), fl1.pack(newText.length(), newText.length()), null));
            return Unit.INSTANCE;
        };
        Function3 decoration = decorationBox != null ? decorationBox : DefaultDecorationBox;
        NodeEmitter.emit(composer, "TextField", value.text.text, modifier,
                enabled ? new Object[] {"value", onValueChange, "text", onTextInput} : null,
                (Function2) (c, flags) -> decoration.invoke(InnerTextField, c, 0));
    }

    /**
     * The same for a value, style and options of other stand-in types (the restart lambda of a
     * CoreTextField body): emits the node with the "value" handler; the text shown is the value's
     * text when it is a kk1.
     */
    public static void CoreTextField(Object value, Function1 onValueChange, Modifier modifier, Object textStyle,
            Object visualTransformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush,
            boolean softWrap, int maxLines, int minLines, Object imeOptions, Object keyboardActions,
            boolean enabled, Function3 decorationBox, Composer composer, int changed, int changed1) {
        Function3 decoration = decorationBox != null ? decorationBox : DefaultDecorationBox;
        NodeEmitter.emit(composer, "TextField", value instanceof kk1 ? ((kk1) value).text.text : null, modifier,
                enabled ? new Object[] {"value", onValueChange} : null,
                (Function2) (c, flags) -> decoration.invoke(InnerTextField, c, 0));
    }

    private CoreTextFieldKt() {
    }
}

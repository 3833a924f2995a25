package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The text field of CalibrationUiKt.ValueEditor: keeps what the user types in the remembered text
 * and sends onValueChange the number whenever the text parses as one (a comma counts as the
 * decimal point). Unparsable text is kept but sends nothing.
 */
public final class ValueEditAction implements Function1 {
    public final int kind;
    public final Function1 onValueChange;
    public final MutableState text;

    public ValueEditAction(int kind, Function1 onValueChange, MutableState text) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        String input = (String) obj;
        text.setValue(input);
        Float number = StringsKt.toFloatOrNull(StringsKt.replace(StringsKt.trim((CharSequence) input).toString(), ',', '.', false));
        if (number != null) {
            onValueChange.invoke(number);
        }
        return Unit.INSTANCE;
    }
}

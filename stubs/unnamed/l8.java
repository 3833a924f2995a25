/*
 * Stand-in for an R8-merged Function1 lambda of foundation's BasicTextField; kind 2 is its
 * onValueChange for a String value: it stores the new TextFieldValue and calls the caller's
 * onValueChange with the new text when the text changed since the last call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class l8 implements Function1<Object, Object> {
    public final Function1 onValueChange;
    public final Object textFieldValueState;
    public final Object lastTextValue;
    public final int kind;

    public l8(Function1 onValueChange, Object textFieldValueState, Object lastTextValue, int kind) {
        this.onValueChange = onValueChange;
        this.textFieldValueState = textFieldValueState;
        this.lastTextValue = lastTextValue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object newValue) {
        kk1 value = (kk1) newValue;
        ((MutableState) textFieldValueState).setValue(value);
        MutableState lastText = (MutableState) lastTextValue;
        String text = value.text.text;
        boolean changed = !Intrinsics.areEqual(lastText.getValue(), text);
        lastText.setValue(text);
        if (changed) {
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}

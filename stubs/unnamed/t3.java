/*
 * Stand-in for an R8-merged Function0 lambda of foundation's BasicTextField; kind 3 is its
 * SideEffect: the remembered TextFieldValue state takes the value built for this pass when it differs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class t3 implements Function0<Object> {
    public final int kind;
    public final Object value;
    public final Object state;

    public t3(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            MutableState textFieldValueState = (MutableState) state;
            if (!Intrinsics.areEqual(textFieldValueState.getValue(), value)) {
                textFieldValueState.setValue(value);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of many small actions against a single MutableState, chosen by kind when the object is
 * built. Most kinds write a constant (true, false, null, 0 or an empty list) or flip a Boolean,
 * and return Unit. Kinds 2, 3, 11, 13 and 16 instead read the state and return a value derived
 * from it. kind must match the type held in the state, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.lorvotix.microfocusstack.ui.StateReaders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class StateUpdater implements Function0 {
    /**
     * Any value not listed in invoke, including negatives and anything above 28, falls to default
     * and sets the state to null.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 expect the state to hold a q00 or a w90 and only read it.
                return ((q00) this.state.getValue()).e;
            case 3:
                return ((w90) this.state.getValue()).d;
            case 4:
                // A held false becomes true and true becomes false; a null value throws
                // NullPointerException when unboxed.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Each call reads the packed value afresh through StateReaders.readPackedValue and
                // wraps it in a new vr0.
                return new vr0(StateReaders.readPackedValue(this.state));
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                return new vr0(StateReaders.readPackedValue(this.state));
            case 14:
                // Uses the shared EmptyList singleton, so the state must accept a List.
                this.state.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                kv0 progress = ((bx0) this.state.getValue()).d;
                // The state must hold a bx0. A null d maps to 0.0f; otherwise field b of d is
                // boxed and returned.
                return progress != null ? Float.valueOf(progress.b) : Float.valueOf(0.0f);
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                // Stores a boxed Integer 0, so the state must accept an Integer.
                this.state.setValue(0);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

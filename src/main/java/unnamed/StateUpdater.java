package unnamed;

import com.lorvotix.microfocusstack.ui.StateReaders;

/**
 * Carries out one small state action chosen by kind; kind also fixes which value type state must
 * hold.
 */
public final class StateUpdater implements o30 {
    public final int kind;
    public final pp0 state;

    public StateUpdater(pp0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // A kind used with a state of another value type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return to1.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 2:
                // Kinds 2, 3, 11, 13 and 16 read from state; all other kinds write and return
                // to1.a.
                return ((q00) this.state.getValue()).e;
            case 3:
                return ((w90) this.state.getValue()).d;
            case 4:
                // Kinds 4, 5, 6, 18 and 25 flip a Boolean; a null value throws on unboxing.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return to1.a;
            case 5:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return to1.a;
            case 6:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return to1.a;
            case 7:
                this.state.setValue(null);
                return to1.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return to1.a;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return to1.a;
            case 11:
                return new vr0(StateReaders.readPackedValue(this.state));
            case 12:
                this.state.setValue(null);
                return to1.a;
            case 13:
                return new vr0(StateReaders.readPackedValue(this.state));
            case 14:
                this.state.setValue(lx.b);
                return to1.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return to1.a;
            case 16:
                kv0 progress = ((bx0) this.state.getValue()).d;
                // Falls back to 0 when d is null.
                return progress != null ? Float.valueOf(progress.b) : Float.valueOf(0.0f);
            case 17:
                this.state.setValue(Boolean.FALSE);
                return to1.a;
            case 18:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return to1.a;
            case 19:
                this.state.setValue(null);
                return to1.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return to1.a;
            case 25:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                return to1.a;
            case 26:
                this.state.setValue(null);
                return to1.a;
            case 27:
                this.state.setValue(null);
                return to1.a;
            case 28:
                // Stores an Integer 0, not a Boolean.
                this.state.setValue(0);
                return to1.a;
            // Any kind not listed, including values above 28, clears the state to null.
            default:
                this.state.setValue(null);
                return to1.a;
        }
    }
}

package unnamed;

/**
 * A text field's state as StateUpdater2 action 10 copies it into the merge state: a flag, the
 * field's value and one more value. copy's mask keeps a field whose bit is set (1 flag, 2 value,
 * 4 extra).
 */
public final class TextFieldValueState {
    public final boolean flag;
    public final TextFieldValue value;
    public final Object extra;

    public TextFieldValueState(boolean flag, TextFieldValue value, Object extra) {
        this.flag = flag;
        this.value = value;
        this.extra = extra;
    }

    public static TextFieldValueState copy(TextFieldValueState state, boolean flag, TextFieldValue value, Object extra, int mask) {
        return new TextFieldValueState((mask & 1) != 0 ? state.flag : flag, (mask & 2) != 0 ? state.value : value, (mask & 4) != 0 ? state.extra : extra);
    }
}

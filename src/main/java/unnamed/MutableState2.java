package unnamed;

/**
 * 可变状态持有者，在 [ValueState] 的基础上允许直接修改值。
 */
public interface MutableState2 extends ValueState {
    /**
     * Replaces the held value; reads still go through ValueState.
     */
    void setValue(Object value);
}

package unnamed;

import androidx.compose.runtime.State;

/**
 * 可变状态持有者，在 [State] 的基础上允许直接修改值。
 */
public interface MutableState2 extends State {
    /**
     * Replaces the held value; reads still go through State.
     */
    void setValue(Object value);
}

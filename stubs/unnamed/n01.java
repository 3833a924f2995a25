/*
 * Stand-in name for androidx.compose.ui.input.pointer.PointerInputScope: the real interface (Java can
 * call it). Code may use the real type directly; this one only adds the name.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

public interface n01 extends PointerInputScope {
}

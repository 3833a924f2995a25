/*
 * Stand-in for androidx.compose.ui.platform.WindowInfo: what the host window tells its content. The
 * stand-in host's window info is a BooleanStateHolder whose state says whether the window has focus.
 */
package unnamed;

public interface StateHolder {
}

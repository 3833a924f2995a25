/*
 * Stand-in for androidx.compose.ui.window.DialogProperties in its optimised construction: the int is
 * the defaults mask of the properties left at their defaults (bit 0 dismissOnBackPress, bit 1
 * dismissOnClickOutside); the others are as the optimised build fixed them (usePlatformDefaultWidth
 * false: a full-width dialog).
 */
package unnamed;

public final class DialogSettings {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogSettings(int defaults) {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = (defaults & 4) != 0;
    }
}

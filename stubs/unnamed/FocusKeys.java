/*
 * Stand-in for the androidx.compose.ui.input.key.Key constants that AndroidComposeView maps to focus
 * moves: a Key packs the Android key code in the high 32 bits of a long.
 */
package unnamed;

import android.view.KeyEvent;

public final class FocusKeys {
    public static final long previousKey = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long nextKey = key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long tabKey = key(KeyEvent.KEYCODE_TAB);
    public static final long rightKey = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long leftKey = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long upKey = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long pageUpKey = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long downKey = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long pageDownKey = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long centerKey = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long enterKey = key(KeyEvent.KEYCODE_ENTER);
    public static final long numPadEnterKey = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long backKey = key(KeyEvent.KEYCODE_BACK);
    public static final long escapeKey = key(KeyEvent.KEYCODE_ESCAPE);

    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality (equals-impl0). */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    private FocusKeys() {
    }
}

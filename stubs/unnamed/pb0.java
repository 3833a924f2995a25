/*
 * Stand-in for androidx.compose.foundation.text.KeyboardActions (a defaults holder: a is Default).
 */
package unnamed;

public final class pb0 {
    public static final pb0 a = new pb0();
}

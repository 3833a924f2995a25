/*
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions: the keyboard type (KeyboardType as an
 * int: 3 Number, 9 Decimal, ...) with the defaults mask of the other options.
 */
package unnamed;

public final class KeyboardSettings {
    public final int keyboardType;

    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}

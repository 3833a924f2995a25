/*
 * Stand-in for the holder of the default InputMethodConfig consulted by the text input service.
 */
package unnamed;

public final class InputMethodDefaults {
    public static final InputMethodConfig DEFAULT = new InputMethodConfig();

    private InputMethodDefaults() {
    }
}

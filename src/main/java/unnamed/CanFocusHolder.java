/*
 * Holds one focus flag in a static field that every caller shares. setFocused must run before
 * isFocused, which throws IllegalStateException while the flag is still null.
 */
package unnamed;

public final class CanFocusHolder implements FocusTarget {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocusValue;

    @Override
    public final boolean isFocused() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new IllegalStateException("canFocus is read before it is written");
    }

    @Override
    public final void setFocused(boolean value) {
        canFocusValue = Boolean.valueOf(value);
    }
}

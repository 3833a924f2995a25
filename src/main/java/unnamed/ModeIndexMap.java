/*
 * Maps Mode ordinals 0, 1 and 2 to switch case labels 1, 2 and 3; slots for any further ordinals
 * stay 0.
 */
package unnamed;

public abstract class ModeIndexMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}

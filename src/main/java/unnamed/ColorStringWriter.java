package unnamed;

/**
 * Outlined helpers that the data classes' toString and hashCode share.
 */
public final class ColorStringWriter {
    /** Appends the colour as Color(...) and then the label that follows it. */
    public static final void appendLabel(long color, StringBuilder sb, String label) {
        sb.append(Color2.toString(color));
        sb.append(label);
    }

    /** One step of a data class's hashCode: (hash + Float.hashCode(value)) * multiplier. */
    public static final int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Float.hashCode(value)) * multiplier. */
    public static final int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Float.hashCode(value)) * multiplier. */
    public static final int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Integer.hashCode(value)) * multiplier. */
    public static final int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Integer.hashCode(value)) * multiplier. */
    public static final int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: (hash + Long.hashCode(value)) * multiplier. */
    public static final int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The end of a data class's toString: the last value, then the closing character. */
    public static final String appendAndClose(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The end of a data class's toString: the last value, then the closing character. */
    public static final String closeWith(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A string template: prefix + value + suffix. */
    public static final String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** A string template: a + first + b + second + c. */
    public static final String concat(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** (value - from) * factor + to: value scaled by factor about from, then moved to to. */
    public static final float scaleAbout(float value, float from, float factor, float to) {
        return (value - from) * factor + to;
    }

    /** (end - start) * fraction + base: linear interpolation when base is start. */
    public static final float mix(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /**
     * Restores the canvas saved before a clip and the draw size saved with it. The stand-in canvas
     * keeps neither, so there is nothing to restore.
     */
    public static final void restore(DrawNode node, long savedSize) {
    }
}

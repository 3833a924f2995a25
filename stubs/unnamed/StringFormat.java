/*
 * Stand-in for R8-merged string helpers (outlined string templates): appending the last value and the
 * closing character of a data class's toString, a hashCode step, appending a colour, an
 * enum-coded when-branch index and string templates.
 */
package unnamed;

public final class StringFormat {
    /** builder + value + end. */
    public static String format(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder + value + end. */
    public static String format(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** (hash + Integer.hashCode(value)) * multiplier: one step of a data class's hashCode. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Float.hashCode(value)) * multiplier: one step of a data class's hashCode. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier: one step of a data class's hashCode. */
    public static int hashWith(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A string template: a + first + b. */
    public static String concat(String a, int first, String b) {
        return a + first + b;
    }

    /** A string template: a + first + b + second. */
    public static String concat(String a, int first, String b, int second) {
        return a + first + b + second;
    }

    /** A string template: a + first + b + second + c. */
    public static String concat(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** The index of an enum-coded value in a when-branch table: the value itself. */
    public static int toIndex(int value) {
        return value;
    }

    /** Appends a packed Color as Color.toString does, then next. */
    public static void appendColor(long color, StringBuilder builder, String next) {
        if ((color & 63L) == 0L) {
            builder.append("Color(").append(((color >>> 48) & 255L) / 255.0f).append(", ")
                    .append(((color >>> 40) & 255L) / 255.0f).append(", ").append(((color >>> 32) & 255L) / 255.0f)
                    .append(", ").append(((color >>> 56) & 255L) / 255.0f).append(", sRGB IEC61966-2.1)");
        } else {
            builder.append("Color(0x").append(Long.toHexString(color)).append(')');
        }
        builder.append(next);
    }

    private StringFormat() {
    }

    /** (a - b) * factor + offset: an outlined shift-and-scale step. */
    public static float shiftScaleAdd(float a, float b, float factor, float offset) {
        return (a - b) * factor + offset;
    }
}

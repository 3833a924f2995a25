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
}

/*
 * Holds a piece of text with start and end offsets and an integer flags value.
 */
package unnamed;

public final class TextRange2 {
    public final String text;
    public final int start;
    public final int end;
    public final int flags;

    public TextRange2(String text, int start, int end, int flags) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    /**
     * This constructor takes the offsets first and sets flags to -1.
     */
    public TextRange2(int start, int end, String text) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }
}

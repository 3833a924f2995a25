/*
 * Stand-in for androidx.compose.ui.text.style.LineBreak, an int value class packing strategy (bits
 * 0-7), strictness (bits 8-15) and word break (bits 16-23).
 */
package unnamed;

/**
 * Wraps a packed line-break int that is compared and hashed by value and printed by splitting it
 * into three bytes and naming each one; 0x010203 prints Balanced, Loose and None, and any unknown
 * byte prints Invalid.
 */
public final class IntSpec {
    public final int value;

    public IntSpec(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        int strategy = value & 0xff;
        int strictness = value >> 8 & 0xff;
        int wordBreak = value >> 16 & 0xff;
        String strategyName = strategy == 1 ? "Strategy.Simple" : strategy == 2 ? "Strategy.HighQuality"
                : strategy == 3 ? "Strategy.Balanced" : strategy == 0 ? "Strategy.Unspecified" : "Invalid";
        String strictnessName = strictness == 1 ? "Strictness.None" : strictness == 2 ? "Strictness.Loose"
                : strictness == 3 ? "Strictness.Normal" : strictness == 4 ? "Strictness.Strict"
                : strictness == 0 ? "Strictness.Unspecified" : "Invalid";
        String wordBreakName = wordBreak == 1 ? "WordBreak.None" : wordBreak == 2 ? "WordBreak.Phrase"
                : wordBreak == 0 ? "WordBreak.Unspecified" : "Invalid";
        return "LineBreak(strategy=" + strategyName + ", strictness=" + strictnessName + ", wordBreak="
                + wordBreakName + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpec && ((IntSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return describe(value);
    }
}

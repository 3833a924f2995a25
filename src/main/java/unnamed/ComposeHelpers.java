package unnamed;

/**
 * Outlined string templates the screens share.
 */
public final class ComposeHelpers {
    /** The text followed by the number, e.g. "#" and 3 give "#3". */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** The text followed by the number, e.g. "拖动图" and 2 give "拖动图2". */
    public static String appendNumber(String text, int number) {
        return text + number;
    }

    private ComposeHelpers() {
    }
}

/*
 * Stand-in for R8-outlined calibration panel helpers: text colours read from
 * androidx.compose.ui.graphics.Color's companion through outlined getters, as packed Color longs. Which
 * companion colour each getter read is not recorded; LightGray for labels and White for titles and
 * switch thumbs are assumed.
 */
package unnamed;

public final class Styles {
    public static long labelColor() {
        return 0xFFCCCCCCL << 32;
    }

    public static long titleColor() {
        return 0xFFFFFFFFL << 32;
    }

    public static long thumbColor() {
        return 0xFFFFFFFFL << 32;
    }

    private Styles() {
    }
}

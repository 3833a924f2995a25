/*
 * Resolution presets that pair a display label with a pixel-count ceiling. getEntries lists them
 * in declaration order, from MP_2 to MAX.
 */
package com.lorvotix.microfocusstack.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CaptureResolutionPreset {
    MP_2("2MP (\u6781\u901f)", 2200000),
    MP_4("4MP (\u5747\u8861)", 4500000),
    MP_8("8MP (\u9ad8\u6e05)", 8500000),
    /**
     * MAX uses Integer.MAX_VALUE, so its ceiling is the largest int and sits above every other
     * preset's value, such as 8500000 for MP_8.
     */
    MAX("\u539f\u56fe (\u6700\u5927)", Integer.MAX_VALUE);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final int maxPixels;

    CaptureResolutionPreset(String label, int maxPixels) {
        this.label = label;
        this.maxPixels = maxPixels;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getMaxPixels() {
        return this.maxPixels;
    }
}

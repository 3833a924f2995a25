/*
 * Offers four export resolution choices, each pairing a display label with an integer maxDim read
 * through getMaxDim.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 导出成品分辨率档位. */
public enum OutputResolutionOption {
    RES_1600("1600px (极速)", 1600),
    RES_2400("2400px (高清)", 2400),
    RES_3200("3200px (超清)", 3200),
    /**
     * ORIGINAL is the only option whose maxDim is 0. The other three hold the same pixel counts
     * their labels show: 1600, 2400 and 3200.
     */
    ORIGINAL("原图尺寸", 0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final int maxDim;

    OutputResolutionOption(String label, int maxDim) {
        this.label = label;
        this.maxDim = maxDim;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final int getMaxDim() {
        return maxDim;
    }
}

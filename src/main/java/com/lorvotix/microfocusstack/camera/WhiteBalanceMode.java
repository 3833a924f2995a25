/*
 * Seven white-balance choices, each with a fixed display label read through getLabel. getEntries
 * returns them in declaration order, with AUTO first and MANUAL_KELVIN last.
 */
package com.lorvotix.microfocusstack.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WhiteBalanceMode {
    AUTO("\u81ea\u52a8"),
    LOCKED("\u9501\u5b9a"),
    DAYLIGHT("\u65e5\u5149"),
    CLOUDY("\u9634\u5929"),
    INCANDESCENT("\u767d\u70bd\u706f"),
    FLUORESCENT("\u8367\u5149\u706f"),
    MANUAL_KELVIN("\u624b\u52a8\u8272\u6e29");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    WhiteBalanceMode(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}

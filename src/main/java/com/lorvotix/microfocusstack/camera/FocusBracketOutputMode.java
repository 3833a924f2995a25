/*
 * The two output choices for focus bracketing, each with a fixed display label read through
 * getLabel. getEntries returns them in declaration order, PHOTO_STACK first.
 */
package com.lorvotix.microfocusstack.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FocusBracketOutputMode {
    PHOTO_STACK("\u6b65\u8fdb\u62cd\u7167"),
    VIDEO_4K("\u6b65\u8fdb4K\u5f55\u50cf");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    FocusBracketOutputMode(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}

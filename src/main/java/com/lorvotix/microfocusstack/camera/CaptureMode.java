/*
 * Lists the four capture modes, each with a fixed display label read through getLabel. getEntries
 * returns them in declaration order.
 */
package com.lorvotix.microfocusstack.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CaptureMode {
    SINGLE_PHOTO("单拍"),
    INTERVAL_PHOTO("连拍"),
    VIDEO_4K_SWEEP("录像"),
    AUTO_FOCUS_BRACKET("自动步进");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    CaptureMode(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}

/*
 * Defines three step-size presets for fine adjustment, each with a display label. getEntries
 * returns FINE, MEDIUM, COARSE in that order from one list built when the class loads.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 精调步进档位预设. */
public enum FineStepPreset {
    FINE("精细"),
    MEDIUM("标准"),
    COARSE("快速");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    FineStepPreset(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

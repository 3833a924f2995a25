/*
 * Enumerates three microscope types, each with a display label. getEntries returns them in
 * declaration order from one list built when the class loads.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 显微镜类型.
 */
public enum MicroscopeType {
    METALLOGRAPHIC("金相/生物"),
    STEREO("体视显微镜"),
    MANUAL_FOV("手动兜底");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    MicroscopeType(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

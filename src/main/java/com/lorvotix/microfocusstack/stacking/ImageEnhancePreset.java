/*
 * Lists the seven image enhancement presets in a fixed order, each carrying only a display label
 * that getLabel returns. getEntries hands back one list built from values() when the class loads.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 图像增强效果预设.
 */
public enum ImageEnhancePreset {
    ORIGINAL("原图"),
    HDR("一键HDR"),
    MICRO_ENHANCE("显微增强"),
    HIGH_CONTRAST("高反差"),
    DEYELLOW("去黄偏白"),
    MONO_SCI("科研灰度"),
    FALSE_COLOR("伪彩热图");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    ImageEnhancePreset(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

/*
 * Defines the six pro-control tabs with display labels. The open tab lives in a MutableState that
 * ProControlTabSetter and CaptureActionTask write, and the declaration order matches the case
 * numbers in EnumSwitchMaps.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 专业控制单一分类标签，每次只展开一组参数.
 */
enum ProControlTab {
    MODE_OPTIONS("模式"),
    PEAKING("峰值"),
    FOCUS("对焦"),
    EXPOSURE("曝光"),
    WB("白平衡"),
    LENS_ZOOM("镜头/变焦");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    ProControlTab(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

/*
 * Lists the three studio view tabs, with labels read through getLabel. getEntries keeps
 * declaration order: RESULT, SOURCE, DEPTH.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 成品图视图切换. */
enum StudioViewTab {
    RESULT("成品结果"),
    SOURCE("原图查看"),
    DEPTH("深度图");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    StudioViewTab(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

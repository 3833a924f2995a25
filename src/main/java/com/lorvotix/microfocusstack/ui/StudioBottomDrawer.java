/*
 * Tracks which single drawer of the studio bottom toolbar is open, COLLAPSED meaning none.
 * DrawerStateSetter and ViewStateSetter write these values from case 5 onward.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 工作台底部工具栏单抽屉状态.
 *
 * <p>同一时刻仅展开一层「参数栏 / 大图工具」.</p>
 */
enum StudioBottomDrawer {
    COLLAPSED,
    PARAMS,
    FOV_MASK,
    TONE,
    SCALE_BAR,
    MEASURE,
    ROTATE,
    RELIEF_3D;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Holds which single tool drawer of the full-screen preview is open, with COLLAPSED meaning none.
 * DrawerStateSetter and ViewStateSetter write these values into Compose state.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 全屏预览 / 选点 / 圆裁切工作台 — 底部单抽屉状态.
 *
 * <p>同一时刻只展开一组工具面板.</p>
 */
enum PanoPreviewDrawer {
    COLLAPSED,
    RESULTS,
    TONE,
    SCALE_BAR,
    MEASURE,
    ROTATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

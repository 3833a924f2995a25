/*
 * Action that switches the studio to targetTab and puts the view back to its default framing. The
 * tab is written first. Then a RELIEF_3D drawer is collapsed, zoom is set to 1, and the offset is
 * replaced by a new vr0 built from 0L.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import unnamed.vr0;

/**
 * 切换到指定页签并复位相关状态。
 *
 * <p>写入 targetTab；若底部抽屉为 RELIEF_3D 则收为 COLLAPSED；
 * 缩放复位为 1，偏移复位为 0。
 */
public final class ResetStudioState implements Function0 {

    /**
     * 目标页签。
     */
    public final StudioViewTab targetTab;

    /**
     * UI 当前页签状态
     */
    public final MutableState viewTabState;

    /**
     * 底部抽屉展开状态，为 RELIEF_3D 时随切换收起
     */
    public final MutableState bottomDrawerState;

    /**
     * 缩放状态，切换时复位为 1
     */
    public final MutableFloatState scrollState;

    /**
     * 偏移状态，切换时清零
     */
    public final MutableState previewState;

    public ResetStudioState(StudioViewTab targetTab,
                            MutableState viewTabState,
                            MutableState bottomDrawerState,
                            MutableFloatState scrollState,
                            MutableState previewState) {
        this.targetTab = targetTab;
        this.viewTabState = viewTabState;
        this.bottomDrawerState = bottomDrawerState;
        this.scrollState = scrollState;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke() {
        viewTabState.setValue(targetTab);
        // Only RELIEF_3D is collapsed. For example, with PARAMS open the drawer stays PARAMS after
        // the switch.
        if ((StudioBottomDrawer) bottomDrawerState.getValue() == StudioBottomDrawer.RELIEF_3D) {
            bottomDrawerState.setValue(StudioBottomDrawer.COLLAPSED);
        }
        // These resets run even when targetTab equals the current tab, so reselecting a tab still
        // restores zoom and offset.
        scrollState.setFloatValue(1.0f);
        vr0 offset = new vr0(0L);
        previewState.setValue(offset);
        return Unit.INSTANCE;
    }
}

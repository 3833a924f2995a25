/*
 * Action that writes scrollTarget as the source index and then shows the SOURCE tab. The index is
 * stored as given, with no range check here.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

/**
 * 把源图索引设为 scrollTarget，并切到 SOURCE 页签。
 */
public final class SelectSourceTab implements Function0 {

    /**
     * 要选中的源图索引
     */
    public final int scrollTarget;

    /**
     * 源图当前索引
     */
    public final MutableIntState scrollState;

    /**
     * UI 当前页签状态
     */
    public final MutableState viewTabState;

    public SelectSourceTab(int scrollTarget, MutableState viewTabState,
                           MutableIntState scrollState) {
        this.scrollTarget = scrollTarget;
        this.scrollState = scrollState;
        this.viewTabState = viewTabState;
    }

    @Override
    public final Object invoke() {
        int marker = StudioScreenKt.initMarker;
        // The index is written before the tab changes, so the SOURCE tab opens on the chosen
        // frame.
        scrollState.setIntValue(scrollTarget);
        viewTabState.setValue(StudioViewTab.SOURCE);
        return Unit.INSTANCE;
    }
}

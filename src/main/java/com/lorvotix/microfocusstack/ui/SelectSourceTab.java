package com.lorvotix.microfocusstack.ui;

import kotlin.jvm.functions.Function0;
import unnamed.MutableState2;
import kotlin.Unit;
import unnamed.jx0;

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
    public final jx0 scrollState;

    /**
     * UI 当前页签状态
     */
    public final MutableState2 viewTabState;

    public SelectSourceTab(int scrollTarget, MutableState2 viewTabState,
                           jx0 scrollState) {
        this.scrollTarget = scrollTarget;
        this.scrollState = scrollState;
        this.viewTabState = viewTabState;
    }

    @Override
    public final Object invoke() {
        int marker = StudioScreenKt.initMarker;
        // The index is written before the tab switch, so SOURCE opens on the target image. No
        // range check is made here.
        scrollState.h(scrollTarget);
        viewTabState.setValue(StudioViewTab.SOURCE);
        return Unit.INSTANCE;
    }
}

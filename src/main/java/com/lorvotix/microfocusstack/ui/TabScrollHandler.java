/*
 * Handles a scroll step d against the current tab. d is stored in scrollState first. On RESULT
 * with more than one result, the selection moves through the view model. On SOURCE with more than
 * one frame, the source index shifts by -d: for example, index 2 with d = 1 becomes 1. Both moves
 * clamp to the list's bounds, and a list with zero or one entry leaves only d recorded.
 */
package com.lorvotix.microfocusstack.ui;

import java.util.Iterator;

import unnamed.CaptureViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SelectionState;
import unnamed.StackEntry;
import unnamed.StackResult;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

/**
 * 把滚动 delta 映射到当前页签的行为。规则：
 * - 结果（RESULT）页：在结果列表中从当前选中项按 delta 移动，夹取到列表范围内
 * - 源图（SOURCE）页：源图索引按反向 delta 移动（- delta），夹取到列表范围内
 * - 其他页签：只记录 delta
 */
public final class TabScrollHandler implements Function1 {

    /** CaptureViewModel 实例，用于切换结果图 */
    public final CaptureViewModel viewModel;

    /**
     * 记录最近一次 delta
     */
    public final MutableIntState scrollState;

    /**
     * UI 当前页签状态，用于判断滚动语义
     */
    public final MutableState tabState;

    /**
     * 堆叠状态，提供结果列表与源图列表
     */
    public final MutableState resultsState;

    /**
     * 结果选择状态，用于定位当前选中的结果 id。
     */
    public final MutableState selectedImageState;

    /**
     * 源图页当前索引
     */
    public final MutableIntState sourceScrollState;

    public TabScrollHandler(CaptureViewModel viewModel, MutableIntState scrollState,
                            MutableState tabState,
                            MutableState resultsState,
                            MutableState selectedImageState,
                            MutableIntState sourceScrollState) {
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.tabState = tabState;
        this.resultsState = resultsState;
        this.selectedImageState = selectedImageState;
        this.sourceScrollState = sourceScrollState;
    }

    @Override
    public final Object invoke(Object o) {
        int d = (Integer) o;
        scrollState.setIntValue(d);
        if ((StudioViewTab) tabState.getValue() == StudioViewTab.RESULT
                && ((StackEntry) resultsState.getValue()).results.size() > 1) {
            // 结果页：找到当前选中结果的位置，找不到时从 0 开始
            Iterator iterator = ((StackEntry) resultsState.getValue()).results.iterator();
            // Linear search that compares each result's uri to selectedId with null-tolerant
            // equality. curIdx ends at the first match, or at -1 when nothing matches.
            int curIdx = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    curIdx = -1;
                    break;
                }
                if (Intrinsics.areEqual(((StackResult) iterator.next()).uri,
                        ((SelectionState) selectedImageState.getValue()).selectedId)) {
                    break;
                }
                curIdx++;
            }
            // An unmatched selection counts as index 0. For example, with nothing selected and d =
            // 0, nothing gets selected, because newIdx equals curIdx.
            if (curIdx < 0) {
                curIdx = 0;
            }
            // For example, with 3 results and current index 1: d = 1 gives 2, d = 5 clamps to 2,
            // and d = -4 clamps to 0.
            int newIdx = RangesKt.coerceIn(d + curIdx, 0,
                    CollectionsKt.getLastIndex(((StackEntry) resultsState.getValue()).results));
            // selectResult is called only when the position actually changes, so scrolling past
            // either end does nothing.
            if (newIdx != curIdx) {
                StackResult next = (StackResult) ((StackEntry) resultsState.getValue()).results.get(newIdx);
                viewModel.selectResult(next);
            }
        } else if ((StudioViewTab) tabState.getValue() == StudioViewTab.SOURCE
                && ((StackEntry) resultsState.getValue()).frames.size() > 1) {
            // 源图页：索引按反向 delta 移动并夹取到列表范围内
            sourceScrollState.setIntValue(RangesKt.coerceIn(sourceScrollState.getIntValue() - d, 0,
                    ((StackEntry) resultsState.getValue()).frames.size() - 1));
        }
        return Unit.INSTANCE;
    }
}

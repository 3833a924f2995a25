/*
 * Effect body that points the studio at the right tab based on the current result and source data.
 * A result bitmap takes priority: the tab goes to RESULT and the drawer and measurement tools are
 * reset. Otherwise, with at least one source frame, the tab goes to SOURCE, and the PARAMS drawer
 * is collapsed only when there is exactly one frame. invoke builds a fresh copy through create and
 * runs it to the end at once, since the body never suspends.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import unnamed.MutableState2;
import kotlin.ResultKt;
import unnamed.SelectionState;
import unnamed.StackEntry;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * 根据结果图与源图状态同步 viewTab。
 *
 * <p>若有结果图：viewTab=RESULT，收起底部抽屉，测量工具置为 NONE 并清空测量列表；
 * 否则，若源图非空：viewTab=SOURCE，并仅当只有一张源图且 BottomDrawer=PARAMS 时
 * 把抽屉收为 COLLAPSED。
 */
public final class StudioTabSync extends SuspendLambda implements Function2<Object, Object, Object> {

    /** 结果选择状态，提供结果图。 */
    public final MutableState2 resultsState;

    /** UI 当前页签状态。 */
    public final MutableState2 viewTabState;

    /** 底部抽屉状态。 */
    public final MutableState2 drawerState;

    /** 测量工具状态，重置时置为 NONE。 */
    public final MutableState2 measurementToolState;

    /**
     * 测量列表状态，重置时清空
     */
    public final MutableState2 overlayState;

    /** 堆叠状态，提供源图列表。 */
    public final MutableState2 sourceState;

    public StudioTabSync(MutableState2 resultsState,
                         MutableState2 viewTabState,
                         MutableState2 drawerState,
                         MutableState2 measurementToolState,
                         MutableState2 overlayState,
                         MutableState2 sourceState,
                         Continuation continuation) {
        super(2, continuation);
        this.resultsState = resultsState;
        this.viewTabState = viewTabState;
        this.drawerState = drawerState;
        this.measurementToolState = measurementToolState;
        this.overlayState = overlayState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        StudioTabSync sync = (StudioTabSync) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        MutableState2 overlayState = this.overlayState;
        MutableState2 sourceState = this.sourceState;
        return new StudioTabSync(resultsState, viewTabState, drawerState, measurementToolState,
                overlayState, sourceState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is the Unit from invoke, so this throws only on a failed resume.
        ResultKt.throwOnFailure(result);
        int marker = StudioScreenKt.initMarker;
        Bitmap resultBitmap = ((SelectionState) resultsState.getValue()).bitmap;
        MutableState2 tabState = viewTabState;
        MutableState2 drawer = drawerState;
        // On the result path any open drawer is collapsed, not only PARAMS.
        if (resultBitmap != null) {
            tabState.setValue(StudioViewTab.RESULT);
            drawer.setValue(StudioBottomDrawer.COLLAPSED);
            measurementToolState.setValue(MeasurementTool.NONE);
            overlayState.setValue(CollectionsKt.emptyList());
        } else {
            MutableState2 sourceState = this.sourceState;
            if (!((StackEntry) sourceState.getValue()).frames.isEmpty()) {
                tabState.setValue(StudioViewTab.SOURCE);
                // For example, one frame with PARAMS open collapses the drawer. Two frames with
                // PARAMS, or one frame with another drawer, leave the drawer as it is.
                if (((StackEntry) sourceState.getValue()).frames.size() == 1
                        && (StudioBottomDrawer) drawer.getValue() == StudioBottomDrawer.PARAMS) {
                    drawer.setValue(StudioBottomDrawer.COLLAPSED);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of two panorama state-sync steps as a coroutine body, and which constructor built the
 * instance picks the variant. Variant 0 resets preview-only tools whenever the view mode is not
 * PREVIEW. Variant 1 acts once the panorama state has a result: it picks the view mode from the
 * manual-align flag, resets zoom to 1 and clears the offset. invoke makes a fresh copy through
 * create and runs its invokeSuspend to the end at once, since neither body suspends. The four
 * state fields hold different things per variant, so create and invokeSuspend must cast them to
 * match.
 */
package com.lorvotix.microfocusstack.ui;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PanoramaState;

/**
 * 全景视图的状态同步 Effect，按 variant 区分两种行为。
 *
 * <p>variant 0：主视图模式不是 PREVIEW 时，收回预览抽屉，把测量工具置为 NONE 并清空测量列表。
 * <p>variant 1：viewModeState 中的全景状态已有结果时，按是否手动对齐把 previewDrawerState
 * 设为 MANUAL_ALIGN 或 PREVIEW，把 overlayState 中的缩放复位为 1，并把 measurementToolState
 * 中的偏移清零。
 */
public final class PreviewModeResetter extends SuspendLambda implements Function2<Object, Object, Object> {

    /** 0 或 1，选择上面两种行为之一。 */
    public final int variant;

    /** variant 0：主视图模式；variant 1：全景状态。 */
    public final MutableState viewModeState;

    /** variant 0：预览抽屉状态；variant 1：主视图模式。 */
    public final MutableState previewDrawerState;

    /** variant 0：测量列表；variant 1：缩放状态。 */
    public final MutableState overlayState;

    /** variant 0：测量工具状态；variant 1：偏移状态。 */
    public final MutableState measurementToolState;

    /**
     * A third argument typed MutableFloatState selects this constructor and variant 1. A plain
     * MutableState there selects the other constructor.
     */
    public PreviewModeResetter(MutableState viewModeState,
                               MutableState previewDrawerState,
                               MutableFloatState zoomState,
                               MutableState offsetState,
                               Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.viewModeState = viewModeState;
        this.previewDrawerState = previewDrawerState;
        this.overlayState = zoomState;
        this.measurementToolState = offsetState;
    }

    /**
     * The parameter order differs from the field layout: the third argument is
     * measurementToolState and the fourth is overlayState. create follows this order when it
     * rebuilds a variant 0 copy.
     */
    public PreviewModeResetter(MutableState viewModeState,
                               MutableState previewDrawerState,
                               MutableState measurementToolState,
                               MutableState overlayState,
                               Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.viewModeState = viewModeState;
        this.previewDrawerState = previewDrawerState;
        this.measurementToolState = measurementToolState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Both branches are the same, because create keeps the variant.
        switch (variant) {
            case 0:
                {
                    ((PreviewModeResetter) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((PreviewModeResetter) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Each branch calls the constructor for its own variant, passing the fields in that
        // constructor's parameter order.
        switch (variant) {
            case 0:
                {
                    MutableState measurementToolState = this.measurementToolState;
                    MutableState overlayState = this.overlayState;
                    return new PreviewModeResetter(viewModeState, previewDrawerState,
                            measurementToolState, overlayState, continuation);
                }
            default:
                {
                    // This cast holds only because the variant 1 constructor stored a MutableFloatState in
                    // this field.
                    MutableFloatState zoomState = (MutableFloatState) this.overlayState;
                    MutableState offsetState = this.measurementToolState;
                    return new PreviewModeResetter(viewModeState, previewDrawerState,
                            zoomState, offsetState, continuation);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    int marker = SettingsPanelKt.ZeroIndex;
                    // Any mode other than PREVIEW, such as RESULTS or SELECT, collapses the
                    // drawer, sets the tool to NONE and empties the list. These writes happen
                    // every time the body runs in such a mode, not only on leaving PREVIEW.
                    if ((PanoViewMode) viewModeState.getValue() != PanoViewMode.PREVIEW) {
                        previewDrawerState.setValue(PanoPreviewDrawer.COLLAPSED);
                        measurementToolState.setValue(MeasurementTool.NONE);
                        overlayState.setValue(EmptyList.INSTANCE);
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    int marker = SettingsPanelKt.ZeroIndex;
                    // While the panorama has no result nothing is written, so the mode, zoom and
                    // offset keep their values.
                    if (((PanoramaState) viewModeState.getValue()).result != null) {
                        // For example, manualAlign true writes MANUAL_ALIGN and false writes
                        // PREVIEW. The panorama state is read from viewModeState a second time
                        // here.
                        previewDrawerState.setValue(((PanoramaState) viewModeState.getValue()).manualAlign
                                ? PanoViewMode.MANUAL_ALIGN : PanoViewMode.PREVIEW);
                        ((MutableFloatState) overlayState).setFloatValue(1.0F);
                        SettingsPanelKt.setOffset(measurementToolState, 0L);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Packs one of two UI actions into a no-argument callback. One action resets zoom and offset, then
 * switches the panorama view mode; the other changes the capture mode and picks which pro-control
 * tab to show. Each constructor fills the shared target and payload fields with different types,
 * and caseIndex tells invoke how to cast them back.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.MutableState;
import com.lorvotix.microfocusstack.camera.CaptureMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CaptureViewModel;
import androidx.compose.runtime.MutableFloatState;

public final class CaptureActionTask implements Function0 {
    /** 0–3: 重置缩放/偏移并切换视图模式；4: 切换拍摄模式. */
    public final int caseIndex;
    public final Object target;
    public final Object payload;
    public final MutableState state;

    /**
     * Any caseIndex outside 0–3 reaches the default branch of invoke, which casts target to
     * CaptureViewModel, so this constructor needs 0–3.
     */
    public CaptureActionTask(MutableFloatState zoomState, MutableState state, MutableState viewMode, int caseIndex) {
        this.caseIndex = caseIndex;
        target = zoomState;
        this.state = state;
        payload = viewMode;
    }

    /**
     * caseIndex is fixed at 4 so invoke takes the default branch, the only one that expects a
     * CaptureViewModel target.
     */
    public CaptureActionTask(CaptureViewModel viewModel, CaptureMode mode, MutableState state) {
        caseIndex = 4;
        target = viewModel;
        payload = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseIndex) {
            // All four view cases set zoom 1.0 and pass 0L to setOffset before writing the mode.
            // They differ only in that mode, and cases 0 and 2 both end on CROP_CIRCLE.
            case 0:
                {
                    MutableFloatState zoomState = (MutableFloatState) target;
                    MutableState viewMode = (MutableState) payload;
                    zoomState.setFloatValue(1.0F);
                    SettingsPanelKt.setOffset(state, 0L);
                    viewMode.setValue(PanoViewMode.CROP_CIRCLE);
                    return unit;
                }
            case 1:
                {
                    MutableFloatState zoomState = (MutableFloatState) target;
                    MutableState viewMode = (MutableState) payload;
                    zoomState.setFloatValue(1.0F);
                    SettingsPanelKt.setOffset(state, 0L);
                    viewMode.setValue(PanoViewMode.PREVIEW);
                    return unit;
                }
            case 2:
                {
                    MutableFloatState zoomState = (MutableFloatState) target;
                    MutableState viewMode = (MutableState) payload;
                    zoomState.setFloatValue(1.0F);
                    SettingsPanelKt.setOffset(state, 0L);
                    viewMode.setValue(PanoViewMode.CROP_CIRCLE);
                    return unit;
                }
            case 3:
                {
                    MutableFloatState zoomState = (MutableFloatState) target;
                    MutableState viewMode = (MutableState) payload;
                    zoomState.setFloatValue(1.0F);
                    SettingsPanelKt.setOffset(state, 0L);
                    viewMode.setValue(PanoViewMode.RESULTS);
                    return unit;
                }
            default:
                {
                    CaptureViewModel viewModel = (CaptureViewModel) target;
                    CaptureMode mode = (CaptureMode) payload;
                    viewModel.setCaptureMode(mode);
                    // SINGLE_PHOTO turns an open MODE_OPTIONS tab into PEAKING and keeps any other
                    // tab, while every other capture mode forces MODE_OPTIONS. For example,
                    // switching to SINGLE_PHOTO with EXPOSURE open keeps EXPOSURE, but with
                    // MODE_OPTIONS open it selects PEAKING.
                    state.setValue(mode == CaptureMode.SINGLE_PHOTO
                            ? state.getValue() == ProControlTab.MODE_OPTIONS ? ProControlTab.PEAKING
                            : state.getValue() : ProControlTab.MODE_OPTIONS);
                    return unit;
                }
        }
    }
}

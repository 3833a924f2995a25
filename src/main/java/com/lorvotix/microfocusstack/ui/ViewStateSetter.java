/*
 * Turns a caseIndex into a callback that writes one fixed enum constant into a MutableState. The
 * constants cover panorama view modes, preview drawers and studio drawers, and invoke returns
 * Unit.INSTANCE.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateSetter implements Function0 {
    /** 选择写入哪一个目标状态. */
    public final int caseIndex;
    public final MutableState state;

    public ViewStateSetter(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Indexes 0–2 write PanoViewMode, 3–4 PanoPreviewDrawer and 5 onward StudioBottomDrawer,
        // so each index must be paired with the state holding that type. For example, index 4
        // opens the preview SCALE_BAR drawer, and index 5 collapses the studio drawer.
        switch (caseIndex) {
            case 0:
                state.setValue(PanoViewMode.SELECT);
                return unit;
            case 1:
                state.setValue(PanoViewMode.MANUAL_ALIGN);
                return unit;
            case 2:
                state.setValue(PanoViewMode.PREVIEW);
                return unit;
            case 3:
                state.setValue(PanoPreviewDrawer.COLLAPSED);
                return unit;
            case 4:
                state.setValue(PanoPreviewDrawer.SCALE_BAR);
                return unit;
            case 5:
                state.setValue(StudioBottomDrawer.COLLAPSED);
                return unit;
            case 6:
                state.setValue(StudioBottomDrawer.FOV_MASK);
                return unit;
            // Any index from 7 up, or below 0, opens the studio SCALE_BAR drawer.
            default:
                state.setValue(StudioBottomDrawer.SCALE_BAR);
                return unit;
        }
    }
}

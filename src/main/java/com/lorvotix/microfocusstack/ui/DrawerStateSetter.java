/*
 * Builds a no-argument callback that opens or collapses one bottom drawer by writing an enum into
 * a single MutableState. caseIndex picks the drawer. The collapsed flag chooses between that
 * drawer's value and the COLLAPSED value of the same enum.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawerStateSetter implements Function0 {
    /** 选择要切换的抽屉；0–4 为预览抽屉，其余为工作台抽屉. */
    public final int caseIndex;
    public final boolean collapsed;
    public final MutableState state;

    public DrawerStateSetter(boolean collapsed, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.collapsed = collapsed;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        boolean collapsed = this.collapsed;
        // Cases 0–4 write PanoPreviewDrawer values and later cases write StudioBottomDrawer
        // values, so the state passed in must hold the matching enum type. For example, caseIndex
        // 7 with collapsed false writes StudioBottomDrawer.TONE; with collapsed true it writes
        // StudioBottomDrawer.COLLAPSED.
        switch (caseIndex) {
            case 0:
                state.setValue(collapsed ? PanoPreviewDrawer.COLLAPSED : PanoPreviewDrawer.RESULTS);
                return unit;
            case 1:
                state.setValue(collapsed ? PanoPreviewDrawer.COLLAPSED : PanoPreviewDrawer.TONE);
                return unit;
            case 2:
                state.setValue(collapsed ? PanoPreviewDrawer.COLLAPSED : PanoPreviewDrawer.SCALE_BAR);
                return unit;
            case 3:
                state.setValue(collapsed ? PanoPreviewDrawer.COLLAPSED : PanoPreviewDrawer.MEASURE);
                return unit;
            case 4:
                state.setValue(collapsed ? PanoPreviewDrawer.COLLAPSED : PanoPreviewDrawer.ROTATE);
                return unit;
            case 5:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.PARAMS);
                return unit;
            case 6:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.FOV_MASK);
                return unit;
            case 7:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.TONE);
                return unit;
            case 8:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.SCALE_BAR);
                return unit;
            case 9:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.MEASURE);
                return unit;
            case 10:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.ROTATE);
                return unit;
            // Every index not matched above, including 11, larger values and negatives, lands here
            // and targets RELIEF_3D.
            default:
                state.setValue(collapsed ? StudioBottomDrawer.COLLAPSED : StudioBottomDrawer.RELIEF_3D);
                return unit;
        }
    }
}

/*
 * Builds four static int tables, one per enum, that map each constant's ordinal to a fixed case
 * number starting at 1, so switch statements on those enums branch on stable numbers. Each table
 * is sized to the enum's values() length and filled once, in the static initializer, when the
 * class is first used. Each entry is set in its own try block that catches NoSuchFieldError. A
 * constant missing at run time leaves its slot at 0 and does not stop the rest of the table from
 * being filled.
 */
package com.lorvotix.microfocusstack.ui;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

/**
 * 枚举 switch 映射表：把各枚举常量的 ordinal 映射到 switch 分支编号。
 */
public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by MeasurementTool ordinal: LINE, RECTANGLE, CIRCLE and POLYGON map to 1 through 4,
     * and any other constant, such as NONE, reads as 0.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool;
    /**
     * Indexed by PanoViewMode ordinal: RESULTS, SELECT, CROP_CIRCLE, MANUAL_ALIGN and PREVIEW map
     * to 1 through 5.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$PanoViewMode;
    /**
     * Indexed by FineStepPreset ordinal: FINE, MEDIUM and COARSE map to 1 through 3.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$FineStepPreset;
    /**
     * Indexed by PanoPreviewDrawer ordinal: RESULTS, TONE, SCALE_BAR, MEASURE, ROTATE and
     * COLLAPSED map to 1 through 6.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$PanoPreviewDrawer;

    static {
        // Case numbers follow the order written here, not ordinal order. Reordering an enum's
        // constants moves the indexes but not the numbers a switch sees.
        int[] toolMap = new int[MeasurementTool.values().length];
        try {
            toolMap[MeasurementTool.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            toolMap[MeasurementTool.RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            toolMap[MeasurementTool.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            toolMap[MeasurementTool.POLYGON.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool = toolMap;
        int[] viewModeMap = new int[PanoViewMode.values().length];
        try {
            viewModeMap[PanoViewMode.RESULTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[PanoViewMode.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[PanoViewMode.CROP_CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[PanoViewMode.MANUAL_ALIGN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            viewModeMap[PanoViewMode.PREVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$PanoViewMode = viewModeMap;
        int[] fineStepMap = new int[FineStepPreset.values().length];
        try {
            fineStepMap[FineStepPreset.FINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fineStepMap[FineStepPreset.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            fineStepMap[FineStepPreset.COARSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$FineStepPreset = fineStepMap;
        int[] drawerMap = new int[PanoPreviewDrawer.values().length];
        try {
            drawerMap[PanoPreviewDrawer.RESULTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            drawerMap[PanoPreviewDrawer.TONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            drawerMap[PanoPreviewDrawer.SCALE_BAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            drawerMap[PanoPreviewDrawer.MEASURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            drawerMap[PanoPreviewDrawer.ROTATE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            drawerMap[PanoPreviewDrawer.COLLAPSED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$PanoPreviewDrawer = drawerMap;
    }
}

/*
 * Builds four static lookup tables, one each for StudioViewTab, MeasurementTool,
 * StudioBottomDrawer and StackingMethod. Each table is indexed by a constant's ordinal and holds a
 * case number counting from 1, in the order the constants are listed in the static block. A
 * constant that is not listed has the value 0. All four tables are filled once during class
 * initialisation and are only read afterwards.
 */
package com.lorvotix.microfocusstack.ui;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

public abstract class EnumSwitchMaps3 {
    /**
     * RESULT, SOURCE and DEPTH map to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$StudioViewTab;
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool;
    /**
     * Eight drawers, numbered from PARAMS as 1 through COLLAPSED as 8.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$StudioBottomDrawer;
    /**
     * Numbered in reverse letter order: METHOD_C_PYRAMID is 1, METHOD_B_DEPTH_MAP is 2 and
     * METHOD_A_WEIGHTED is 3.
     */
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$stacking$StackingMethod;

    static {
        // Sized from values() so that every ordinal of the enum loaded at run time is a valid
        // index, including constants this block does not list.
        int[] viewTabs = new int[StudioViewTab.values().length];
        // Each store has its own try. If a named constant is absent from the enum class at run
        // time, the access throws NoSuchFieldError, only that slot stays 0, and the remaining
        // stores still run.
        try {
            viewTabs[StudioViewTab.RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTabs[StudioViewTab.SOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewTabs[StudioViewTab.DEPTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$StudioViewTab = viewTabs;
        int[] tools = new int[MeasurementTool.values().length];
        try {
            tools[MeasurementTool.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tools[MeasurementTool.RECTANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tools[MeasurementTool.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tools[MeasurementTool.POLYGON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$stacking$MeasurementTool = tools;
        int[] drawers = new int[StudioBottomDrawer.values().length];
        try {
            drawers[StudioBottomDrawer.PARAMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.FOV_MASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.TONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.SCALE_BAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.MEASURE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.ROTATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.RELIEF_3D.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            drawers[StudioBottomDrawer.COLLAPSED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$StudioBottomDrawer = drawers;
        int[] methods = new int[StackingMethod.values().length];
        try {
            methods[StackingMethod.METHOD_C_PYRAMID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methods[StackingMethod.METHOD_B_DEPTH_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methods[StackingMethod.METHOD_A_WEIGHTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$stacking$StackingMethod = methods;
    }
}

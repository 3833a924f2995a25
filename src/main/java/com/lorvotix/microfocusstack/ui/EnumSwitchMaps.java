/*
 * Builds four lookup tables once at class load, for Lifecycle.Event, CaptureMode, ProControlTab
 * and WhiteBalanceMode. Each table turns a constant's ordinal into a small case number for a
 * switch. Each table is sized to its enum's values() length, so every ordinal is a valid index.
 * Slots not assigned here stay 0, which matches no case.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.lifecycle.Lifecycle;
import com.lorvotix.microfocusstack.camera.CaptureMode;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;

/**
 * 枚举 switch 映射表.
 */
public abstract class EnumSwitchMaps {
    /**
     * Only ON_PAUSE (1) and ON_RESUME (2) are mapped; every other lifecycle event reads 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$camera$CaptureMode;
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$ui$ProControlTab;
    public static final int[] $SwitchMap$com$lorvotix$microfocusstack$camera$WhiteBalanceMode;

    static {
        // Case numbers come from the order listed here. A constant's ordinal only selects which
        // slot receives the number.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        // Each assignment sits in its own try. A NoSuchFieldError for a constant absent at runtime
        // then skips just that entry and leaves its slot at 0, instead of failing class
        // initialization.
        try {
            lifecycleEvents[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] captureModes = new int[CaptureMode.values().length];
        try {
            captureModes[CaptureMode.INTERVAL_PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureModes[CaptureMode.VIDEO_4K_SWEEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            captureModes[CaptureMode.AUTO_FOCUS_BRACKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            captureModes[CaptureMode.SINGLE_PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$camera$CaptureMode = captureModes;
        // For ProControlTab the numbers 1–6 equal ordinal + 1, because this listing follows the
        // enum's declaration order.
        int[] controlTabs = new int[ProControlTab.values().length];
        try {
            controlTabs[ProControlTab.MODE_OPTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            controlTabs[ProControlTab.PEAKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            controlTabs[ProControlTab.FOCUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            controlTabs[ProControlTab.EXPOSURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            controlTabs[ProControlTab.WB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            controlTabs[ProControlTab.LENS_ZOOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$ui$ProControlTab = controlTabs;
        // Seven white balance modes are numbered 1–7. A mode added to WhiteBalanceMode without a
        // line here maps to 0.
        int[] whiteBalanceModes = new int[WhiteBalanceMode.values().length];
        try {
            whiteBalanceModes[WhiteBalanceMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.LOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.DAYLIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.CLOUDY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.INCANDESCENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.FLUORESCENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceModes[WhiteBalanceMode.MANUAL_KELVIN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvotix$microfocusstack$camera$WhiteBalanceMode = whiteBalanceModes;
    }
}

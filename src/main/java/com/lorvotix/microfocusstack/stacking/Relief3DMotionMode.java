/*
 * Names the three motion modes offered for the 3D relief animation, each with a display label.
 * getEntries exposes them in declaration order, with ORBIT_3D first.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 3D 浮雕巡航动画轨迹模式. */
public enum Relief3DMotionMode {
    /** 3D 环形立体巡航 */
    ORBIT_3D("3D 环形立体"),

    /** 左右 3D 摇摆 */
    SWING_LR("左右 3D 摇摆"),

    /** 8 字立体巡航 */
    FIGURE_EIGHT("8 字立体巡航");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    Relief3DMotionMode(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}

/*
 * Defines the measurement tools, each pairing a short label with a longer hint string read through
 * getLabel and getHint. getEntries walks every tool in declaration order from one list built when
 * the class loads.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 测量工具。
 *
 * <p>{@link #NONE} 为「仅浏览」——双指可缩放/平移，直接拖拽任意端点/图形即可调整位置。</p>
 */
public enum MeasurementTool {
    /**
     * Declaration order fixes both each tool's ordinal and the order getEntries returns, so
     * inserting a tool here shifts the ordinal of every later one.
     */
    NONE(
        "仅浏览",
        "随时双指缩放平移；直接拖任意端点/图形即可调整位置"
    ),
    EDIT(
        "拖动调整",
        "直接拖任意端点/图形即可调整位置"
    ),
    LINE(
        "直线测距",
        "轻点起点与终点测距；直接拖已有端点可微调，双指随时缩放"
    ),
    RECTANGLE(
        "矩形面积",
        "轻点两对角点测面积；直接拖已有角点可微调，双指随时缩放"
    ),
    CIRCLE(
        "圆形面积",
        "轻点直径两端测圆面积；直接拖已有端点可微调，双指随时缩放"
    ),
    POLYGON(
        "多边形",
        "依次轻点顶点再点「闭合完成」；直接拖顶点可微调，双指随时缩放"
    ),
    FREEHAND(
        "手绘轮廓",
        "空白处单指一笔描边自动闭合；拖已有图形可移动，双指随时缩放"
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String hint;

    MeasurementTool(String label, String hint) {
        this.label = label;
        this.hint = hint;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getHint() {
        return hint;
    }

    public final String getLabel() {
        return label;
    }
}

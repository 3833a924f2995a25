/*
 * Lists the three focus-stacking methods, each with a title and a longer subtitle returned by
 * getTitle and getSubtitle. getEntries returns them from one list built when the class loads.
 */
package com.lorvotix.microfocusstack.stacking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 叠焦方法枚举.
 */
public enum StackingMethod {
    /**
     * The constants are declared in the order B, C, A. So ordinal 0 and the first entry of
     * getEntries is METHOD_B_DEPTH_MAP, and METHOD_A_WEIGHTED comes last.
     */
    METHOD_B_DEPTH_MAP(
        "方法 B · 深度图 (推荐)",
        "置信度加权深度传播 + 三点抛物线亚层拟合 + 亮度归一化，边缘干净锐利，并自动生成深度图"
    ),
    METHOD_C_PYRAMID(
        "方法 C · 金字塔",
        "多尺度拉普拉斯金字塔融合（胜者通吃 + 降噪去光晕），适合重叠毛刺与复杂立体结构"
    ),
    METHOD_A_WEIGHTED(
        "方法 A · 加权平均",
        "峰值截断抗噪加权融合，剔除离焦模糊帧，对比度通透且噪点最低"
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;
    private final String subtitle;

    StackingMethod(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }
}

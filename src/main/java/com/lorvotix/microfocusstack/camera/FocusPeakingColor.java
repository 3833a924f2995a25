/*
 * Named colors, each with a display label and red, green and blue float components read through
 * getR, getG and getB. Every component shown lies between 0 and 1.
 */
package com.lorvotix.microfocusstack.camera;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FocusPeakingColor {
    /**
     * Example: RED is (1.0, 0.12, 0.12), full red with small green and blue amounts. WHITE is 1.0
     * in all three components.
     */
    RED("\u7ea2", 1.0f, 0.12f, 0.12f),
    GREEN("\u7eff", 0.10f, 1.0f, 0.25f),
    YELLOW("\u9ec4", 1.0f, 0.92f, 0.05f),
    CYAN("\u9752", 0.0f, 0.92f, 1.0f),
    WHITE("\u767d", 1.0f, 1.0f, 1.0f);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final float r;
    private final float g;
    private final float b;

    FocusPeakingColor(String label, float r, float g, float b) {
        this.label = label;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final float getB() {
        return this.b;
    }

    public final float getG() {
        return this.g;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getR() {
        return this.r;
    }
}

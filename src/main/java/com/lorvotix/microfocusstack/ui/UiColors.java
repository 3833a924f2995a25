package com.lorvotix.microfocusstack.ui;

import unnamed.ColorConverter;

/**
 * Colours the panorama screens share.
 */
public final class UiColors {
    /** The amber accent of the active mode and of the reset button's label. */
    public static final long accentColor = ColorConverter.fromLong(4294947584L);

    private UiColors() {
    }
}

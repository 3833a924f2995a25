package com.lorvotix.microfocusstack.ui;

/**
 * A stable UI model of the screens; the Compose compiler's stability marker ($stable) is all that the
 * code reads of it.
 */
public final class UiModel {
    public static final int STABILITY = 0;

    private UiModel() {
    }
}

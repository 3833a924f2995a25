/*
 * Lists the five panorama view modes. CaptureActionTask and ViewStateSetter switch between them by
 * writing one constant into Compose state.
 */
package com.lorvotix.microfocusstack.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PanoViewMode {
    RESULTS,
    SELECT,
    CROP_CIRCLE,
    MANUAL_ALIGN,
    PREVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.State;

import unnamed.Offset;
import unnamed.vr0;

/**
 * Reads a state holding an offset as its packed value (x in the high 32 bits, y in the low), the form
 * the screens box again as an Offset.
 */
public final class StateReaders {
    public static long readPackedValue(State state) {
        Object value = state.getValue();
        return value instanceof vr0 ? ((vr0) value).a : ((Offset) value).getPackedValue();
    }

    private StateReaders() {
    }
}

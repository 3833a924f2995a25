/*
 * Wraps one fixed ProControlTab and its state as a no-argument callback. Each invoke writes that
 * same tab into the state and returns Unit.INSTANCE, so repeated calls leave the same value.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProControlTabSetter implements Function0 {
    public final ProControlTab tab;
    public final MutableState state;

    public ProControlTabSetter(ProControlTab tab, MutableState state) {
        this.tab = tab;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ProControlTab tab = this.tab;
        state.setValue(tab);
        return Unit.INSTANCE;
    }
}

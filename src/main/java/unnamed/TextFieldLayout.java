/*
 * Composes a text field that takes a plain String and reports edits through onTextChange, built on
 * CoreTextFieldKt.CoreTextField. layoutContent records which arguments changed in $dirty and
 * $dirty1. It skips the body when nothing changed and the composer allows skipping, and otherwise
 * resolves defaulted arguments from $default. It remembers a value state seeded from value and a
 * last-text state, and builds the current value from value plus the stored selection and
 * composition. It runs a remembered t3 as a SideEffect, derives IME options from keyboardOptions
 * and singleLine, and passes everything to CoreTextField. Finally it registers a zd so the group
 * can run again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TextFieldLayout {

    static {
        // Runs once at class initialization, before layoutContent is first called.
        r4.i(40.0F, 40.0F);
    }

    /**
     * Bits of $default select defaulted arguments: 8 for enabled, 0x80 keyboardActions, 0x200
     * maxTextLines, 0x400 minLineCount, 0x800 visualTransformation, 0x2000 interactionSource and
     * 0x8000 decorationBox. $changed and $changed1 carry flags the caller already knows for the
     * two parameter groups.
     */
    public static final void layoutContent(String value, Function1 onTextChange, Modifier modifier, boolean enabled,
            ml1 textStyle, KeyboardSettings keyboardOptions, pb0 keyboardActions, boolean singleLine, int maxTextLines,
            int minLineCount, VisualFilter visualTransformation, Function1 onTextLayout, vo0 interactionSource, bf1 cursorBrush,
            Function3 decorationBox, Composer $composer, int $changed, int $changed1, int $default) {
        // Opens the restart group that $composer.endRestartGroup() closes at the end; every path must reach that
        // call.
        $composer.startRestartGroup(945255183);
        // Change flags of the first parameter group
        int $dirty = $changed | ($composer.changed(value) ? 4 : 2) | ($composer.changedInstance(onTextChange) ? 32 : 16)
                | ($composer.changed(modifier) ? 256 : 128);
        // Each parameter owns a three-bit slot. For enabled (bits 10 to 12), 1024 marks it
        // unchanged, 2048 changed, and 0xc00 sets both bits when the argument is defaulted.
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else {
            $dirty |= $composer.changed(enabled) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= $composer.changed(false) ? 16384 : 8192;
        }
        // A slot the caller has already filled in $changed is kept as it is; only an empty slot
        // asks the composer.
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(textStyle) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int actionsDefault = $default & 0x80;
        pb0 actions = keyboardActions;
        if (actionsDefault != 0) {
            $dirty |= 0xc00000;
        } else {
            $dirty |= $composer.changed(keyboardActions) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(singleLine) ? 67108864 : 33554432;
        }
        // maxTextLines is marked changed only when passed explicitly and reported changed; a
        // defaulted one counts as unchanged.
        $dirty |= (($default & 0x200) == 0 && $composer.changed(maxTextLines)) ? 536870912 : 268435456;

        // Change flags of the second parameter group
        int minLinesDefault = $default & 0x400;
        int $dirty1;
        if (minLinesDefault != 0) {
            // 6 sets both bits of the minLineCount slot when that argument is defaulted.
            $dirty1 = $changed1 | 6;
        } else {
            $dirty1 = $changed1 | ($composer.changed(minLineCount) ? 4 : 2);
        }
        int transformDefault = $default & 0x800;
        if (transformDefault != 0) {
            $dirty1 |= 0x30;
        } else {
            $dirty1 |= $composer.changed(visualTransformation) ? 32 : 16;
        }
        int interactionDefault = $default & 0x2000;
        if (interactionDefault != 0) {
            $dirty1 |= 0xd80;
        } else {
            // The text layout slot is always marked static, because the default branch
            // replaces that argument with CoreTextFieldKt.NoTextLayout.
            $dirty1 |= 0x180 | ($composer.changed(interactionSource) ? 2048 : 1024);
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changed(cursorBrush) ? 16384 : 8192;
        }
        int decorationBoxDefault = $default & 0x8000;
        if (decorationBoxDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changedInstance(decorationBox) ? 131072 : 65536;
        }

        VisualFilter transform;
        Function1 layoutCallback;
        vo0 interaction;
        Function3 decoration;
        // The masks require bit 0 to be clear and the lower bit of every slot (2, 16, 128 and so
        // on) to be set, meaning no argument changed. Skipping also needs the composer's consent.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x12493) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            transform = visualTransformation;
            layoutCallback = onTextLayout;
            interaction = interactionSource;
            decoration = decorationBox;
        } else {
            $composer.startDefaults();
            // When bit 0 of $changed is set and the composer's defaults are still valid, the
            // defaults are skipped and the arguments are kept as passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x200) != 0) {
                    // 0x8fffffff clears the maxTextLines slot bits 28 to 30, so a defaulted value
                    // is not reported as changed.
                    $dirty &= 0x8fffffff;
                }
                layoutCallback = onTextLayout;
                decoration = decorationBox;
                interaction = interactionSource;
                transform = visualTransformation;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (actionsDefault != 0) {
                    actions = pb0.a;
                }
                if (($default & 0x200) != 0) {
                    $dirty &= 0x8fffffff;
                    // Example: singleLine true gives 1; false gives Integer.MAX_VALUE.
                    maxTextLines = singleLine ? 1 : Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLineCount = 1;
                }
                transform = transformDefault != 0 ? VisualFilter.NONE : visualTransformation;
                layoutCallback = CoreTextFieldKt.NoTextLayout;
                interaction = interactionDefault != 0 ? null : interactionSource;
                if (decorationBoxDefault != 0) {
                    decoration = CoreTextFieldKt.DefaultDecorationBox;
                } else {
                    decoration = decorationBox;
                }
            }
            $composer.endDefaults();
            // This slot is filled only on the first composition, seeded with value, and is then
            // reused by later passes.
            Object stateSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SnapshotStateKt.mutableStateOf(new kk1(value, 0L, 6), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(stateSlot);
            }
            State textFieldValueState = (MutableState) stateSlot;
            kk1 currentValue = (kk1) textFieldValueState.getValue();
            long selection = currentValue.b;
            fl1 composition = currentValue.c;
            // A new value is built on every pass, so its text always follows value while selection
            // and composition come from the stored state.
            AnnotatedString text = new AnnotatedString(value);
            kk1 textFieldValue = new kk1(text, selection, composition);
            boolean valueChanged = $composer.changed(textFieldValue);
            // Remembered slots are read in a fixed order on each pass, so adding, removing or
            // reordering rememberedValue calls changes which stored value each one gets.
            Object effectSlot = $composer.rememberedValue();
            if (valueChanged || effectSlot == empty) {
                effectSlot = new t3(3, textFieldValue, textFieldValueState);
                $composer.updateRememberedValue(effectSlot);
            }
            EffectsKt.SideEffect((Function0) effectSlot, $composer, 0);
            // value's slot reads 4 only when it is marked changed; textChanged is then 1 and a
            // fresh last-text state replaces the remembered one.
            int textChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object lastTextSlot = $composer.rememberedValue();
            if (textChanged != 0 || lastTextSlot == empty) {
                lastTextSlot = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(lastTextSlot);
            }
            MutableState lastText = (MutableState) lastTextSlot;
            // Throws NullPointerException for a null keyboardOptions before any field is read.
            keyboardOptions.getClass();
            Object defaultImeOptions = q70.g;
            int keyboardType = keyboardOptions.keyboardType;
            rb0 type = new rb0(keyboardType);
            // A keyboardType of 0 leaves type null, so resolvedType falls back to 1; any other
            // value, for example 3, is used as is.
            if (keyboardType == 0) {
                type = null;
            }
            int resolvedType = type != null ? type.a : 1;
            si0 localeList = si0.f;
            q70 imeOptions = new q70(singleLine, 0, true, resolvedType, 1, localeList);
            boolean multiLine = !singleLine;
            // Single line forces both limits to 1; otherwise minLineCount is used as the
            // minimum line count.
            int minLines = singleLine ? 1 : minLineCount;
            int maxLines = singleLine ? 1 : maxTextLines;
            // The non-short-circuit | keeps $composer.changed(lastText) running on every pass. The
            // callback is rebuilt when that reports a change or when onTextChange's slot reads 32,
            // its changed pattern.
            boolean callbackChanged = $composer.changed(lastText) | ($dirty & 0x70) == 32;
            Object callbackSlot = $composer.rememberedValue();
            if (callbackChanged || callbackSlot == empty) {
                callbackSlot = new l8(onTextChange, textFieldValueState, lastText, 2);
                $composer.updateRememberedValue(callbackSlot);
            }
            Function1 onValueChange = (Function1) callbackSlot;
            // The flags are repacked into the slot order CoreTextFieldKt.CoreTextField expects; these masks must change if
            // its parameters move.
            int shiftedDirty1 = $dirty1 << 9;
            // Example: visualTransformation's slot at bits 4 to 6 of $dirty1 lands at bits 13 to
            // 15 after the shift by 9, which the 0xe000 mask keeps.
            CoreTextFieldKt.CoreTextField(textFieldValue, onValueChange, modifier, textStyle, transform, layoutCallback, interaction,
                    cursorBrush, multiLine, maxLines, minLines, imeOptions, actions, enabled, decoration, $composer,
                    $dirty & 0x380 | $dirty >> 6 & 0x1c00 | shiftedDirty1 & 0xe000 | 0x30000
                            | 0x380000 & shiftedDirty1 | shiftedDirty1 & 0x1c00000,
                    $dirty & 0xe000 | ($dirty >> 15 & 0x380 | $dirty & 0x1c00) | 0x70000 & $dirty1);
        }

        // Reached on both the skipped and the full path. A non-null scope receives a zd holding
        // the resolved arguments and the original flags, so the group can be run again.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new zd(value, onTextChange, modifier, enabled, textStyle, keyboardOptions,
                    actions, singleLine, maxTextLines, minLineCount, transform, layoutCallback, interaction,
                    cursorBrush, decoration, $changed, $changed1, $default));
        }
    }
}

/*
 * Builds the calibration controls of a Compose screen for a microscope image: a numeric text
 * editor, two kinds of chip buttons, a draggable scale-bar overlay, and panels for the circular
 * field mask, rotation, microscope parameters and scale-bar settings, plus an angle normalizer.
 * Each composable follows the same composer protocol. It opens a restart group with a fixed key,
 * merges the caller's changed bits with its own comparisons into a dirty mask, and then either
 * builds nodes or skips to the group end. Finally it registers a restart block that re-invokes it
 * with the same arguments. The shown code only reads ImageState fields; edits leave through
 * callbacks wrapped in remembered action objects. MicroscopeScalePanel nests
 * MicroscopeParamsEditor, and the panels share OptionChip, ChipButton and ValueEditor, so a change
 * to a helper's parameter order or lane bits affects every call site.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import com.lorvotix.microfocusstack.stacking.MicroscopeType;
import com.lorvotix.microfocusstack.ui.EnumSwitchMaps2;
import com.lorvotix.microfocusstack.ui.FineStepPreset;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 校准相关 UI：数值输入、圆框遮罩、旋转校正、显微镜参数与比例尺面板。
 */
public abstract class CalibrationUiKt {
    public static final int STABLE;
    /**
     * Shared accent color used by most composables here for labels, borders, switches, slider
     * colors and the selected-chip fill. It is set once in the static initializer from a packed
     * constant through ColorConverter.fromLong.
     */
    public static final long accentColor;

    static {
        STABLE = 0;
        accentColor = ColorConverter.fromLong(4294947584L);
    }

    /**
     * Draws a small rounded, bordered box with a bold one-line label centered in it, and runs
     * onClick when tapped. MicroscopeScalePanel places these on either side of its size and offset
     * sliders. Only onClick is compared against the previous composition. The label's lane comes
     * only from the caller's changed value, so the call sites pass 6, which sets that lane's low
     * two bits and keeps a literal label from blocking a skip.
     */
    public static final void ChipButton(String label, Function0 onClick, Composer composer, int changed) {
        // Calling getClass() on a null onClick throws a NullPointerException here, before any
        // composer group is opened, so the slot table is never left half-built by a null callback.
        onClick.getClass();
        // The restart group must be closed by endRestartGroup on both the building path and the
        // skipping path below. The integer key has to stay fixed for this call site so the
        // composer can match slots between passes.
        composer.startRestartGroup(1352390702);
        // Lane layout: bit 0 is the force bit, bits 1–3 belong to label and bits 4–6 to onClick. A
        // new onClick instance sets 32 and an unchanged one sets 16. For example, with changed = 6
        // and the same lambda, dirty = 6 | 16 = 22.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The mask 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when the label lane
        // reports unchanged or static, onClick reports unchanged and no force bit is set. Traced:
        // 22 & 0x13 = 18, so the body is skipped if the composer allows it. With a new lambda,
        // dirty = 6 | 32 = 38, 38 & 0x13 = 2, and the box is rebuilt.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier background = androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.n(28.0F),
                    24.0F), CornerRadiusFactory.of(6.0F)), ColorConverter.fromLong(4280823096L), CommonUi.rectangleShape);
            // Read once into a local so the border tint and the label color below share the same
            // accent value.
            long accent = CalibrationUiKt.accentColor;
            // The border is 1 unit wide, tinted with the accent at 45 % alpha and shaped with the
            // same 6-unit corner radius as the clip, so the outline follows the rounded
            // background. onClick is handed to the outermost modifier call, after the border.
            Modifier modifier = androidx.compose.foundation.a.e(UiElements.border(background, 1.0F, Palette.withAlpha(0.45F, accent), CornerRadiusFactory.of(6.0F)), false, null, onClick, 7);
            // Box measure policy with center alignment, so the label sits in the middle of the box
            // whatever its text length.
            MeasurePolicy policy = BoxLayouts.policy(Alignments.center, false);
            // The key hash, the current composition locals and the materialized modifier are all
            // taken at this position before the node is opened. They are then written into the
            // node in the block below.
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier node = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Opens the layout node. On the first composition createNode builds it from
            // ComposeUiNode.Constructor. On later passes useNode moves onto the node that already
            // exists at this slot.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The composite key hash is only written when the node is new or when the hash
            // remembered in the slot differs. updateRememberedValue stores the new hash so the
            // next pass can compare against it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node);
            // The label is drawn in the accent color at 14 sp, bold. The trailing integers are the
            // text composable's own changed and default masks.
            TextComposables.text(label, null, accent, TextUnitKt.getSp(14), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null, composer, 200070, 3456, 118738);
            // Closes the node opened by startReusableNode. Every node start in this file needs
            // exactly one matching endNode.
            composer.endNode();
        } else {
            // Every compared input is unchanged and the composer allows skipping, so the previous
            // output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup hands back a scope only when this group can be restarted on its own. In
        // that case the restart block stores the caller's original changed value, not dirty,
        // together with label and onClick, so a later recomposition can re-enter this method
        // directly.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableAction(changed, 7, label, onClick));
        }
    }

    /**
     * Single-line numeric text field with a unit label, inside a rounded bordered row. The text
     * shown is kept in remembered snapshot state, so typing persists between recompositions. That
     * state is rebuilt from value only when value itself differs, so an outside change to value
     * replaces what was typed. Each typed change goes to a ValueEditAction built from
     * onValueChange and the text state.
     */
    public static final void ValueEditor(float value, String unit, int width, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(1645872810);
        // Lane layout: value uses bits 1–3 (4 when different, 2 when the same) and onValueChange
        // uses bits 10–12 (2048 or 1024). unit (bits 4–6) and width (bits 7–9) are never compared
        // here. Their lanes come only from the caller, and the panels pass 432, which sets both
        // lanes to 0b011.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // Worked example: changed 432, same value (2) and same callback (1024) give dirty = 1458.
        // Then 1458 & 0x493 = 1170, so the whole editor can be skipped. A different value sets 4
        // instead of 2, the masked result becomes 1168, and the editor is rebuilt.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            // True only when the value lane reads "different" (0b10 in bits 1–3, i.e. 4). A
            // caller-supplied "static" or "same" value leaves the remembered text alone.
            boolean valueChanged = (dirty & 0xe) == 4;
            Object textState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (valueChanged || textState == empty) {
                // 整数值不带小数，其余保留两位并去掉末尾的 0 和小数点
                textState = SnapshotStateKt.mutableStateOf(Math.abs(value - MathKt.roundToInt(value)) < 0.005F ? String.valueOf(MathKt.roundToInt(value))
                        : StringsKt.trimEnd(StringsKt.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)), '0'),
                        '.'), SnapshotStateKt.structuralEqualityPolicy());
                // Examples of the text the state starts with: 3.0 becomes "3"; 10.004 becomes "10"
                // because it is within 0.004 of 10; 0.5 is formatted as "0.50" and trimmed to
                // "0.5"; 1.25 stays "1.25"; 1.994 becomes "1.99". Structural equality means that
                // writing an equal string back does not invalidate readers.
                composer.updateRememberedValue(textState);
            }
            // The cast holds because the slot is either the state just created above or the one
            // stored on an earlier pass at this same position.
            MutableState text = (MutableState) textState;
            Bias1D centerVertically = Alignments.centerVertically;
            Modifier background = androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.n(width),
                    28.0F), CornerRadiusFactory.of(8.0F)), ColorConverter.fromLong(4279243544L), CommonUi.rectangleShape);
            long accent = CalibrationUiKt.accentColor;
            // The border is 1 unit wide, accent at 60 % alpha, with the same 8-unit radius as the
            // clip. The following call then adds the row's inner spacing.
            Modifier modifier = androidx.compose.foundation.layout.a.k(UiElements.border(background, 1.0F, Palette.withAlpha(0.6F, accent), CornerRadiusFactory.of(8.0F)), 6.0F, 0.0F,
                    2);
            // Row with start arrangement and vertical centering: the text field first, then the
            // unit label after it.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier node = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node);
            // Reading the snapshot state here subscribes this restart group to it, so each
            // keystroke stored in text recomposes ValueEditor with the new string.
            String current = (String) text.getValue();
            // The field text is white, 11 sp and semi-bold. The cursor brush below uses the accent
            // color so it matches the border.
            TextFormat format = new TextFormat(Palette.WHITE, TextUnitKt.getSp(11), FontWeight.SemiBold, 0L, 0, 0L, 16777208);
            SolidBrush cursorBrush = new SolidBrush(accent);
            KeyboardSettings keyboard = new KeyboardSettings(9, 123);
            // A weight of 1 lets the field take all the row width not used by the unit label. This
            // keeps the unit label at the right edge for any width passed in.
            Modifier fieldModifier = Weights.weight(1.0F);
            // The edit handler is rebuilt when the text state object differs from the one seen
            // last time, or when the onValueChange lane (bits 10–12, mask 0x1c00) reads
            // "different" (2048). A handler that kept an old state or an old callback would write
            // into stale targets.
            boolean editInvalid = composer.changed(text) | (dirty & 0x1c00) == 2048;
            Object onEdit = composer.rememberedValue();
            if (editInvalid || onEdit == empty) {
                // The action receives both the caller's callback and the local text state. How
                // typed text is turned into a number and stored is inside ValueEditAction.
                onEdit = new ValueEditAction(7, onValueChange, text);
                composer.updateRememberedValue(onEdit);
            }
            // The field gets the current string, the remembered handler, the weighted modifier,
            // the text format, the keyboard settings, and the accent brush for the cursor.
            TextFields.field(current, (Function1) onEdit, fieldModifier, false, format, keyboard, null, true, 0, 0, null, null, null, cursorBrush, null, composer, 102432768,
                    24576, 48792);
            // The unit is drawn at 10 sp in the accent color after the field.
            TextComposables.text(unit, null, accent, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456, 118770);
            // Closes the row opened by startReusableNode. The field and the unit label are its
            // only two children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps value, unit, width, the callback and the caller's changed
            // bits so the editor can be recomposed alone.
            scope.updateScope(new ScopeRefresh(value, unit, width, onValueChange, changed));
        }
    }

    /**
     * Draws the draggable scale bar over the image, placed from the image dimensions, zoom and pan
     * (the packed offset of the shown image). It draws nothing when the scale bar is disabled or when either image dimension is zero
     * or negative.
     */
    public static final void ScaleBarOverlay(int imageWidth, int imageHeight, ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion, float zoom, long pan, Function2 onMove, Composer composer, int changed) {
        // Both getClass() calls throw if imageState or onMove is null, before the restart group is
        // opened.
        imageState.getClass();
        onMove.getClass();
        composer.startRestartGroup(-427126025);
        // Only width, height, imageState, scaleBarInfo, zoom, pan and onMove are compared.
        // circleRegion's lane comes only from the caller's changed bits.
        int dirty = changed | (composer.changed(imageWidth) ? 4 : 2) | (composer.changed(imageHeight) ? 32 : 16) | (composer.changed(imageState) ? 256 : 128) | (composer.changed(scaleBarInfo) ? 2048 : 1024)
                | (composer.changed(zoom) ? 1048576 : 524288) | (composer.changed(pan) ? 8388608 : 4194304) | (composer.changedInstance(onMove) ? 67108864 : 33554432);
        ScopeUpdateScope scope;
        ScaleBarOverlayBlock block;
        // The mask 0x2480493 keeps bits 0, 1, 4, 7, 10, 19, 22 and 25. The result equals 0x2480492
        // only when each of those lanes reads unchanged and the force bit is clear.
        if ((0x2480493 & dirty) != 38274194 || !composer.getSkipping()) {
            // Early exit. The restart group is closed without emitting anything, and the restart
            // block is still registered, so the group can later run again and draw the bar once
            // the flag and sizes allow it. Example: imageWidth 0 or scaleBarOn false ends here.
            if (!imageState.scaleBarOn || imageWidth <= 0 || imageHeight <= 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // The trailing 0 here and the 1 on the normal path are both passed to
                    // ScaleBarOverlayBlock. Apart from that value, the two blocks are built from
                    // the same arguments.
                    block = new ScaleBarOverlayBlock(imageWidth, imageHeight, imageState, scaleBarInfo, circleRegion, zoom, pan, onMove, changed, 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            // This takes a remembered slot ahead of latestOnMove. The order of these two calls has
            // to stay fixed for the slots to line up on the next pass.
            SnapshotStateKt.rememberUpdatedState(imageState, composer, 0);
            // latestOnMove always holds the most recent onMove. The content lambda reads it
            // through the State, so a drag in progress calls the current callback even though the
            // lambda instance itself is reused.
            State latestOnMove = SnapshotStateKt.rememberUpdatedState(onMove, composer, 0);
            // The remembered composable lambda with key 1644262733 is tracked, and on each pass it
            // is given a new ScaleBarContent. That content carries the image size, zoom, packed
            // pan offset, scale-bar spec, image state and the updated-callback State.
            Widgets.fillBox(androidx.compose.foundation.layout.c.b, null,
                    ComposableLambdaKt.rememberComposableLambda(1644262733, true, new ScaleBarContent(imageWidth, imageHeight, zoom, pan, scaleBarInfo, imageState, latestOnMove), composer, 54), composer, 3078);
        } else {
            // Skipping keeps the previously drawn overlay. The restart block below is registered
            // the same way as on the building path.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ScaleBarOverlayBlock(imageWidth, imageHeight, imageState, scaleBarInfo, circleRegion, zoom, pan, onMove, changed, 1);
        scope.updateScope(block);
    }

    /**
     * Draws the circle-mask calibration card. It contains a header with a mask switch, a scrolling
     * tool row of chips, a hint line, a step-preset selector, a size slider, a center d-pad, the
     * current template status, and rows to save and apply three fixed templates. A remembered
     * FineStepPreset picks the increments used by the slider and the d-pad. onManualDrawChange may
     * be null, and its chip is then left out. The other callbacks are checked for null on entry.
     */
    public static final void CalibrationPanel(ImageState imageState, CircleRegion circleRegion, boolean gestureAdjust, Function1 onGestureAdjustChange, boolean manualDraw, Function1 onManualDrawChange, String activeTemplate, List templateLabels, Function1 onSaveTemplate,
            Function1 onApplyTemplate, Function1 onEdit, Composer composer, int changed) {
        Bias1D centerVertically = Alignments.centerVertically;
        imageState.getClass();
        // overlayScale is read right after the null check on imageState and before the restart
        // group opens. The size text and slider below use this snapshot.
        float scaleRatio = imageState.overlayScale;
        onGestureAdjustChange.getClass();
        // Null checks that throw NullPointerException on entry. onManualDrawChange is left
        // unchecked because a null there only removes its chip.
        activeTemplate.getClass();
        templateLabels.getClass();
        onSaveTemplate.getClass();
        onApplyTemplate.getClass();
        onEdit.getClass();
        composer.startRestartGroup(-1307522316);
        // Lanes: imageState 1–3, circleRegion 4–6, gestureAdjust 7–9, manualDraw 13–15,
        // activeTemplate 19–21, templateLabels 22–24, onSaveTemplate 25–27, onApplyTemplate 28–30.
        // onGestureAdjustChange (10–12) and onManualDrawChange (16–18) are not compared and rely
        // on the caller's bits. The eleventh parameter, onEdit, has no room left in this int.
        int dirty = changed | (composer.changed(imageState) ? 4 : 2) | (composer.changed(circleRegion) ? 32 : 16) | (composer.changed(gestureAdjust) ? 256 : 128) | (composer.changed(manualDraw) ? 16384 : 8192)
                | (composer.changed(activeTemplate) ? 1048576 : 524288) | (composer.changedInstance(templateLabels) ? 8388608 : 4194304) | (composer.changedInstance(onSaveTemplate) ? 67108864 : 33554432)
                | (composer.changedInstance(onApplyTemplate) ? 536870912 : 268435456);
        int dirty1;
        // onEdit gets its own dirty word, with its lane in bits 1–3: 4 means a new instance and 2
        // means the same one.
        if (composer.changedInstance(onEdit)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Both words must pass. The first is masked with 0x12492493 and must equal 0x12492492; the
        // second must read "same" in its onEdit lane. In addition, the composer must allow
        // skipping before the old panel is kept.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping()) {
            Object presetState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key, so the chosen preset survives every recomposition of this
            // panel and starts at MEDIUM only on first composition.
            if (presetState == empty) {
                presetState = SnapshotStateKt.mutableStateOf(FineStepPreset.MEDIUM, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(presetState);
            }
            MutableState preset = (MutableState) presetState;
            FineStepPreset presetValue = (FineStepPreset) preset.getValue();
            int[] switchMap = EnumSwitchMaps2.$SwitchMap$com$lorvotix$microfocusstack$ui$FineStepPreset;
            float sizeStep;
            // The switch map turns the preset's ordinal into case 1, 2 or 3. Case 1 gives a size
            // step of 0.002, case 2 gives 0.006 and case 3 gives 0.015. Any other index reaches
            // Failures.noBranch().
            switch (switchMap[presetValue.ordinal()]) {
                case 1:
                    sizeStep = 0.002F;
                    break;
                case 2:
                    sizeStep = 0.006F;
                    break;
                case 3:
                    sizeStep = 0.015F;
                    break;
                default:
                    Failures.noBranch();
                    return;
            }
            float centerStep;
            // The preset is read again for the d-pad step: case 1 gives 0.001, case 2 gives 0.004
            // and case 3 gives 0.012. For example, case 2 moves the center by 0.004 per press and
            // sets the size slider step to 0.006.
            switch (switchMap[((FineStepPreset) preset.getValue()).ordinal()]) {
                case 1:
                    centerStep = 0.001F;
                    break;
                case 2:
                    centerStep = 0.004F;
                    break;
                case 3:
                    centerStep = 0.012F;
                    break;
                default:
                    Failures.noBranch();
                    return;
            }
            Modifier base = Modifier.Companion;
            // Outer card: the modifier chain clips the card to a 10-unit radius and fills it with
            // a fixed color before the last call. The column policy below spaces its children 7
            // units apart and aligns them to the start.
            Modifier panel = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.c(base,
                    1.0F), CornerRadiusFactory.of(10.0F)), ColorConverter.fromLong(4279901734L), CommonUi.rectangleShape), 10.0F);
            SpacedArrangement spacing = new SpacedArrangement(7.0F);
            Bias1DSmall start = Alignments.start;
            MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier node1 = ComposedModifierKt.materializeModifier(composer, panel);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Opens the card column. Everything up to the final endNode of the panel is a child of
            // this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, panelPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals1);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                composer.updateRememberedValue(hash1);
                composer.apply(hash1, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, node1);
            // Header row: a weighted title column on the left and the mask switch pushed to the
            // right by SPACE_BETWEEN.
            Modifier headerRow = androidx.compose.foundation.layout.c.c(base, 1.0F);
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier node2 = ComposedModifierKt.materializeModifier(composer, headerRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, locals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.updateRememberedValue(hash2);
                composer.apply(hash2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node2);
            // A weight of 1 gives the title column the width the switch does not use, so long
            // subtitle text wraps instead of pushing the switch off the row.
            Modifier titleColumn = Weights.weight(1.0F);
            MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier node3 = ComposedModifierKt.materializeModifier(composer, titleColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, titlePolicy);
            NodeUpdater.set(composer, setLocals, locals3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.updateRememberedValue(hash3);
                composer.apply(hash3, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node3);
            long white = Palette.WHITE;
            long titleSize = TextUnitKt.getSp(12);
            FontWeight semiBold = FontWeight.SemiBold;
            TextComposables.text("\u5706\u5f62\u89c6\u91ce\u5916\u9ed1\u8272\u906e\u7f69\uff08\u906e\u6321\u5916\u90e8\u6742\u5149\uff09",
                    null, white, titleSize, semiBold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // The subtitle picks one of two strings. The first is used only when a circle region
            // exists and was detected automatically; a null circleRegion gets the second.
            TextComposables.text(circleRegion != null && circleRegion.autoDetected
                    ? "\u5df2\u81ea\u52a8\u8bc6\u522b\u89c6\u91ce\u5706\u6846 \u00b7 \u53ef\u5fae\u8c03\u5927\u5c0f\u4e0e\u5706\u5fc3\u4f4d\u7f6e"
                    : "\u672a\u81ea\u52a8\u68c0\u6d4b\u5230\u9ed1\u8fb9\u5706\u6846 \u00b7 \u8bf7\u5f00\u542f\u5706\u6846\u5e76\u624b\u52a8\u5bf9\u9f50",
                    null, ColorConverter.fromLong(4288324014L), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // Closes the title column. The switch that follows is a direct child of the header
            // row.
            composer.endNode();
            boolean maskEnabled = imageState.overlayFlag;
            // True when onEdit's lane reads "different". The mask toggle, the circle toggle, the
            // reset chip, the size callback and the center callback all use this flag to rebuild
            // their remembered wrappers around the new onEdit.
            boolean onEditChanged = (dirty1 & 0xe) == 4;
            Object maskToggle = composer.rememberedValue();
            if (onEditChanged || maskToggle == empty) {
                // The integer passed with onEdit is a variant index interpreted inside
                // CalibrationCallback. The same class is created with other indices further down
                // for other edits.
                maskToggle = new CalibrationCallback(onEdit, 0);
                composer.updateRememberedValue(maskToggle);
            }
            Function1 onMaskChange = (Function1) maskToggle;
            long black = Palette.BLACK;
            long accent = CalibrationUiKt.accentColor;
            // The switch's checked state comes from imageState.overlayFlag. The toggle callback is
            // rebuilt only when onEdit's lane changes.
            androidx.compose.material3.a.a(maskEnabled, onMaskChange, null, false, MathKit.switchColors(black, accent, composer), composer, 0);
            // Closes the header row opened before the title column.
            composer.endNode();
            // The tool chips sit in a row that fills the width and scrolls horizontally. Its
            // scroll position is remembered at this call position, so it survives recomposition.
            Modifier toolRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
            MeasurePolicy toolPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier node4 = ComposedModifierKt.materializeModifier(composer, toolRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, toolPolicy);
            NodeUpdater.set(composer, setLocals, locals4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                composer.updateRememberedValue(hash4);
                composer.apply(hash4, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node4);
            // overlayOn drives both the circle chip's label and its selected look, so the two
            // always agree.
            boolean circleVisible = imageState.overlayOn;
            String circleLabel = circleVisible ? "\u663e\u793a\u5706\u6846:\u5f00" : "\u6dfb\u52a0\u5706\u6846";
            Object circleToggle = composer.rememberedValue();
            if (onEditChanged || circleToggle == empty) {
                circleToggle = new CalibrationAction(onEdit, 5);
                composer.updateRememberedValue(circleToggle);
            }
            EditorPanelsKt.chip(circleLabel, circleVisible, 0L, (Function0) circleToggle, composer, 0, 4);
            // The two branches use different replace-group keys, so the composer treats them as
            // separate slot layouts. Without that, the remembered drawToggle slot would collide
            // with whatever comes next when onManualDrawChange switches between null and non-null.
            if (onManualDrawChange != null) {
                composer.startReplaceGroup(976793236);
                String drawLabel;
                if (manualDraw) {
                    drawLabel = "\u624b\u52a8\u753b\u5706:\u5f00";
                } else {
                    drawLabel = "\u624b\u52a8\u753b\u5706";
                }
                long highlight = EditorPanelsKt.ACCENT_COLOR;
                // The manualDraw lane is bits 13–15, and 16384 means "different". The toggle
                // captures the current manualDraw value, so it is rebuilt whenever that value
                // differs.
                boolean drawChanged = (dirty & 0xe000) == 16384;
                Object drawToggle = composer.rememberedValue();
                if (drawChanged || drawToggle == empty) {
                    drawToggle = new CalibrationToggle(onManualDrawChange, manualDraw, 0);
                    composer.updateRememberedValue(drawToggle);
                }
                // dirty >> 9 & 0x70 moves the manualDraw lane from bits 13–15 down to the chip's
                // second lane at bits 4–6. Example: an unchanged manualDraw contributes 8192, and
                // 8192 >> 9 = 16, which tells the chip its selected argument is unchanged.
                EditorPanelsKt.chip(drawLabel, manualDraw, highlight, (Function0) drawToggle, composer, dirty >> 9 & 0x70, 0);
            } else {
                composer.startReplaceGroup(942838719);
            }
            composer.endReplaceGroup();
            String gestureLabel = gestureAdjust ? "\u624b\u52bf\u8c03\u5706:\u5f00" : "\u624b\u52bf\u8c03\u5706";
            long highlight = EditorPanelsKt.ACCENT_COLOR;
            // gestureAdjust's lane is bits 7–9, with 256 meaning "different". Its toggle captures
            // the current value in the same way as the manual-draw toggle.
            boolean gestureChanged = (dirty & 0x380) == 256;
            Object gestureToggle = composer.rememberedValue();
            if (gestureChanged || gestureToggle == empty) {
                gestureToggle = new CalibrationToggle(onGestureAdjustChange, gestureAdjust, 1);
                composer.updateRememberedValue(gestureToggle);
            }
            // Here the shift is 3 instead of 9 because gestureAdjust's lane starts at bit 7: 128
            // >> 3 = 16 lands in the chip's bits 4–6.
            EditorPanelsKt.chip(gestureLabel, gestureAdjust, highlight, (Function0) gestureToggle, composer, dirty >> 3 & 0x70, 0);
            Object resetAction = composer.rememberedValue();
            if (onEditChanged || resetAction == empty) {
                resetAction = new CalibrationAction(onEdit, 6);
                composer.updateRememberedValue(resetAction);
            }
            // The changed value 54 sets the chip's first two lanes to 0b11, marking the literal
            // label and the constant false as static so only the action is compared.
            EditorPanelsKt.chip("\u91cd\u7f6e\u5706\u6846", false, 0L, (Function0) resetAction, composer, 54, 4);
            // Closes the scrolling tool row.
            composer.endNode();
            // Only one hint line is shown. When manualDraw is on, its hint wins even if
            // gestureAdjust is also on, and when both are off an empty group keeps the slot layout
            // stable.
            if (manualDraw) {
                composer.startReplaceGroup(632407608);
                TextComposables.text("\u624b\u52a8\u753b\u5706\u5df2\u5f00\u542f\uff1a\u5728\u753b\u9762\u4e0a\u6309\u4f4f\u89c6\u91ce\u5706\u5fc3\u5411\u5916\u62d6\u52a8\u5230\u8fb9\u7f18\u677e\u624b\uff0c\u5373\u53ef\u76f4\u63a5\u753b\u51fa\u5706\u5f62\u89c6\u91ce\uff01",
                        null, highlight, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            } else {
                if (gestureAdjust) {
                    composer.startReplaceGroup(632614936);
                    TextComposables.text("\u624b\u52bf\u8c03\u5706\u5df2\u5f00\u542f\uff1a\u5355\u6307\u62d6\u52a8\u5e73\u79fb\u5706\u5fc3\uff0c\u53cc\u6307\u634f\u5408\u7f29\u653e\u5706\u6846\uff08\u5207\u6362\u5176\u4ed6\u5de5\u5177\u65f6\u81ea\u52a8\u5173\u95ed\uff09\u3002",
                            null, highlight, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.startReplaceGroup(597712036);
                }
                composer.endReplaceGroup();
            }
            FineStepPreset selectedPreset = (FineStepPreset) preset.getValue();
            Triple presetLabels = new Triple("\u7cbe\u7ec6", "\u6807\u51c6", "\u5feb\u901f");
            Object presetSetter = composer.rememberedValue();
            // The setter is remembered with no key because the preset state it writes into is
            // itself remembered once and never replaced.
            if (presetSetter == empty) {
                presetSetter = new StateSetter(preset, 20);
                composer.updateRememberedValue(presetSetter);
            }
            // The Triple supplies the three button labels of the selector in order, and the
            // current preset decides which one is shown as selected.
            EditorPanelsKt.stepSelector(selectedPreset, presetLabels, 0L, (Function1) presetSetter, composer, 3072, 4);
            // For example, overlayScale 1.234 gives "123.4%".
            String sizeText = String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(scaleRatio * 100.0F)}, 1));
            // Only the slider position is clamped to 0.45–1.6. With overlayScale 1.8 the thumb
            // sits at 1.6 while the text still reads "180.0%".
            float sizeValue = RangesKt.coerceIn(scaleRatio, 0.45F, 1.6F);
            ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(0.45F, 1.6F);
            Object sizeCallback = composer.rememberedValue();
            // Keyed only on onEdit because the step is passed straight to sliderRow rather than
            // captured in the callback.
            if (onEditChanged || sizeCallback == empty) {
                sizeCallback = new CalibrationCallback(onEdit, 15);
                composer.updateRememberedValue(sizeCallback);
            }
            EditorPanelsKt.sliderRow("\u5706\u6846\u5927\u5c0f", sizeText, sizeValue, sizeRange, sizeStep, 0L, (Function1) sizeCallback, composer, 6);
            // The vertical value is negated before display. For example, overlayX 0.05 and
            // overlayY 0.02 give "+5.0%" and "-2.0%".
            String centerText = String.format("\u5706\u5fc3(%+.1f%%,%+.1f%%)",
                    Arrays.copyOf(new Object[]{Float.valueOf(imageState.overlayX * 100.0F), Float.valueOf(-imageState.overlayY * 100.0F)}, 2));
            // Unlike the size slider, the d-pad callback captures the step, so it is also rebuilt
            // when the preset changes centerStep, for example from 0.004 to 0.012.
            boolean centerInvalid = onEditChanged | composer.changed(centerStep);
            Object centerCallback = composer.rememberedValue();
            if (centerInvalid || centerCallback == empty) {
                centerCallback = new CalibrationStep(onEdit, centerStep, 1);
                composer.updateRememberedValue(centerCallback);
            }
            EditorPanelsKt.dpadControl(centerText, 0L, (Function2) centerCallback, null, composer, 0, 10);
            // The status line appends the caller's activeTemplate string after a fixed prefix.
            TextComposables.text("\u5f53\u524d\u5706\u6846\u72b6\u6001: ".concat(activeTemplate), null, accent, TextUnitKt.getSp(10), semiBold, 0L, 0L, 0, false, 0, 0,
                    null, composer, 200064, 0, 131026);
            // A fixed list of three names. Both the save row and the apply row iterate it, so
            // index i refers to the same template slot in both rows.
            Iterable templates = CollectionsKt.listOf(new String[]{"\u6a21\u677fA", "\u6a21\u677fB", "\u6a21\u677fC"});
            Modifier saveRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
            MeasurePolicy savePolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
            int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
            Modifier node5 = ComposedModifierKt.materializeModifier(composer, saveRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, savePolicy);
            NodeUpdater.set(composer, setLocals, locals5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                composer.updateRememberedValue(hash5);
                composer.apply(hash5, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node5);
            TextComposables.text("\u5b58\u4e3a:", null, Palette.GRAY, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            // The replace group around the loop keeps each chip's remembered action in its own run
            // of slots. The loop always runs three times, so the layout is the same on every pass.
            composer.startReplaceGroup(1206331209);
            int index = 0;
            for (Object template : templates) {
                int nextIndex = index + 1;
                // Guard from indexed iteration. It fires only if the index overflows past
                // Int.MAX_VALUE, which a three-item list never reaches.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String saveLabel = "\u5b58" + (String) template;
                // The onSaveTemplate lane is bits 25–27, mask 0xe000000, with 67108864 meaning
                // "different". The action is rebuilt when that callback changes or when the index
                // stored in this slot differs.
                boolean saveInvalid = (dirty & 0xe000000) == 67108864 | composer.changed(index);
                Object saveAction = composer.rememberedValue();
                if (saveInvalid || saveAction == empty) {
                    // The action captures the callback and this template's index, so pressing the
                    // second chip hands index 1 to onSaveTemplate through ScaleAction.
                    saveAction = new ScaleAction(onSaveTemplate, index);
                    composer.updateRememberedValue(saveAction);
                }
                // The changed value 48 sets the chip's selected lane to static because the literal
                // false never changes.
                EditorPanelsKt.chip(saveLabel, false, 0L, (Function0) saveAction, composer, 48, 4);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the save row.
            composer.endNode();
            Modifier applyRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
            MeasurePolicy applyPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
            int hash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
            Modifier node6 = ComposedModifierKt.materializeModifier(composer, applyRow);
            ComposeUiNode.Companion.getClass();
            Function0 applyConstructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applyConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, applyPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals6);
            Function2 applyKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                composer.updateRememberedValue(hash6);
                composer.apply(hash6, applyKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node6);
            TextComposables.text("\u5957\u7528:", null, Palette.GRAY, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            composer.startReplaceGroup(-666882121);
            int applyIndex = 0;
            for (Object template : templates) {
                int nextIndex = applyIndex + 1;
                if (applyIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String name = (String) template;
                // getOrNull returns null both when templateLabels has no entry at this index and
                // when the entry itself is null. Either way the chip shows the empty suffix.
                String savedStatus = (String) CollectionsKt.getOrNull(templateLabels, applyIndex);
                StringBuilder builder;
                String suffix;
                if (savedStatus != null) {
                    builder = new StringBuilder();
                    builder.append(name);
                    builder.append("(");
                    builder.append(savedStatus);
                    suffix = ")";
                } else {
                    builder = new StringBuilder();
                    builder.append(name);
                    suffix = "(\u7a7a)";
                }
                // Worked example: with templateLabels = ["x"], the first chip reads name + "(x)",
                // and the second and third read name + the fixed empty suffix.
                String applyLabel = builder.append(suffix).toString();
                // equals is an exact, case-sensitive match of activeTemplate against the template
                // name, and a match highlights the chip.
                boolean isActive = activeTemplate.equals(name);
                // Rebuilt when this slot's saved status differs, when the onApplyTemplate lane
                // (bits 28–30, mask 0x70000000) reads "different" (536870912), or when the index
                // differs.
                boolean applyInvalid = composer.changed(savedStatus) | (dirty & 0x70000000) == 536870912 | composer.changed(applyIndex);
                Object applyAction = composer.rememberedValue();
                if (applyInvalid || applyAction == empty) {
                    // The action captures the saved status, the callback and the index, so what it
                    // passes to onApplyTemplate reflects the label on this pass.
                    applyAction = new ItemAction(savedStatus, onApplyTemplate, applyIndex, 1);
                    composer.updateRememberedValue(applyAction);
                }
                EditorPanelsKt.chip(applyLabel, isActive, 0L, (Function0) applyAction, composer, 0, 4);
                applyIndex = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the apply row. The endNode that follows closes the outer card column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets all eleven arguments plus the caller's changed word. onEdit's
            // own lane is recomputed on re-entry.
            scope.updateScope(new PanelBlock(imageState, circleRegion, gestureAdjust, onGestureAdjustChange, manualDraw, onManualDrawChange, activeTemplate, templateLabels, onSaveTemplate, onApplyTemplate, onEdit, changed));
        }
    }

    /**
     * Draws the rotation card. A header shows the title and the current angle. Below it are a
     * scrolling row of step chips and a reset chip, a slider over −180…180 and a note. The chips
     * and the slider send changes through onAngleChange.
     */
    public static final void RotationPanel(float angle, Function1 onAngleChange, Composer composer, int changed) {
        onAngleChange.getClass();
        composer.startRestartGroup(-1591394460);
        // angle uses bits 1–3 (4 or 2) and onAngleChange uses bits 4–6 (32 or 16). The skip test
        // below is the same 0x13 == 18 pattern as in ChipButton.
        int dirty = changed | (composer.changed(angle) ? 4 : 2) | (composer.changedInstance(onAngleChange) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier base = Modifier.Companion;
            // Panel styling matches CalibrationPanel: clip to a 10-unit radius, a fixed fill, and
            // a 7-unit spaced column aligned to the start.
            Modifier panel = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.c(base,
                    1.0F), CornerRadiusFactory.of(10.0F)), ColorConverter.fromLong(4279901734L), CommonUi.rectangleShape), 10.0F);
            MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(7.0F), Alignments.start, composer, 6);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier node1 = ComposedModifierKt.materializeModifier(composer, panel);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, panelPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals1);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                composer.updateRememberedValue(hash1);
                composer.apply(hash1, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, node1);
            // Header row with the title on the left and the formatted angle pushed to the right by
            // SPACE_BETWEEN.
            Modifier headerRow = androidx.compose.foundation.layout.c.c(base, 1.0F);
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.centerVertically, composer, 54);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier node2 = ComposedModifierKt.materializeModifier(composer, headerRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, locals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.updateRememberedValue(hash2);
                composer.apply(hash2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node2);
            TextComposables.text("\u753b\u9762\u624b\u52a8\u65cb\u8f6c\u6821\u6b63", null, Palette.WHITE, TextUnitKt.getSp(12), FontWeight.SemiBold, 0L, 0L, 0, false, 0,
                    0, null, composer, 200070, 0, 131026);
            // One decimal followed by a degree sign. For example, 12.34 becomes "12.3°" and -0.04
            // becomes "-0.0°".
            String angleText = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(angle)}, 1));
            long angleSize = TextUnitKt.getSp(12);
            FontWeight bold = FontWeight.Bold;
            TextComposables.text(angleText, null, accentColor, angleSize, bold, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes the header row.
            composer.endNode();
            Modifier buttonRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
            // Chip row with 6-unit spacing, top alignment and horizontal scrolling, so all seven
            // chips stay reachable on narrow screens.
            MeasurePolicy buttonPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F), Alignments.top, composer, 6);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier node3 = ComposedModifierKt.materializeModifier(composer, buttonRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, buttonPolicy);
            NodeUpdater.set(composer, setLocals, locals3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.updateRememberedValue(hash3);
                composer.apply(hash3, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, node3);
            // onAngleChange's lane reads "different" (32 in bits 4–6).
            boolean callbackChanged = (dirty & 0x70) == 32;
            // angle's lane reads "different" (4 in bits 1–3).
            boolean angleChanged = (dirty & 0xe) == 4;
            Object minus90 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each step action captures the angle from this pass, so it is rebuilt whenever the
            // angle or the callback changes. Otherwise a press would start from an old angle. The
            // second argument, 0 to 5, selects the step variant inside CalibrationAngle.
            if (angleChanged | callbackChanged || minus90 == empty) {
                minus90 = new CalibrationAngle(angle, 0, onAngleChange);
                composer.updateRememberedValue(minus90);
            }
            OptionChip("-90\u00b0", false, (Function0) minus90, composer, 54);
            Object minus5 = composer.rememberedValue();
            if (callbackChanged | angleChanged || minus5 == empty) {
                minus5 = new CalibrationAngle(angle, 1, onAngleChange);
                composer.updateRememberedValue(minus5);
            }
            OptionChip("-5\u00b0", false, (Function0) minus5, composer, 54);
            Object minus1 = composer.rememberedValue();
            if (callbackChanged | angleChanged || minus1 == empty) {
                minus1 = new CalibrationAngle(angle, 2, onAngleChange);
                composer.updateRememberedValue(minus1);
            }
            OptionChip("-1\u00b0", false, (Function0) minus1, composer, 54);
            // The reset chip is highlighted when the angle is within 0.05 of zero. For example,
            // 0.04 counts as zero while 0.06 does not.
            boolean isZero = Math.abs(angle) < 0.05F;
            Object reset = composer.rememberedValue();
            // The reset action does not capture angle, so it is keyed only on the callback.
            if (callbackChanged || reset == empty) {
                reset = new CalibrationAction(onAngleChange, 4);
                composer.updateRememberedValue(reset);
            }
            // The changed value 6 marks only the literal label as static. The chip compares isZero
            // itself because that value changes.
            OptionChip("\u590d\u4f4d 0\u00b0", isZero, (Function0) reset, composer, 6);
            Object plus1 = composer.rememberedValue();
            if (callbackChanged | angleChanged || plus1 == empty) {
                plus1 = new CalibrationAngle(angle, 3, onAngleChange);
                composer.updateRememberedValue(plus1);
            }
            OptionChip("+1\u00b0", false, (Function0) plus1, composer, 54);
            Object plus5 = composer.rememberedValue();
            if (callbackChanged | angleChanged || plus5 == empty) {
                plus5 = new CalibrationAngle(angle, 4, onAngleChange);
                composer.updateRememberedValue(plus5);
            }
            OptionChip("+5\u00b0", false, (Function0) plus5, composer, 54);
            Object plus90 = composer.rememberedValue();
            if (angleChanged | callbackChanged || plus90 == empty) {
                plus90 = new CalibrationAngle(angle, 5, onAngleChange);
                composer.updateRememberedValue(plus90);
            }
            OptionChip("+90\u00b0", false, (Function0) plus90, composer, 54);
            // Closes the chip row.
            composer.endNode();
            String sliderText = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(angle)}, 1));
            // The slider thumb is clamped to −180…180. An angle of 200 would show the thumb at 180
            // while the text reads "200.0°".
            float sliderValue = RangesKt.coerceIn(angle, -180.0F, 180.0F);
            ClosedFloatingPointRange range = RangesKt.rangeTo(-180.0F, 180.0F);
            Object sliderCallback = composer.rememberedValue();
            if (callbackChanged || sliderCallback == empty) {
                sliderCallback = new CalibrationCallback(onAngleChange, 2);
                composer.updateRememberedValue(sliderCallback);
            }
            // The slider moves in steps of 0.5, the same resolution that normalizeAngle rounds to.
            EditorPanelsKt.sliderRow("\u65cb\u8f6c\u89d2\u5ea6", sliderText, sliderValue, range, 0.5F, 0L, (Function1) sliderCallback, composer, 24582);
            // The note is drawn at 10 sp with a 14 sp line height so it wraps readably.
            TextComposables.text("\u8bf4\u660e\uff1a\u652f\u6301 -180\u00b0~+180\u00b0 \u4efb\u610f\u89d2\u5ea6\u65cb\u8f6c\u6446\u6b63\u6837\u54c1\uff1b\u4fdd\u6301 1:1 \u50cf\u7d20\u6bd4\u4f8b\u4e0d\u7f29\u653e\uff0c\u4e0d\u5f71\u54cd\u6bd4\u4f8b\u5c3a\u7cbe\u5ea6\uff0c\u4fdd\u5b58\u6210\u54c1\u65f6\u4f1a\u81ea\u52a8\u5e94\u7528\u65cb\u8f6c\u3002",
                    null, ColorConverter.fromLong(4288324014L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer, 3462, 6, 130034);
            // Closes the outer panel column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures angle, the caller's changed bits and the callback.
            scope.updateScope(new CalibrationStep(angle, changed, onAngleChange));
        }
    }

    /**
     * Shows microscope parameter cards that depend on imageState.microscopeType. Ordinal 0 gives
     * an eyepiece-FN card and an objective-magnification card. Ordinal 1 gives an FN card with an
     * optional help box and a measure-and-back-calculate row, plus a zoom and auxiliary-objective
     * card with a computed summary. Ordinal 2 gives a single width editor. Choices go to onEdit
     * through remembered action objects.
     */
    public static final void MicroscopeParamsEditor(ImageState imageState, Function1 onEdit, Composer composer, int changed) {
        Bias1D centerVertically = Alignments.centerVertically;
        Bias1DSmall start = Alignments.start;
        imageState.getClass();
        // auxFactor is read before the restart group, so the ordinal-1 branch uses this snapshot
        // for both the total magnification and the auxiliary chips' selection.
        float auxiliary = imageState.auxFactor;
        onEdit.getClass();
        composer.startRestartGroup(-1773192848);
        int dirty0;
        // The imageState comparison runs only when the caller left that lane at zero, meaning
        // uncertain. If the caller already supplied a state for the lane, that value is used as
        // is.
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.changed(imageState) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        // The same rule applies to onEdit in bits 4–6. MicroscopeScalePanel passes 0x30 there, so
        // changedInstance is never called and dirty & 0x70 reads 48, which is never 32. Its
        // callbacks are therefore rebuilt only when their slot is empty.
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.changedInstance(onEdit) ? 32 : 16) : dirty0;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            MicroscopeType type = imageState.microscopeType;
            int typeIndex = type.ordinal();
            Modifier base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Each case opens a replace group with its own key, so switching the microscope type
            // drops the other layout's remembered slots instead of misreading them.
            switch (typeIndex) {
                case 0:
                    {
                        composer.startReplaceGroup(-1385042706);
                        Modifier clipped = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(8.0F));
                        // Card styling is shared by all the cards in this method: clip to an
                        // 8-unit radius, a fixed fill, a 1-unit border in another fixed color, and
                        // a final 8-unit modifier call.
                        Modifier card = androidx.compose.foundation.layout.a.i(UiElements.border(androidx.compose.foundation.a.b(ColorConverter.fromLong(4280230960L),
                                clipped), 1.0F, ColorConverter.fromLong(4281284166L), CornerRadiusFactory.of(8.0F)), 8.0F);
                        // The card's children are stacked in a 6-unit spaced column aligned to the
                        // start.
                        MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F), start, composer, 6);
                        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier node1 = ComposedModifierKt.materializeModifier(composer, card);
                        Function0 constructor1 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor1);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter1 = NodeHelpers.setColumn(composer, cardPolicy, composer, locals1);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                            composer.updateRememberedValue(hash1);
                            composer.apply(hash1, hashSetter1);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node1);
                        long titleSize = TextUnitKt.getSp(11);
                        FontWeight extraBold = FontWeight.ExtraBold;
                        FontWeight headingWeight = FontWeight.ExtraBold;
                        TextComposables.text("\u4e00\u3001\u76ee\u955c\u53c2\u6570", null, CalibrationUiKt.accentColor, titleSize, headingWeight, 0L, 0L, 0, false, 0, 0, null,
                                composer, 200070, 0, 131026);
                        TextComposables.text("\u67e5\u770b\u76ee\u955c\u7b52\u8eab\u523b\u5370\uff0c\u5982 WF10X/22 \u8868\u793a\u76ee\u955c\u89c6\u573a\u6570 FN = 22mm\u3002",
                                null, ColorConverter.fromLong(4288587448L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer,
                                3462, 6, 130034);
                        // The FN row fills the width and scrolls horizontally. It holds a label,
                        // four preset chips and a numeric editor.
                        Modifier fnRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                        MeasurePolicy fnPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier node2 = ComposedModifierKt.materializeModifier(composer, fnRow);
                        Function0 constructor2 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter2 = NodeHelpers.setRow(composer, fnPolicy, composer, locals2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                            composer.updateRememberedValue(hash2);
                            composer.apply(hash2, hashSetter2);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node2);
                        int stable = Palette.STABLE;
                        TextComposables.text("\u76ee\u955cFN:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer,
                                3462, 3456, 118770);
                        composer.startReplaceGroup(-157386516);
                        // Four preset FN values. The label truncates each with an int cast, so
                        // 18.0 is shown through Format.withUnit("mm", 18).
                        Iterator fnIterator = CollectionsKt.listOf(new Float[]{18.0F, 20.0F, 22.0F, 25.0F}).iterator();
                        while (fnIterator.hasNext()) {
                            float fieldNumber = ((Number) fnIterator.next()).floatValue();
                            String label = Format.withUnit("mm", (int) fieldNumber);
                            // A chip is selected when imageState.fieldNumber is within 0.05 of its
                            // value. For example, 22.03 selects the 22 chip and 22.1 selects none.
                            boolean selected = Math.abs(imageState.fieldNumber - fieldNumber) < 0.05F;
                            // Rebuilt when onEdit's lane reads 32 or when the float stored in this
                            // slot differs from the chip's value.
                            boolean invalid = (dirty & 0x70) == 32 | composer.changed(fieldNumber);
                            Object select = composer.rememberedValue();
                            if (invalid || select == empty) {
                                // The action captures the chip value with variant 6, so a press
                                // sends that fixed value through onEdit.
                                select = new CalibrationAngle(fieldNumber, 6, onEdit);
                                composer.updateRememberedValue(select);
                            }
                            OptionChip(label, selected, (Function0) select, composer, 0);
                        }
                        composer.endReplaceGroup();
                        float fieldNumber = imageState.fieldNumber;
                        int callbackBits = dirty & 0x70;
                        boolean callbackChanged = callbackBits == 32;
                        Object fnCallback = composer.rememberedValue();
                        if (callbackChanged || fnCallback == empty) {
                            fnCallback = new CalibrationCallback(onEdit, 8);
                            composer.updateRememberedValue(fnCallback);
                        }
                        // The editor shows the current FN with a width of 66, and its changed
                        // value 432 marks its unit and width lanes as static.
                        ValueEditor(fieldNumber, "mm", 66, (Function1) fnCallback, composer, 432);
                        // The first endNode closes the FN row and the second closes the eyepiece
                        // card.
                        composer.endNode();
                        composer.endNode();
                        // The second card, for the objective, is built with the same styling as
                        // the first.
                        Modifier clipped2 = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(8.0F));
                        Modifier card2 = androidx.compose.foundation.layout.a.i(UiElements.border(androidx.compose.foundation.a.b(ColorConverter.fromLong(4280230960L),
                                clipped2), 1.0F, ColorConverter.fromLong(4281284166L), CornerRadiusFactory.of(8.0F)), 8.0F);
                        MeasurePolicy cardPolicy2 = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F), start, composer, 6);
                        int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier node3 = ComposedModifierKt.materializeModifier(composer, card2);
                        Function0 constructor3 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor3);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter3 = NodeHelpers.setColumn(composer, cardPolicy2, composer, locals3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                            composer.updateRememberedValue(hash3);
                            composer.apply(hash3, hashSetter3);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node3);
                        long objectiveColor = ColorConverter.fromLong(4278249140L);
                        long titleSize2 = TextUnitKt.getSp(11);
                        FontWeight extraBold2 = FontWeight.ExtraBold;
                        TextComposables.text("\u4e8c\u3001\u7269\u955c\u53c2\u6570", null, objectiveColor, titleSize2, FontWeight.ExtraBold, 0L, 0L, 0, false, 0, 0,
                                null, composer, 200070, 0, 131026);
                        Modifier magRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                        MeasurePolicy magPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                        Modifier node4 = ComposedModifierKt.materializeModifier(composer, magRow);
                        Function0 constructor4 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor4);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter4 = NodeHelpers.setRow(composer, magPolicy, composer, locals4);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                            composer.updateRememberedValue(hash4);
                            composer.apply(hash4, hashSetter4);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node4);
                        int stable2 = Palette.STABLE;
                        TextComposables.text("\u7269\u955c\u500d\u7387:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null,
                                composer, 3462, 3456, 118770);
                        composer.startReplaceGroup(1588027846);
                        // Eight objective presets. Labels use the int cast, so 4.0 becomes
                        // Format.withUnit("X", 4).
                        Iterator magIterator = CollectionsKt.listOf(new Float[]{4.0F, 5.0F, 10.0F, 20.0F, 40.0F, 50.0F, 80.0F, 100.0F}).iterator();
                        while (magIterator.hasNext()) {
                            float magnification = ((Number) magIterator.next()).floatValue();
                            String label = Format.withUnit("X", (int) magnification);
                            boolean selected = Math.abs(imageState.objectiveMag - magnification) < 0.05F;
                            // callbackBits was captured in the first card, so both cards share one
                            // onEdit-changed flag.
                            boolean invalid = callbackBits == 32 | composer.changed(magnification);
                            Object select = composer.rememberedValue();
                            if (invalid || select == empty) {
                                select = new CalibrationAngle(magnification, 8, onEdit);
                                composer.updateRememberedValue(select);
                            }
                            OptionChip(label, selected, (Function0) select, composer, 0);
                        }
                        composer.endReplaceGroup();
                        float objective = imageState.objectiveMag;
                        boolean callbackChanged2 = callbackBits == 32;
                        Object magCallback = composer.rememberedValue();
                        if (callbackChanged2 || magCallback == empty) {
                            magCallback = new CalibrationCallback(onEdit, 9);
                            composer.updateRememberedValue(magCallback);
                        }
                        // The editor is bound to objectiveMag with its own callback variant 9.
                        ValueEditor(objective, "X", 66, (Function1) magCallback, composer, 432);
                        // These close the magnification row, the objective card and then the
                        // ordinal-0 replace group.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceGroup(-1381429780);
                        // 物镜总倍率 = 变倍 × 辅助物镜，下限 0.05 避免除零
                        float totalMagnification = imageState.stereoZoom * auxiliary;
                        if (totalMagnification < 0.05F) {
                            totalMagnification = 0.05F;
                        }
                        // Field diameter is FN divided by the floored total magnification. For
                        // example, FN 22, zoom 2 and auxiliary 0.5 give total 1.0 and a diameter
                        // of 22. With zoom 0 the total is floored to 0.05 and the diameter is 440.
                        float fovDiameter = imageState.fieldNumber / totalMagnification;
                        float fieldNumber = imageState.fieldNumber;
                        float zoom = imageState.stereoZoom;
                        // The measured-diameter state is recreated, and so reset to the computed
                        // value, whenever FN, zoom or auxiliary differs from the values stored in
                        // their slots. A user's typed measurement is therefore replaced after any
                        // parameter change.
                        boolean fovInvalid = composer.changed(fieldNumber) | composer.changed(zoom) | composer.changed(auxiliary);
                        Object fovState = composer.rememberedValue();
                        if (fovInvalid || fovState == empty) {
                            fovState = SnapshotStateKt.mutableStateOf(fovDiameter, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(fovState);
                        }
                        MutableState measuredFov = (MutableState) fovState;
                        Object helpState = composer.rememberedValue();
                        // The help toggle state is remembered once and starts hidden.
                        if (helpState == empty) {
                            helpState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(helpState);
                        }
                        MutableState showHelp = (MutableState) helpState;
                        Modifier clipped = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(8.0F));
                        Modifier card = androidx.compose.foundation.layout.a.i(UiElements.border(androidx.compose.foundation.a.b(ColorConverter.fromLong(4280230960L),
                                clipped), 1.0F, ColorConverter.fromLong(4281284166L), CornerRadiusFactory.of(8.0F)), 8.0F);
                        MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F), start, composer, 6);
                        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier node1 = ComposedModifierKt.materializeModifier(composer, card);
                        Function0 constructor1 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor1);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter1 = NodeHelpers.setColumn(composer, cardPolicy, composer, locals1);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                            composer.updateRememberedValue(hash1);
                            composer.apply(hash1, hashSetter1);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node1);
                        // Header row with the heading on the left and the help chip on the right.
                        Modifier headerRow = androidx.compose.foundation.layout.c.d(base);
                        MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier node2 = ComposedModifierKt.materializeModifier(composer, headerRow);
                        Function0 constructor2 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter2 = NodeHelpers.setRow(composer, headerPolicy, composer, locals2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                            composer.updateRememberedValue(hash2);
                            composer.apply(hash2, hashSetter2);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node2);
                        long titleSize = TextUnitKt.getSp(11);
                        FontWeight extraBold = FontWeight.ExtraBold;
                        FontWeight headingWeight = FontWeight.ExtraBold;
                        TextComposables.text("\u4e00\u3001\u76ee\u955c\u53c2\u6570", null, CalibrationUiKt.accentColor, titleSize, headingWeight, 0L, 0L, 0, false, 0, 0,
                                null, composer, 200070, 0, 131026);
                        // The chip's label switches between two strings depending on whether help
                        // is shown, and the same flag marks the chip as selected.
                        String helpLabel = ((Boolean) showHelp.getValue()).booleanValue() ? "\u6536\u8d77\u5b9e\u6d4b\u65b9\u6cd5"
                                : "\u76ee\u955c\u65e0FN\uff1f\u624b\u52a8\u5b9e\u6d4b";
                        boolean helpShown = (Boolean) showHelp.getValue();
                        Object helpToggle = composer.rememberedValue();
                        if (helpToggle == empty) {
                            // Remembered with no key because the help state it flips is itself
                            // remembered once.
                            helpToggle = new ToggleAction(showHelp, 25);
                            composer.updateRememberedValue(helpToggle);
                        }
                        // The changed value 384 (0x180) marks the onClick lane as static, so only
                        // the label and the selected flag are compared.
                        OptionChip(helpLabel, helpShown, (Function0) helpToggle, composer, 384);
                        // Closes the header row.
                        composer.endNode();
                        Modifier fnRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                        MeasurePolicy fnPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier node3 = ComposedModifierKt.materializeModifier(composer, fnRow);
                        Function0 constructor3 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor3);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter3 = NodeHelpers.setRow(composer, fnPolicy, composer, locals3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                            composer.updateRememberedValue(hash3);
                            composer.apply(hash3, hashSetter3);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node3);
                        int stable = Palette.STABLE;
                        long labelColor = Styles.labelColor();
                        State helpVisible = showHelp;
                        TextComposables.text("\u76ee\u955cFN:", null, labelColor, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462,
                                3456, 118770);
                        composer.startReplaceGroup(1579221157);
                        // Each FN preset is paired with its own label instead of being formatted,
                        // so one entry can carry extra text. The values are 18, 20, 22 and 23.
                        for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{TuplesKt.to(18.0F, "18mm"), TuplesKt.to(20.0F, "20mm(WF10X)"),
                                TuplesKt.to(22.0F, "22mm"), TuplesKt.to(23.0F, "23mm")})) {
                            float optionValue = ((Number) option.getFirst()).floatValue();
                            String optionLabel = (String) option.getSecond();
                            boolean selected = Math.abs(imageState.fieldNumber - optionValue) < 0.05F;
                            boolean invalid = (dirty & 0x70) == 32 | composer.changed(optionValue);
                            Object select = composer.rememberedValue();
                            if (invalid || select == empty) {
                                select = new CalibrationAngle(optionValue, 9, onEdit);
                                composer.updateRememberedValue(select);
                            }
                            OptionChip(optionLabel, selected, (Function0) select, composer, 0);
                        }
                        composer.endReplaceGroup();
                        float currentFn = imageState.fieldNumber;
                        int callbackBits = dirty & 0x70;
                        boolean callbackChanged = callbackBits == 32;
                        Object fnCallback = composer.rememberedValue();
                        if (callbackChanged || fnCallback == empty) {
                            fnCallback = new CalibrationCallback(onEdit, 10);
                            composer.updateRememberedValue(fnCallback);
                        }
                        // The ordinal-1 FN editor uses a width of 64 and callback variant 10.
                        ValueEditor(currentFn, "mm", 64, (Function1) fnCallback, composer, 432);
                        // Closes the FN row. The help box, when shown, comes between this row and
                        // the measure row.
                        composer.endNode();
                        // helpVisible refers to the same State as showHelp, so this test reads the
                        // same value the chip label used.
                        if ((Boolean) helpVisible.getValue()) {
                            composer.startReplaceGroup(1695255487);
                            // The help box is clipped to a 6-unit radius and filled with a fixed
                            // color. Its column spaces the two texts 3 units apart.
                            Modifier helpClip = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(6.0F));
                            Modifier helpBox = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ColorConverter.fromLong(4279572770L),
                                    helpClip), 8.0F);
                            MeasurePolicy helpPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0F), start, composer, 6);
                            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                            Modifier node4 = ComposedModifierKt.materializeModifier(composer, helpBox);
                            Function0 constructor4 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                            if (composer.getInserting()) {
                                composer.createNode(constructor4);
                            } else {
                                composer.useNode();
                            }
                            Function2 hashSetter4 = NodeHelpers.setColumn(composer, helpPolicy, composer, locals4);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                                composer.updateRememberedValue(hash4);
                                composer.apply(hash4, hashSetter4);
                            }
                            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node4);
                            long helpTitleSize = TextUnitKt.getSp(10);
                            FontWeight extraBold2 = FontWeight.ExtraBold;
                            FontWeight titleWeight = FontWeight.ExtraBold;
                            TextComposables.text("\u76ee\u955c\u672a\u6807 FN \u65f6\u7684\u624b\u52a8\u5b9e\u6d4b\u65b9\u6cd5\uff08\u53ea\u9700\u6d4b\u4e00\u6b21\uff0c\u4ee5\u540e\u6362\u500d\u7387\u81ea\u52a8\u51c6\uff09\uff1a",
                                    null, CalibrationUiKt.accentColor, helpTitleSize, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                            TextComposables.text("1. \u628a\u666e\u901a\u6beb\u7c73\u76f4\u5c3a\uff08\u6216\u6807\u51c6\u5c3a\uff09\u5e73\u653e\u5728\u663e\u5fae\u955c\u8f7d\u7269\u53f0\u4e0b\u5bf9\u7126\u6e05\u6670\uff1b\n2. \u5728\u4e0b\u65b9\u300c\u4e8c\u3001\u7269\u955c\u53c2\u6570\u300d\u586b\u597d\u5f53\u524d\u53d8\u500d\u65cb\u94ae\u523b\u5ea6\uff08\u5982 1.0X\uff09\u4e0e\u8f85\u52a9\u7269\u955c\uff08\u65e0\u5219\u9009 1.0X\uff09\uff1b\n3. \u8bfb\u51fa\u6574\u4e2a\u5706\u5f62\u89c6\u91ce\u76f4\u5f84\u6a2a\u8de8\u7684\u76f4\u5c3a\u6beb\u7c73\u6570\u586b\u5165\u4e0b\u65b9\uff0c\u70b9\u300c\u53cd\u7b97\u5e76\u586b\u5165FN\u300d\u5373\u53ef\uff08\u516c\u5f0f\uff1aFN = \u5b9e\u6d4b\u5706\u89c6\u91ce \u00d7 \u7269\u955c\u603b\u500d\u7387\uff09\u3002",
                                    null, ColorConverter.fromLong(4290298064L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer,
                                    3456, 6, 130034);
                            // Closes the help column. Its replace group closes right after, on
                            // both branches.
                            composer.endNode();
                        } else {
                            // When help is hidden an empty group with a different key is used,
                            // keeping the slots of the rows that follow aligned.
                            composer.startReplaceGroup(1644955259);
                        }
                        composer.endReplaceGroup();
                        // The measure row fills the width but does not scroll, unlike the preset
                        // rows.
                        Modifier measureRow = androidx.compose.foundation.layout.c.d(base);
                        MeasurePolicy measurePolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                        Modifier node5 = ComposedModifierKt.materializeModifier(composer, measureRow);
                        Function0 constructor5 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor5);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter5 = NodeHelpers.setRow(composer, measurePolicy, composer, locals5);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                            composer.updateRememberedValue(hash5);
                            composer.apply(hash5, hashSetter5);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node5);
                        int stable2 = Palette.STABLE;
                        TextComposables.text("\u76f4\u5c3a\u5b9e\u6d4b\u5706\u89c6\u91ce:", null, Styles.labelColor(), TextUnitKt.getSp(10), null, 0L, 0L, 0,
                                false, 1, 0, null, composer, 3462, 3456, 118770);
                        // The measured value comes from local state, not from imageState. Edits in
                        // this editor stay local until the back-calculation chip is pressed.
                        float measured = ((Number) measuredFov.getValue()).floatValue();
                        boolean fovChanged = composer.changed(measuredFov);
                        Object fovSetter = composer.rememberedValue();
                        if (fovChanged || fovSetter == empty) {
                            // The setter is rebuilt when the state object changes, which happens
                            // each time the parameters above recreate it. A stale setter would
                            // write into a discarded state.
                            fovSetter = new StateSetter(measuredFov, 19);
                            composer.updateRememberedValue(fovSetter);
                        }
                        ValueEditor(measured, "mm", 74, (Function1) fovSetter, composer, 432);
                        // Rebuilt when the measurement state changes, when the floored total
                        // magnification changes, or when onEdit's lane reads 32.
                        boolean backCalcInvalid = composer.changed(measuredFov) | composer.changed(totalMagnification) | callbackBits == 32;
                        Object backCalc = composer.rememberedValue();
                        if (backCalcInvalid || backCalc == empty) {
                            // The action gets the floored total magnification, onEdit and the
                            // measurement state. What it derives and sends is inside
                            // FovBackCalcAction.
                            backCalc = new FovBackCalcAction(totalMagnification, onEdit, measuredFov);
                            composer.updateRememberedValue(backCalc);
                        }
                        // Passing true as the selected flag always draws this chip in the
                        // highlighted style.
                        OptionChip("\u53cd\u7b97\u5e76\u586b\u5165FN", true, (Function0) backCalc, composer, 54);
                        // The first endNode closes the measure row and the second closes the first
                        // card.
                        composer.endNode();
                        composer.endNode();
                        Modifier clipped2 = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(8.0F));
                        Modifier card2 = androidx.compose.foundation.layout.a.i(UiElements.border(androidx.compose.foundation.a.b(ColorConverter.fromLong(4280230960L),
                                clipped2), 1.0F, ColorConverter.fromLong(4281284166L), CornerRadiusFactory.of(8.0F)), 8.0F);
                        MeasurePolicy cardPolicy2 = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F), start, composer, 6);
                        int hash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                        Modifier node6 = ComposedModifierKt.materializeModifier(composer, card2);
                        Function0 constructor6 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor6);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter6 = NodeHelpers.setColumn(composer, cardPolicy2, composer, locals6);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                            composer.updateRememberedValue(hash6);
                            composer.apply(hash6, hashSetter6);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node6);
                        long objectiveColor = ColorConverter.fromLong(4278249140L);
                        long titleSize2 = TextUnitKt.getSp(11);
                        FontWeight extraBold3 = FontWeight.ExtraBold;
                        TextComposables.text("\u4e8c\u3001\u7269\u955c\u53c2\u6570\uff08\u53d8\u500d\u65cb\u94ae + \u8f85\u52a9\u7269\u955c\uff09",
                                null, objectiveColor, titleSize2, FontWeight.ExtraBold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        Modifier zoomRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                        MeasurePolicy zoomPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                        Modifier node7 = ComposedModifierKt.materializeModifier(composer, zoomRow);
                        Function0 constructor7 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor7);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter7 = NodeHelpers.setRow(composer, zoomPolicy, composer, locals7);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash7)) {
                            composer.updateRememberedValue(hash7);
                            composer.apply(hash7, hashSetter7);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node7);
                        TextComposables.text("\u4e3b\u7269\u955c/\u53d8\u500d:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1,
                                0, null, composer, 3462, 3456, 118770);
                        composer.startReplaceGroup(-2072275866);
                        // Six zoom presets, including the non-integer values 0.7 and 4.5.
                        Iterator zoomIterator = CollectionsKt.listOf(new Float[]{0.7F, 1.0F, 2.0F, 3.0F, 4.0F, 4.5F}).iterator();
                        while (zoomIterator.hasNext()) {
                            float zoomValue = ((Number) zoomIterator.next()).floatValue();
                            // Values within 0.01 of an integer are labeled through Format.withUnit
                            // with the rounded int. Others use Float's toString, so 0.7 gives
                            // "0.7X" and 4.5 gives "4.5X".
                            String label = Math.abs(zoomValue - MathKt.roundToInt(zoomValue)) < 0.01F
                                    ? Format.withUnit("X", MathKt.roundToInt(zoomValue)) : zoomValue + "X";
                            // Zoom chips use a tighter tolerance of 0.02. For example, a
                            // stereoZoom of 2.01 selects the 2 chip and 2.03 selects none.
                            boolean selected = Math.abs(imageState.stereoZoom - zoomValue) < 0.02F;
                            boolean invalid = callbackBits == 32 | composer.changed(zoomValue);
                            Object select = composer.rememberedValue();
                            if (invalid || select == empty) {
                                select = new CalibrationAngle(zoomValue, 10, onEdit);
                                composer.updateRememberedValue(select);
                            }
                            OptionChip(label, selected, (Function0) select, composer, 0);
                        }
                        composer.endReplaceGroup();
                        float currentZoom = imageState.stereoZoom;
                        boolean callbackChanged2 = callbackBits == 32;
                        Object zoomCallback = composer.rememberedValue();
                        if (callbackChanged2 || zoomCallback == empty) {
                            zoomCallback = new CalibrationCallback(onEdit, 3);
                            composer.updateRememberedValue(zoomCallback);
                        }
                        // The editor is bound to stereoZoom with callback variant 3.
                        ValueEditor(currentZoom, "X", 64, (Function1) zoomCallback, composer, 432);
                        // Closes the zoom preset row.
                        composer.endNode();
                        TextComposables.text("\u8fde\u7eed\u53d8\u500d\u5fae\u8c03\uff08\u7528\u4e8e\u62e7\u52a8\u8fde\u7eed\u8c03\u500d\u65cb\u94ae\u7684\u4f53\u89c6\u955c\uff0c\u5982 0.7X\u20134.5X / 0.8X\u20135.0X\uff1b\u82e5\u4e3a\u56fa\u5b9a\u6863\u4f4d\u70b9\u4e0a\u65b9\u500d\u7387\u5373\u53ef\uff09\uff1a",
                                null, ColorConverter.fromLong(4288587448L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer,
                                3462, 6, 130034);
                        // The slide row uses the bare modifier, so its width comes from its
                        // content and weights rather than from a fill.
                        MeasurePolicy slidePolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash8 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                        Modifier node8 = ComposedModifierKt.materializeModifier(composer, base);
                        Function0 constructor8 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor8);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter8 = NodeHelpers.setRow(composer, slidePolicy, composer, locals8);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash8)) {
                            composer.updateRememberedValue(hash8);
                            composer.apply(hash8, hashSetter8);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node8);
                        int stable3 = Palette.STABLE;
                        TextComposables.text("\u8fde\u7eed\u5fae\u8c03:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null,
                                composer, 3462, 3456, 118770);
                        // The slider position is clamped to 0.5–10. A stereoZoom of 12 would show
                        // the thumb at 10.
                        float slideValue = RangesKt.coerceIn(imageState.stereoZoom, 0.5F, 10.0F);
                        ClosedFloatingPointRange slideRange = RangesKt.rangeTo(0.5F, 10.0F);
                        SliderStyle sliderStyle = SliderStyle.INSTANCE;
                        long accent = CalibrationUiKt.accentColor;
                        SliderColorSet sliderColors = SliderStyle.colors(accent, accent, composer);
                        // A weight of 1 lets the slider take the width not used by the label and
                        // the editor.
                        Modifier sliderModifier = androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 24.0F);
                        boolean callbackChanged3 = callbackBits == 32;
                        Object slideCallback = composer.rememberedValue();
                        if (callbackChanged3 || slideCallback == empty) {
                            slideCallback = new CalibrationCallback(onEdit, 4);
                            composer.updateRememberedValue(slideCallback);
                        }
                        // The slider reports changes through callback variant 4. The editor right
                        // after it uses variant 5 for the same field.
                        Sliders.slider(slideValue, (Function1) slideCallback, sliderModifier, false, slideRange, 0, sliderColors, null, composer, 0, 360);
                        float zoomAgain = imageState.stereoZoom;
                        boolean callbackChanged4 = callbackBits == 32;
                        Object zoomEditCallback = composer.rememberedValue();
                        if (callbackChanged4 || zoomEditCallback == empty) {
                            zoomEditCallback = new CalibrationCallback(onEdit, 5);
                            composer.updateRememberedValue(zoomEditCallback);
                        }
                        ValueEditor(zoomAgain, "X", 64, (Function1) zoomEditCallback, composer, 432);
                        // Closes the continuous-zoom row.
                        composer.endNode();
                        Modifier auxRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                        MeasurePolicy auxPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                        int hash9 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals9 = composer.getCurrentCompositionLocalMap();
                        Modifier node9 = ComposedModifierKt.materializeModifier(composer, auxRow);
                        Function0 constructor9 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor9);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter9 = NodeHelpers.setRow(composer, auxPolicy, composer, locals9);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash9)) {
                            composer.updateRememberedValue(hash9);
                            composer.apply(hash9, hashSetter9);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node9);
                        TextComposables.text("\u8f85\u52a9\u7269\u955c:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null,
                                composer, 3462, 3456, 118770);
                        composer.startReplaceGroup(-1431153900);
                        // Four auxiliary presets, listed with 1.0 first.
                        for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{TuplesKt.to(1.0F, "1.0X(\u65e0)"), TuplesKt.to(0.5F, "0.5X"),
                                TuplesKt.to(1.5F, "1.5X"), TuplesKt.to(2.0F, "2.0X")})) {
                            float optionValue = ((Number) option.getFirst()).floatValue();
                            String optionLabel = (String) option.getSecond();
                            // Selection compares the auxiliary value snapshot taken before the
                            // restart group, with a tolerance of 0.02.
                            boolean selected = Math.abs(auxiliary - optionValue) < 0.02F;
                            boolean invalid = callbackBits == 32 | composer.changed(optionValue);
                            Object select = composer.rememberedValue();
                            if (invalid || select == empty) {
                                select = new CalibrationAngle(optionValue, 7, onEdit);
                                composer.updateRememberedValue(select);
                            }
                            OptionChip(optionLabel, selected, (Function0) select, composer, 0);
                        }
                        composer.endReplaceGroup();
                        float currentAuxiliary = imageState.auxFactor;
                        boolean callbackChanged5 = callbackBits == 32;
                        Object auxCallback = composer.rememberedValue();
                        if (callbackChanged5 || auxCallback == empty) {
                            auxCallback = new CalibrationCallback(onEdit, 6);
                            composer.updateRememberedValue(auxCallback);
                        }
                        // The auxiliary editor uses a width of 62 and callback variant 6.
                        ValueEditor(currentAuxiliary, "X", 62, (Function1) auxCallback, composer, 432);
                        // Closes the auxiliary row.
                        composer.endNode();
                        // Summary line with two decimals for each value. For example, total 1.0
                        // and diameter 22 give "1.00X" and "22.00 mm". Both values are the ones
                        // computed at the top of this case.
                        TextComposables.text(String.format("\u5f53\u524d\u7269\u955c\u603b\u500d\u7387: %.2fX \u00b7 \u63a8\u7b97\u5706\u89c6\u91ce\u76f4\u5f84: %.2f mm",
                                Arrays.copyOf(new Object[]{Float.valueOf(totalMagnification), Float.valueOf(fovDiameter)}, 2)), null,
                                ColorConverter.fromLong(4278249140L), TextUnitKt.getSp(10), FontWeight.Medium, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                                131026);
                        // Closes the zoom and auxiliary card and then the ordinal-1 replace group.
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(-1372552961);
                        Modifier clipped = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(8.0F));
                        Modifier card = androidx.compose.foundation.layout.a.i(UiElements.border(androidx.compose.foundation.a.b(ColorConverter.fromLong(4280230960L),
                                clipped), 1.0F, ColorConverter.fromLong(4281284166L), CornerRadiusFactory.of(8.0F)), 8.0F);
                        MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F), start, composer, 6);
                        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier node1 = ComposedModifierKt.materializeModifier(composer, card);
                        Function0 constructor1 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
                        if (composer.getInserting()) {
                            composer.createNode(constructor1);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter1 = NodeHelpers.setColumn(composer, cardPolicy, composer, locals1);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                            composer.updateRememberedValue(hash1);
                            composer.apply(hash1, hashSetter1);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node1);
                        long titleSize = TextUnitKt.getSp(11);
                        FontWeight extraBold = FontWeight.ExtraBold;
                        FontWeight headingWeight = FontWeight.ExtraBold;
                        TextComposables.text("\u624b\u52a8\u6574\u56fe\u5bbd\u5ea6\u6821\u51c6\uff08\u65e0\u5706\u5f62\u89c6\u91ce\u6846\u515c\u5e95\uff09",
                                null, CalibrationUiKt.accentColor, titleSize, headingWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        Modifier widthRow = androidx.compose.foundation.layout.c.d(base);
                        MeasurePolicy widthPolicy = NodeHelpers.spacedRow(8.0F, centerVertically, composer, 54);
                        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier node2 = ComposedModifierKt.materializeModifier(composer, widthRow);
                        Function0 constructor2 = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        Function2 hashSetter2 = NodeHelpers.setRow(composer, widthPolicy, composer, locals2);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                            composer.updateRememberedValue(hash2);
                            composer.apply(hash2, hashSetter2);
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, node2);
                        int stable = Palette.STABLE;
                        TextComposables.text("\u5355\u56fe\u6574\u5bbd:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null,
                                composer, 3462, 3456, 118770);
                        float imageWidthUm = imageState.manualWidth;
                        boolean callbackChanged = (dirty & 0x70) == 32;
                        Object widthCallback = composer.rememberedValue();
                        if (callbackChanged || widthCallback == empty) {
                            widthCallback = new CalibrationCallback(onEdit, 7);
                            composer.updateRememberedValue(widthCallback);
                        }
                        // A single editor bound to manualWidth, with a wider box of 120 and
                        // callback variant 7.
                        ValueEditor(imageWidthUm, "\u03bcm", 120, (Function1) widthCallback, composer, 432);
                        // The two endNode calls close the width row and the card, and then the
                        // ordinal-2 replace group closes.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // An unknown ordinal still opens and closes a replace group before
                    // Failures.noTypeBranch() is called.
                    composer.startReplaceGroup(1063708069);
                    composer.endReplaceGroup();
                    Failures.noTypeBranch();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Installs the restart block through updateScope() rather than assigning block directly as
            // the other panels do.
            scope.updateScope(new DelegatingLambda(changed, 5, imageState, onEdit));
        }
    }

    /**
     * Shows a dialog whose slots are filled with three remembered composable lambdas. One is built
     * from onDismiss, one from the title and one from imageState with onEdit. onDismiss is also
     * passed directly as the dialog's first argument, and the container color is fixed.
     */
    public static final void CardSection(String title, ImageState imageState, Function1 onEdit, Function0 onDismiss, Composer composer, int changed) {
        imageState.getClass();
        onEdit.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1814359508);
        // Only imageState (bits 4–6) and onEdit (bits 7–9) are compared. The title (bits 1–3) and
        // onDismiss (bits 10–12) lanes come only from the caller, and the 0x493 mask still
        // requires them to read unchanged before a skip.
        int dirty = changed | (composer.changed(imageState) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128);
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            long containerColor = ColorConverter.fromLong(4279638304L);
            // Each rememberComposableLambda has its own fixed key and is updated with a new
            // content object on every pass, so the dialog sees the current title and callbacks.
            ColorConverter.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(216227980, true, new ButtonContent(onDismiss, 3), composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-1006310136, true, new LabelContent(title, 1), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1311944665, true, new ComposableAction(6, imageState, onEdit), composer, 54), null, containerColor, 0L, 0L, 0L, null, composer, 102432822, 16028);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the title, imageState, both callbacks and the caller's
            // changed bits.
            scope.updateScope(new ButtonBlock(title, imageState, onEdit, onDismiss, changed));
        }
    }

    /**
     * Builds the microscope scale-bar card. It has a scale-bar switch with an optional info line,
     * a mask switch and, when either is on, more controls. These are a microscope-type selector,
     * MicroscopeParamsEditor, circle chips, sliders for circle size and center offset with minus
     * and plus buttons, corner-position chips and a note. Nearly all callbacks here are remembered
     * once with no key.
     */
    public static final void MicroscopeScalePanel(ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion, boolean gestureAdjust, Function1 onGestureAdjustChange, String activeTemplate, List templateLabels, Function1 onEdit, Composer composer, int changed) {
        Bias1D top = Alignments.top;
        Arrangement spaceBetween = Arrangements.SPACE_BETWEEN;
        Bias1D centerVertically = Alignments.centerVertically;
        imageState.getClass();
        // Offsets and scale are read before the restart group, so the labels and sliders below
        // show this snapshot.
        float offsetY = imageState.overlayY;
        float offsetX = imageState.overlayX;
        float scaleRatio = imageState.overlayScale;
        onEdit.getClass();
        composer.startRestartGroup(405973581);
        // The constant 0x36d80000 sets the lanes at bits 19–21, 22–24, 25–27 and 28–30 to 0b011.
        // That fills in the parameters this panel never compares, so they never block a skip.
        // onGestureAdjustChange's lane (10–12) and the lane at 16–18 still come only from the
        // caller.
        int dirty = changed | (composer.changed(imageState) ? 4 : 2) | (composer.changed(scaleBarInfo) ? 32 : 16) | (composer.changed(circleRegion) ? 256 : 128) | (composer.changed(gestureAdjust) ? 16384 : 8192)
                | 0x36d80000;
        String status;
        List labels;
        // The mask 0x12492493 checks bit 0 and the low bit of every lane. The constant above
        // already satisfies bits 19, 22, 25 and 28, so skipping depends on imageState,
        // scaleBarInfo, circleRegion, gestureAdjust and the caller-supplied lanes.
        if ((dirty & 0x12492493) != 306783378 || !composer.getSkipping()) {
            // A three-item list of nulls, used only to build the restart block at the end of a
            // full pass.
            labels = CollectionsKt.listOf(new String[]{null, null, null});
            Modifier base = Modifier.Companion;
            // The card clips to a 10-unit radius, is filled with a fixed color and is laid out as
            // a 7-unit spaced column.
            Modifier clipped = BuildersKt.clip(androidx.compose.foundation.layout.c.d(base), CornerRadiusFactory.of(10.0F));
            Modifier panel = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(ColorConverter.fromLong(4279901734L), clipped),
                    10.0F);
            SpacedArrangement spacing = new SpacedArrangement(7.0F);
            Bias1DSmall start = Alignments.start;
            MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier node1 = ComposedModifierKt.materializeModifier(composer, panel);
            Function0 constructor1 = NodeHelpers.beginNode(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(constructor1);
            } else {
                composer.useNode();
            }
            Function2 hashSetter1 = NodeHelpers.setColumn(composer, panelPolicy, composer, locals1);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                composer.updateRememberedValue(hash1);
                composer.apply(hash1, hashSetter1);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node1);
            // Scale-bar header row: a weighted text column on the left and the switch on the
            // right.
            Modifier scaleRow = androidx.compose.foundation.layout.c.d(base);
            MeasurePolicy scaleRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier node2 = ComposedModifierKt.materializeModifier(composer, scaleRow);
            Function0 constructor2 = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Function2 hashSetter2 = NodeHelpers.setRow(composer, scaleRowPolicy, composer, locals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.updateRememberedValue(hash2);
                composer.apply(hash2, hashSetter2);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node2);
            Modifier scaleColumn = Weights.weight(1.0F);
            Arrangement columnTop = Arrangements.TOP;
            MeasurePolicy scaleColumnPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier node3 = ComposedModifierKt.materializeModifier(composer, scaleColumn);
            Function0 constructor3 = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Function2 hashSetter3 = NodeHelpers.setColumn(composer, scaleColumnPolicy, composer, locals3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.updateRememberedValue(hash3);
                composer.apply(hash3, hashSetter3);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node3);
            int stable = Palette.STABLE;
            long titleColor = Styles.titleColor();
            long titleSize = TextUnitKt.getSp(12);
            FontWeight extraBold = FontWeight.ExtraBold;
            TextComposables.text("\u663e\u5fae\u955c\u6bd4\u4f8b\u5c3a\uff08\u53ef\u76f4\u63a5\u5728\u56fe\u4e0a\u62d6\u52a8\u4f4d\u7f6e\uff09",
                    null, titleColor, titleSize, FontWeight.ExtraBold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // The info line needs both the flag and a non-null spec. For example, micronsPerPixel
            // 1.234 prints as "1.23" and fieldOfViewUm 2200.4 prints as "2200".
            if (imageState.scaleBarOn && scaleBarInfo != null) {
                composer.startReplaceGroup(-254762887);
                String scaleText = String.format("\u6807\u5c3a: %s \u00b7 \u7ea6 %.2f \u03bcm/px (\u89c6\u91ce %.0f \u03bcm)",
                        Arrays.copyOf(new Object[]{scaleBarInfo.label, Float.valueOf(scaleBarInfo.micronsPerPixel), Float.valueOf(scaleBarInfo.fieldOfViewUm)}, 3));
                long scaleTextSize = TextUnitKt.getSp(10);
                TextComposables.text(scaleText, null, CalibrationUiKt.accentColor, scaleTextSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            } else {
                composer.startReplaceGroup(-272994235);
            }
            composer.endReplaceGroup();
            // Closes the text column so the switch becomes the row's second child.
            composer.endNode();
            boolean scaleShown = imageState.scaleBarOn;
            Object scaleToggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The switch callback is remembered only on first composition, with no onEdit key, so
            // the wrapper created then stays in use on later passes.
            if (scaleToggle == empty) {
                scaleToggle = new CalibrationCallback(onEdit, 11);
                composer.updateRememberedValue(scaleToggle);
            }
            Function1 onScaleToggle = (Function1) scaleToggle;
            long thumbColor = Styles.thumbColor();
            long accent = CalibrationUiKt.accentColor;
            androidx.compose.material3.a.a(scaleShown, onScaleToggle, null, false, MathKit.switchColors(thumbColor, accent, composer), composer, 0);
            // Closes the scale-bar header row.
            composer.endNode();
            // A replace group wraps the mask row. It has a single shape and is closed right after
            // the row.
            composer.startReplaceGroup(5232673);
            Modifier maskRow = androidx.compose.foundation.layout.c.d(base);
            MeasurePolicy maskRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier node4 = ComposedModifierKt.materializeModifier(composer, maskRow);
            Function0 constructor4 = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Function2 hashSetter4 = NodeHelpers.setRow(composer, maskRowPolicy, composer, locals4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                composer.updateRememberedValue(hash4);
                composer.apply(hash4, hashSetter4);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node4);
            Modifier maskColumn = Weights.weight(1.0F);
            MeasurePolicy maskColumnPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
            Modifier node5 = ComposedModifierKt.materializeModifier(composer, maskColumn);
            Function0 constructor5 = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor5);
            } else {
                composer.useNode();
            }
            Function2 hashSetter5 = NodeHelpers.setColumn(composer, maskColumnPolicy, composer, locals5);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                composer.updateRememberedValue(hash5);
                composer.apply(hash5, hashSetter5);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node5);
            TextComposables.text("\u5706\u5f62\u89c6\u91ce\u5916\u9ed1\u8272\u906e\u7f69\uff08\u906e\u6321\u5916\u90e8\u6742\u5149\uff09",
                    null, Styles.titleColor(), TextUnitKt.getSp(12), FontWeight.ExtraBold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            TextComposables.text("\u4e0e\u865a\u7ebf\u89c6\u91ce\u5706\u6846\u5171\u7528\u5bf9\u9f50\u53c2\u6570\uff0c\u53ef\u653e\u5927\u753b\u9762\u7cbe\u7ec6\u5bf9\u9f50",
                    null, ColorConverter.fromLong(4288324014L), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            // The first endNode closes the mask text column. The switch after it uses the same
            // thumb and accent colors as the scale-bar switch.
            composer.endNode();
            boolean maskShown = imageState.overlayFlag;
            Object maskToggle = composer.rememberedValue();
            if (maskToggle == empty) {
                maskToggle = new CalibrationCallback(onEdit, 14);
                composer.updateRememberedValue(maskToggle);
            }
            androidx.compose.material3.a.a(maskShown, (Function1) maskToggle, null, false, MathKit.switchColors(Styles.thumbColor(), accent, composer), composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
            // The detailed controls appear only when the scale bar or the mask is on. With both
            // off an empty group takes their place.
            if (!imageState.scaleBarOn && !imageState.overlayFlag) {
                composer.startReplaceGroup(-13862645);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(6440712);
                // The type selector row is top-aligned and scrolls horizontally, with one chip per
                // MicroscopeType entry.
                Modifier typeRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                MeasurePolicy typePolicy = NodeHelpers.spacedRow(6.0F, top, composer, 6);
                int hash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier node6 = ComposedModifierKt.materializeModifier(composer, typeRow);
                Function0 constructor6 = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor6);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter6 = NodeHelpers.setRow(composer, typePolicy, composer, locals6);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash6)) {
                    composer.updateRememberedValue(hash6);
                    composer.apply(hash6, hashSetter6);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node6);
                composer.startReplaceGroup(-842873402);
                // Iterates every enum entry in declaration order. Each action is keyed on the
                // entry's ordinal, so the slots stay matched even if the highlighted type changes.
                for (MicroscopeType type : (Iterable<MicroscopeType>) MicroscopeType.getEntries()) {
                    String label = type.getLabel();
                    boolean selected = imageState.microscopeType == type;
                    boolean typeChanged = composer.changed(type.ordinal());
                    Object selectType = composer.rememberedValue();
                    if (typeChanged || selectType == empty) {
                        // The action captures onEdit and the entry, so a tap selects that type
                        // through MicroscopeTypeAction.
                        selectType = new MicroscopeTypeAction(onEdit, type, 1);
                        composer.updateRememberedValue(selectType);
                    }
                    OptionChip(label, selected, (Function0) selectType, composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Passes only the imageState lane from this panel's dirty word and sets onEdit's
                // lane to 0x30 (static), so the editor never compares onEdit itself.
                MicroscopeParamsEditor(imageState, onEdit, composer, dirty & 0xe | 0x30);
                // This replace group runs until its endReplaceGroup after the offset rows and
                // covers all the circle controls.
                composer.startReplaceGroup(7173459);
                Modifier circleRow = androidx.compose.foundation.layout.c.d(base);
                MeasurePolicy circleRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                int hash7 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                Modifier node7 = ComposedModifierKt.materializeModifier(composer, circleRow);
                ComposeUiNode nodeOps = ComposeUiNode.Companion;
                Function0 constructor7 = NodeHelpers.beginNode(nodeOps, composer);
                if (composer.getInserting()) {
                    composer.createNode(constructor7);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter7 = NodeHelpers.setRow(composer, circleRowPolicy, composer, locals7);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash7)) {
                    composer.updateRememberedValue(hash7);
                    composer.apply(hash7, hashSetter7);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node7);
                // The title picks one of two strings. The first is used only when a region exists
                // and was detected automatically.
                String circleTitle = circleRegion != null && circleRegion.autoDetected
                        ? "\u89c6\u91ce\u5706\u6846\uff08\u5df2\u81ea\u52a8\u8bc6\u522b \u00b7 \u53ef\u624b\u52a8\u5fae\u8c03\u5bf9\u9f50\uff09"
                        : "\u89c6\u91ce\u5706\u6846\uff08\u65e0\u81ea\u52a8\u5706\u5f62\u8fb9 \u00b7 \u53ef\u624b\u52a8\u6dfb\u52a0\u5e76\u8c03\u8282\u5706\u6846\uff09";
                int stable2 = Palette.STABLE;
                long labelColor = Styles.labelColor();
                long labelSize = TextUnitKt.getSp(11);
                // A weight of 1 gives the title the width left over by the button row beside it.
                TextComposables.text(circleTitle, Weights.weight(1.0F), labelColor, labelSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                // The inner row holding the circle buttons is top-aligned with 6-unit spacing.
                MeasurePolicy circleButtonsPolicy = NodeHelpers.spacedRow(6.0F, top, composer, 6);
                int hash8 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals8 = composer.getCurrentCompositionLocalMap();
                Modifier node8 = ComposedModifierKt.materializeModifier(composer, base);
                Function0 constructor8 = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor8);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter8 = NodeHelpers.setRow(composer, circleButtonsPolicy, composer, locals8);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash8)) {
                    composer.updateRememberedValue(hash8);
                    composer.apply(hash8, hashSetter8);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node8);
                // The gesture chip is drawn only when a callback is supplied. The empty branch
                // uses another key so the remembered circle and reset actions keep their slots.
                if (onGestureAdjustChange != null) {
                    composer.startReplaceGroup(419574380);
                    String gestureLabel = gestureAdjust ? "\u624b\u52bf\u8c03\u5706:\u5f00" : "\u624b\u52bf\u8c03\u5706";
                    // In this panel gestureAdjust's lane is bits 13–15, with 16384 meaning
                    // "different".
                    boolean gestureChanged = (dirty & 0xe000) == 16384;
                    Object gestureToggle = composer.rememberedValue();
                    if (gestureChanged || gestureToggle == empty) {
                        gestureToggle = new CalibrationToggle(onGestureAdjustChange, gestureAdjust, 2);
                        composer.updateRememberedValue(gestureToggle);
                    }
                    // dirty >> 9 & 0x70 shifts the gestureAdjust lane down to the chip's selected
                    // lane. For example, 8192 >> 9 = 16.
                    OptionChip(gestureLabel, gestureAdjust, (Function0) gestureToggle, composer, dirty >> 9 & 0x70);
                } else {
                    composer.startReplaceGroup(398040416);
                }
                composer.endReplaceGroup();
                boolean circleVisible = imageState.overlayOn;
                // The label picks one of two strings depending on whether the circle overlay is
                // showing.
                String circleLabel = circleVisible ? "\u9690\u85cf\u5706\u6846" : "\u6dfb\u52a0\u5706\u6846";
                Object circleToggle = composer.rememberedValue();
                if (circleToggle == empty) {
                    circleToggle = new CalibrationAction(onEdit, 14);
                    composer.updateRememberedValue(circleToggle);
                }
                OptionChip(circleLabel, circleVisible, (Function0) circleToggle, composer, 0);
                Object resetAction = composer.rememberedValue();
                if (resetAction == empty) {
                    resetAction = new CalibrationAction(onEdit, 15);
                    composer.updateRememberedValue(resetAction);
                }
                OptionChip("\u91cd\u7f6e", false, (Function0) resetAction, composer, 54);
                // The two endNode calls close the circle button row and then the circle title row.
                composer.endNode();
                composer.endNode();
                // The gesture hint appears only while gestureAdjust is on. The empty group in the
                // other branch keeps the slots aligned.
                if (gestureAdjust) {
                    composer.startReplaceGroup(8488138);
                    TextComposables.text("\u624b\u52bf\u8c03\u5706\u5df2\u5f00\u542f\uff1a\u5355\u6307\u62d6\u52a8\u753b\u9762\u53ef\u7cbe\u7ec6\u5e73\u79fb\u5706\u5fc3\uff0c\u53cc\u6307\u634f\u5408\u53ef\u76f4\u63a5\u7f29\u653e\u865a\u7ebf\u5706\u6846\u5927\u5c0f\u3002",
                            null, ColorConverter.fromLong(4278249140L), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                            131058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-13862645);
                    composer.endReplaceGroup();
                }
                // Size row: a fixed-width label, a minus button, a weighted slider and a plus
                // button.
                MeasurePolicy sizePolicy = NodeHelpers.spacedRow(4.0F, centerVertically, composer, 54);
                int hash9 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals9 = composer.getCurrentCompositionLocalMap();
                Modifier node9 = ComposedModifierKt.materializeModifier(composer, base);
                Function0 constructor9 = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor9);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter9 = NodeHelpers.setRow(composer, sizePolicy, composer, locals9);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash9)) {
                    composer.updateRememberedValue(hash9);
                    composer.apply(hash9, hashSetter9);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node9);
                Object[] sizeArgs = new Object[1];
                sizeArgs[0] = scaleRatio * 100.0F;
                // For example, overlayScale 0.873 gives a label ending in "87.3%".
                String sizeText = String.format("\u5706\u6846\u5927\u5c0f %.1f%%", Arrays.copyOf(sizeArgs, 1));
                long sizeColor = Styles.labelColor();
                long sizeTextSize = TextUnitKt.getSp(11);
                TextComposables.text(sizeText, androidx.compose.foundation.layout.c.n(86.0F), sizeColor, sizeTextSize, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3504, 0, 131056);
                Object sizeMinus = composer.rememberedValue();
                if (sizeMinus == empty) {
                    sizeMinus = new CalibrationAction(onEdit, 16);
                    composer.updateRememberedValue(sizeMinus);
                }
                // The minus and plus buttons use actions 16 and 17, and the slider between them
                // uses callback variant 16. All are remembered only once.
                ChipButton("\u2212", (Function0) sizeMinus, composer, 6);
                // The slider here is clamped to 0.5–1.5, narrower than CalibrationPanel's
                // 0.45–1.6. A scale of 1.55 shows the thumb at the end while the label reads the
                // full value.
                float sizeValue = RangesKt.coerceIn(scaleRatio, 0.5F, 1.5F);
                ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(0.5F, 1.5F);
                SliderStyle sliderStyle = SliderStyle.INSTANCE;
                SliderColorSet sizeColors = SliderStyle.colors(accent, accent, composer);
                Modifier sizeSlider = androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 22.0F);
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new CalibrationCallback(onEdit, 16);
                    composer.updateRememberedValue(sizeCallback);
                }
                Sliders.slider(sizeValue, (Function1) sizeCallback, sizeSlider, false, sizeRange, 0, sizeColors, null, composer, 0, 360);
                Object sizePlus = composer.rememberedValue();
                if (sizePlus == empty) {
                    sizePlus = new CalibrationAction(onEdit, 17);
                    composer.updateRememberedValue(sizePlus);
                }
                ChipButton("+", (Function0) sizePlus, composer, 6);
                // Closes the size row.
                composer.endNode();
                // Horizontal-offset row, laid out the same way with 4-unit spacing.
                MeasurePolicy offsetXPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F), centerVertically, composer, 54);
                int hash10 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals10 = composer.getCurrentCompositionLocalMap();
                Modifier node10 = ComposedModifierKt.materializeModifier(composer, base);
                Function0 constructor10 = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor10);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter10 = NodeHelpers.setRow(composer, offsetXPolicy, composer, locals10);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash10)) {
                    composer.updateRememberedValue(hash10);
                    composer.apply(hash10, hashSetter10);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node10);
                // For example, overlayX 0.034 gives a label ending in "+3.4%".
                String offsetXText = String.format("\u5706\u5fc3\u5de6\u53f3 %+.1f%%",
                        Arrays.copyOf(new Object[]{Float.valueOf(offsetX * 100.0F)}, 1));
                long offsetXColor = Styles.labelColor();
                long offsetXSize = TextUnitKt.getSp(11);
                TextComposables.text(offsetXText, androidx.compose.foundation.layout.c.n(86.0F), offsetXColor, offsetXSize, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3504, 0, 131056);
                Object leftAction = composer.rememberedValue();
                if (leftAction == empty) {
                    leftAction = new CalibrationAction(onEdit, 18);
                    composer.updateRememberedValue(leftAction);
                }
                ChipButton("\u2212", (Function0) leftAction, composer, 6);
                // The offset slider is clamped to ±0.25. An offset of 0.3 shows the thumb at 0.25
                // while the label reads "+30.0%".
                float offsetXValue = RangesKt.coerceIn(offsetX, -0.25F, 0.25F);
                ClosedFloatingPointRange offsetXRange = RangesKt.rangeTo(-0.25F, 0.25F);
                SliderColorSet offsetXColors = SliderStyle.colors(accent, accent, composer);
                Modifier offsetXSlider = androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 22.0F);
                Object offsetXCallback = composer.rememberedValue();
                if (offsetXCallback == empty) {
                    offsetXCallback = new CalibrationCallback(onEdit, 12);
                    composer.updateRememberedValue(offsetXCallback);
                }
                Sliders.slider(offsetXValue, (Function1) offsetXCallback, offsetXSlider, false, offsetXRange, 0, offsetXColors, null, composer, 0, 360);
                Object rightAction = composer.rememberedValue();
                if (rightAction == empty) {
                    rightAction = new CalibrationAction(onEdit, 7);
                    composer.updateRememberedValue(rightAction);
                }
                ChipButton("+", (Function0) rightAction, composer, 6);
                // Closes the horizontal-offset row.
                composer.endNode();
                MeasurePolicy offsetYPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F), centerVertically, composer, 54);
                int hash11 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals11 = composer.getCurrentCompositionLocalMap();
                Modifier node11 = ComposedModifierKt.materializeModifier(composer, base);
                Function0 constructor11 = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor11);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter11 = NodeHelpers.setRow(composer, offsetYPolicy, composer, locals11);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash11)) {
                    composer.updateRememberedValue(hash11);
                    composer.apply(hash11, hashSetter11);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node11);
                Object[] offsetYArgs = new Object[1];
                offsetYArgs[0] = offsetY * 100.0F;
                // Here overlayY is shown as stored, so 0.03 gives "+3.0%".
                String offsetYText = String.format("\u5706\u5fc3\u4e0a\u4e0b %+.1f%%", Arrays.copyOf(offsetYArgs, 1));
                long offsetYColor = Styles.labelColor();
                long offsetYSize = TextUnitKt.getSp(11);
                TextComposables.text(offsetYText, androidx.compose.foundation.layout.c.n(86.0F), offsetYColor, offsetYSize, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3504, 0, 131056);
                Object upAction = composer.rememberedValue();
                if (upAction == empty) {
                    upAction = new CalibrationAction(onEdit, 8);
                    composer.updateRememberedValue(upAction);
                }
                ChipButton("\u2212", (Function0) upAction, composer, 6);
                // The vertical slider uses the same ±0.25 clamp.
                float offsetYValue = RangesKt.coerceIn(offsetY, -0.25F, 0.25F);
                ClosedFloatingPointRange offsetYRange = RangesKt.rangeTo(-0.25F, 0.25F);
                SliderColorSet offsetYColors = SliderStyle.colors(accent, accent, composer);
                Modifier offsetYSlider = androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 22.0F);
                Object offsetYCallback = composer.rememberedValue();
                if (offsetYCallback == empty) {
                    offsetYCallback = new CalibrationCallback(onEdit, 13);
                    composer.updateRememberedValue(offsetYCallback);
                }
                Sliders.slider(offsetYValue, (Function1) offsetYCallback, offsetYSlider, false, offsetYRange, 0, offsetYColors, null, composer, 0, 360);
                Object downAction = composer.rememberedValue();
                if (downAction == empty) {
                    downAction = new CalibrationAction(onEdit, 9);
                    composer.updateRememberedValue(downAction);
                }
                ChipButton("+", (Function0) downAction, composer, 6);
                // Closes the vertical-offset row.
                composer.endNode();
                // An empty group, followed by the endReplaceGroup that closes the circle-controls
                // group opened before the circle title row.
                composer.startReplaceGroup(-13862645);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // Quick-position row: a label and four corner chips, scrolling horizontally.
                Modifier positionRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.d(base), Scrolling.rememberScroll(composer));
                MeasurePolicy positionPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                int hash12 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals12 = composer.getCurrentCompositionLocalMap();
                Modifier node12 = ComposedModifierKt.materializeModifier(composer, positionRow);
                Function0 constructor12 = NodeHelpers.beginNode(nodeOps, composer);
                if (composer.getInserting()) {
                    composer.createNode(constructor12);
                } else {
                    composer.useNode();
                }
                Function2 hashSetter12 = NodeHelpers.setRow(composer, positionPolicy, composer, locals12);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash12)) {
                    composer.updateRememberedValue(hash12);
                    composer.apply(hash12, hashSetter12);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, node12);
                TextComposables.text("\u5feb\u6377\u4f4d\u7f6e:", null, Styles.labelColor(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer,
                        3462, 3456, 118770);
                // Selection uses a 0.6 and 0.4 threshold on each axis. For example, barX 0.8 and
                // barY 0.9 select the first chip, while barX 0.5 selects none because it lies
                // between 0.4 and 0.6.
                boolean bottomRight = imageState.barX > 0.6F && imageState.barY > 0.6F;
                Object bottomRightAction = composer.rememberedValue();
                if (bottomRightAction == empty) {
                    bottomRightAction = new CalibrationAction(onEdit, 10);
                    composer.updateRememberedValue(bottomRightAction);
                }
                OptionChip("\u53f3\u4e0b", bottomRight, (Function0) bottomRightAction, composer, 6);
                boolean bottomLeft = imageState.barX < 0.4F && imageState.barY > 0.6F;
                Object bottomLeftAction = composer.rememberedValue();
                if (bottomLeftAction == empty) {
                    bottomLeftAction = new CalibrationAction(onEdit, 11);
                    composer.updateRememberedValue(bottomLeftAction);
                }
                OptionChip("\u5de6\u4e0b", bottomLeft, (Function0) bottomLeftAction, composer, 6);
                boolean topRight = imageState.barX > 0.6F && imageState.barY < 0.4F;
                Object topRightAction = composer.rememberedValue();
                if (topRightAction == empty) {
                    topRightAction = new CalibrationAction(onEdit, 12);
                    composer.updateRememberedValue(topRightAction);
                }
                OptionChip("\u53f3\u4e0a", topRight, (Function0) topRightAction, composer, 6);
                boolean topLeft = imageState.barX < 0.4F && imageState.barY < 0.4F;
                Object topLeftAction = composer.rememberedValue();
                if (topLeftAction == empty) {
                    topLeftAction = new CalibrationAction(onEdit, 13);
                    composer.updateRememberedValue(topLeftAction);
                }
                OptionChip("\u5de6\u4e0a", topLeft, (Function0) topLeftAction, composer, 6);
                // Closes the quick-position row.
                composer.endNode();
                // The note is drawn at 10 sp with a 14 sp line height, below all other controls.
                TextComposables.text("\u8bf4\u660e\uff1a\u865a\u7ebf\u5706\u6846\u81ea\u52a8\u8bc6\u522b\u81ea\u5f53\u524d\u56fe\u7684\u5706\u5f62\u89c6\u91ce\uff0c\u82e5\u4e0e\u5b9e\u9645\u89c6\u91ce\u8fb9\u7f18\u6709\u504f\u5dee\u53ef\u7528\u300c\u5706\u6846\u5927\u5c0f / \u5706\u5fc3\u5de6\u53f3 / \u5706\u5fc3\u4e0a\u4e0b\u300d\u5bf9\u9f50\uff0c\u6bd4\u4f8b\u5c3a\u4f1a\u5b9e\u65f6\u6309\u5bf9\u9f50\u540e\u7684\u5706\u6846\u8ba1\u7b97\uff1b\u865a\u7ebf\u5706\u6846\u4ec5\u4f5c\u6821\u51c6\u53c2\u8003\uff0c\u4fdd\u5b58\u6210\u54c1\u65f6\u4e0d\u4f1a\u753b\u5728\u56fe\u4e0a\u3002",
                        null, ColorConverter.fromLong(4288324014L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer, 3462, 6,
                        130034);
                // Closes the group that started when the scale bar or mask was found to be on.
                composer.endReplaceGroup();
            }
            // Closes the outer card column.
            composer.endNode();
            // After a full pass the restart block receives this fixed status string and the
            // three-null list. After a skip it receives the caller's activeTemplate and
            // templateLabels instead.
            status = "\u672c\u56fe\u72ec\u7acb";
        } else {
            composer.skipToGroupEnd();
            status = activeTemplate;
            labels = templateLabels;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaleBarInfoBlock(imageState, scaleBarInfo, circleRegion, gestureAdjust, onGestureAdjustChange, status, labels, onEdit, changed));
        }
    }

    /**
     * Builds the scale-bar settings card. When none of the conditions computed into ready holds,
     * the card shows guidance text and two buttons that call onAdjustCircle and onEditMicroscope.
     * Otherwise it shows the scale-bar switch with an optional info line, two chips for the same
     * callbacks and, while the bar is enabled, four corner-position chips.
     */
    public static final void ScaleBarSettings(ImageState imageState, ScaleBarSpec scaleBarInfo, CircleRegion circleRegion, Function0 onEditMicroscope, Function0 onAdjustCircle, Function1 onEdit, Composer composer, int changed) {
        imageState.getClass();
        // The three fields are read before the restart group. The corner-chip selection below uses
        // barX and barY from this snapshot.
        boolean scaleBarEnabled = imageState.scaleBarOn;
        float scaleBarY = imageState.barY;
        float scaleBarX = imageState.barX;
        onEditMicroscope.getClass();
        onAdjustCircle.getClass();
        onEdit.getClass();
        composer.startRestartGroup(1912587917);
        // Lanes: imageState 1–3, scaleBarInfo 4–6, circleRegion 7–9 and onEdit 16–18
        // (65536/131072). onEditMicroscope (10–12) and onAdjustCircle (13–15) are not compared.
        int dirty = changed | (composer.changed(imageState) ? 4 : 2) | (composer.changed(scaleBarInfo) ? 32 : 16) | (composer.changed(circleRegion) ? 256 : 128)
                | (composer.changedInstance(onEdit) ? 131072 : 65536);
        // The mask 0x12493 checks bits 0, 1, 4, 7, 10, 13 and 16. The two uncompared callback
        // lanes must therefore arrive as unchanged in the caller's bits for the card to be
        // skipped.
        if ((dirty & 0x12493) != 74898 || !composer.getSkipping()) {
            // 只有在手动视野模式、已识别圆框、已显示圆框或已开启遮罩时才允许添加比例尺
            int ready = imageState.microscopeType != MicroscopeType.MANUAL_FOV && (circleRegion == null || !circleRegion.autoDetected) && !imageState.overlayOn && !imageState.overlayFlag ? 0 : 1;
            // The outer card uses the same styling as the other panels: a 10-unit radius, a fixed
            // fill and a 7-unit column.
            Modifier base = Modifier.Companion;
            Modifier panel = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.c(base,
                    1.0F), CornerRadiusFactory.of(10.0F)), ColorConverter.fromLong(4279901734L), CommonUi.rectangleShape), 10.0F);
            SpacedArrangement spacing = new SpacedArrangement(7.0F);
            Bias1DSmall start = Alignments.start;
            MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
            int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier node1 = ComposedModifierKt.materializeModifier(composer, panel);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, panelPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals1);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                composer.updateRememberedValue(hash1);
                composer.apply(hash1, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, node1);
            // Outer replace group. Both branches below must leave it closed exactly once.
            composer.startReplaceGroup(764369299);
            // The guidance branch is complete on its own. Its nodes are closed with endNode() and
            // its two groups with endReplaceGroup().
            if (ready == 0) {
                composer.startReplaceGroup(764298463);
                long titleSize = TextUnitKt.getSp(12);
                FontWeight bold = FontWeight.Bold;
                long accent = CalibrationUiKt.accentColor;
                TextComposables.text("\u6dfb\u52a0\u6bd4\u4f8b\u5c3a\u524d\uff0c\u8bf7\u5148\u5bf9\u9f50\u300c\u89c6\u91ce\u5706\u6846\u300d\u4e0e\u300c\u663e\u5fae\u955c\u53c2\u6570\u300d",
                        null, accent, titleSize, bold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                TextComposables.text("\u5f53\u524d\u56fe\u7247\u672a\u68c0\u6d4b\u5230\u5706\u5f62\u89c6\u91ce\u8fb9\uff0c\u4e14\u5c1a\u672a\u624b\u52a8\u6dfb\u52a0\u89c6\u91ce\u5706\u6846\u3002\u8bf7\u5148\u5728\u300c\u89c6\u91ce\u906e\u7f69\u300d\u4e2d\u5bf9\u9f50\u5706\u5f62\u89c6\u91ce\u5e76\u786e\u8ba4\u9876\u90e8\u663e\u5fae\u955c\u500d\u7387\uff0c\u518d\u5f00\u542f\u6bd4\u4f8b\u5c3a\u4e0e\u6d4b\u91cf\u3002",
                        null, ColorConverter.fromLong(4289771202L), TextUnitKt.getSp(11), null, 0L, TextUnitKt.getSp(16), 0, false, 0, 0, null, composer, 3462, 6,
                        130034);
                // The button row spaces its two buttons 8 units apart. Each button takes weight 1,
                // so they split the width evenly.
                MeasurePolicy buttonPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F), Alignments.top, composer, 6);
                int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier node2 = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, buttonPolicy);
                NodeUpdater.set(composer, setLocals, locals2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.updateRememberedValue(hash2);
                    composer.apply(hash2, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, node2);
                ButtonStyleData buttonStyle = ButtonStyleData.INSTANCE;
                // The first button uses the accent color with black content and calls
                // onAdjustCircle. The second uses a fixed color with white content and calls
                // onEditMicroscope.
                ButtonColors circleColors = ButtonStyleData.colors(accent, Palette.BLACK, composer);
                CornerRadius circleShape = CornerRadiusFactory.of(10.0F);
                CommonUi.button(onAdjustCircle, androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 36.0F), false, circleShape, circleColors, null, null, null,
                        CalibrationUiContent.circleButtonContent, composer, 805306374, 484);
                ButtonColors microscopeColors = ButtonStyleData.colors(ColorConverter.fromLong(4281020475L), Palette.WHITE, composer);
                CornerRadius microscopeShape = CornerRadiusFactory.of(10.0F);
                CommonUi.button(onEditMicroscope, androidx.compose.foundation.layout.c.e(Weights.weight(1.0F), 36.0F), false, microscopeShape, microscopeColors, null, null, null,
                        CalibrationUiContent.microscopeButtonContent, composer, 805306374, 484);
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // An empty inner group keeps the group count equal to the guidance branch before
                // the real content starts.
                composer.startReplaceGroup(725626955);
                composer.endReplaceGroup();
                // Header row with the title column on the left and the enable switch on the right.
                Modifier headerRow = androidx.compose.foundation.layout.c.c(base, 1.0F);
                Arrangement spaceBetween = Arrangements.SPACE_BETWEEN;
                Bias1D centerVertically = Alignments.centerVertically;
                MeasurePolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier node2 = ComposedModifierKt.materializeModifier(composer, headerRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, headerPolicy);
                NodeUpdater.set(composer, setLocals, locals2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.updateRememberedValue(hash2);
                    composer.apply(hash2, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, node2);
                Modifier titleColumn = Weights.weight(1.0F);
                MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier node3 = ComposedModifierKt.materializeModifier(composer, titleColumn);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, titlePolicy);
                NodeUpdater.set(composer, setLocals, locals3);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                    composer.updateRememberedValue(hash3);
                    composer.apply(hash3, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, node3);
                TextComposables.text("\u663e\u793a\u663e\u5fae\u955c\u6bd4\u4f8b\u5c3a\uff08\u53ef\u76f4\u63a5\u5728\u56fe\u4e0a\u62d6\u52a8\uff09",
                        null, Palette.WHITE, TextUnitKt.getSp(12), FontWeight.SemiBold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // The info line needs the flag and a non-null spec, and uses the same format as in
                // MicroscopeScalePanel.
                if (scaleBarEnabled && scaleBarInfo != null) {
                    composer.startReplaceGroup(407437187);
                    String scaleText = String.format("\u6807\u5c3a: %s \u00b7 \u7ea6 %.2f \u03bcm/px (\u89c6\u91ce %.0f \u03bcm)",
                            Arrays.copyOf(new Object[]{scaleBarInfo.label, Float.valueOf(scaleBarInfo.micronsPerPixel), Float.valueOf(scaleBarInfo.fieldOfViewUm)}, 3));
                    long scaleTextSize = TextUnitKt.getSp(10);
                    TextComposables.text(scaleText, null, CalibrationUiKt.accentColor, scaleTextSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                } else {
                    composer.startReplaceGroup(367158949);
                }
                composer.endReplaceGroup();
                composer.endNode();
                boolean enabled = imageState.scaleBarOn;
                // onEdit's lane sits in bits 16–18 of dirty, and 131072 means a new instance.
                int callbackBits = dirty & 0x70000;
                boolean callbackChanged = callbackBits == 131072;
                Object enableToggle = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The switch callback is rebuilt only when onEdit changes. The corner chips below
                // use the same flag.
                if (callbackChanged || enableToggle == empty) {
                    enableToggle = new CalibrationCallback(onEdit, 1);
                    composer.updateRememberedValue(enableToggle);
                }
                androidx.compose.material3.a.a(enabled, (Function1) enableToggle, null, false, MathKit.switchColors(Palette.BLACK, CalibrationUiKt.accentColor, composer), composer, 0);
                // Closes the header row.
                composer.endNode();
                // The two chips get the caller's callbacks directly, with no remembered wrapper.
                Modifier editRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
                MeasurePolicy editPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier node4 = ComposedModifierKt.materializeModifier(composer, editRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, editPolicy);
                NodeUpdater.set(composer, setLocals, locals4);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash4)) {
                    composer.updateRememberedValue(hash4);
                    composer.apply(hash4, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, node4);
                EditorPanelsKt.chip("\u4fee\u6539\u663e\u5fae\u955c\u53c2\u6570", false, 0L, onEditMicroscope, composer, 3126, 4);
                EditorPanelsKt.chip("\u8c03\u6574\u89c6\u91ce\u5706\u6846", false, 0L, onAdjustCircle, composer, 3126, 4);
                composer.endNode();
                // Corner chips exist only while the bar is enabled. The empty group in the else
                // branch keeps the slot layout stable.
                if (scaleBarEnabled) {
                    composer.startReplaceGroup(766988023);
                    Modifier positionRow = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c.c(base, 1.0F), Scrolling.rememberScroll(composer));
                    MeasurePolicy positionPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
                    int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier node5 = ComposedModifierKt.materializeModifier(composer, positionRow);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, positionPolicy);
                    NodeUpdater.set(composer, setLocals, locals5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash5)) {
                        composer.updateRememberedValue(hash5);
                        composer.apply(hash5, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, node5);
                    TextComposables.text("\u5feb\u6377\u4f4d\u7f6e:", null, Palette.GRAY, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer,
                            3462, 3456, 118770);
                    // The corner thresholds are the same as in MicroscopeScalePanel: above 0.6 or
                    // below 0.4 on each axis.
                    boolean bottomRight = scaleBarX > 0.6F && scaleBarY > 0.6F;
                    Object bottomRightAction = composer.rememberedValue();
                    if (callbackChanged || bottomRightAction == empty) {
                        // Variants 0–3 of CalibrationAction are passed here. In
                        // MicroscopeScalePanel the corner chips use variants 10–13 instead.
                        bottomRightAction = new CalibrationAction(onEdit, 0);
                        composer.updateRememberedValue(bottomRightAction);
                    }
                    EditorPanelsKt.chip("\u53f3\u4e0b", bottomRight, 0L, (Function0) bottomRightAction, composer, 6, 4);
                    boolean bottomLeft = scaleBarX < 0.4F && scaleBarY > 0.6F;
                    Object bottomLeftAction = composer.rememberedValue();
                    if (callbackChanged || bottomLeftAction == empty) {
                        bottomLeftAction = new CalibrationAction(onEdit, 1);
                        composer.updateRememberedValue(bottomLeftAction);
                    }
                    EditorPanelsKt.chip("\u5de6\u4e0b", bottomLeft, 0L, (Function0) bottomLeftAction, composer, 6, 4);
                    boolean topRight = scaleBarX > 0.6F && scaleBarY < 0.4F;
                    Object topRightAction = composer.rememberedValue();
                    if (callbackChanged || topRightAction == empty) {
                        topRightAction = new CalibrationAction(onEdit, 2);
                        composer.updateRememberedValue(topRightAction);
                    }
                    EditorPanelsKt.chip("\u53f3\u4e0a", topRight, 0L, (Function0) topRightAction, composer, 6, 4);
                    boolean topLeft = scaleBarX < 0.4F && scaleBarY < 0.4F;
                    Object topLeftAction = composer.rememberedValue();
                    if (callbackChanged || topLeftAction == empty) {
                        topLeftAction = new CalibrationAction(onEdit, 3);
                        composer.updateRememberedValue(topLeftAction);
                    }
                    EditorPanelsKt.chip("\u5de6\u4e0a", topLeft, 0L, (Function0) topLeftAction, composer, 6, 4);
                    // Closes the position row. The two endReplaceGroup calls that follow close the
                    // position group and then the outer group.
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(725626955);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Closes the card column on the content path. The guidance path shares this call,
            // since both branches end inside the card.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaleBarSettingsBlock(imageState, scaleBarInfo, circleRegion, onEditMicroscope, onAdjustCircle, onEdit, changed));
        }
    }

    /**
     * Draws a rounded chip with a one-line label and runs onClick when tapped. When selected it is
     * filled with the accent and shows bold black text; otherwise it uses a fixed dark fill and
     * normal white text.
     */
    public static final void OptionChip(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(383582046);
        int dirty;
        // Each of the three comparisons runs only if the caller left that lane at zero. Callers
        // that mark a lane static, such as 54 for a literal label and a constant flag, save the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The mask 0x93 checks bits 0, 1, 4 and 7. For example, changed 54 with the same onClick
        // gives 54 | 128 = 182, and 182 & 0x93 = 146, so the chip may be skipped.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            CornerRadius shape = CornerRadiusFactory.of(10.0F);
            // The fill color is chosen from selected before the clip and background are built.
            // onClick is passed to the next modifier call, and the last call adds the 9 and 5
            // values.
            Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(BuildersKt.clip(Modifier.Companion,
                    shape), selected ? accentColor : ColorConverter.fromLong(4280823096L), CommonUi.rectangleShape), false, null, onClick, 7), 9.0F, 5.0F);
            // Box policy with top-start alignment. The label's size sets the chip's size.
            MeasurePolicy policy = BoxLayouts.policy(Alignments.topStart, false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier node = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.apply(hash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, node);
            // dirty & 0xe passes the label lane through to the text, and 0xc00 sets another of the
            // text's lanes to static.
            TextComposables.text(label, null, selected ? Palette.BLACK : Palette.WHITE, TextUnitKt.getSp(11), selected ? FontWeight.Bold : FontWeight.Normal, 0L, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0xc00, 3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps label, selected, onClick and the caller's changed bits. The
            // trailing 2 is an argument of OptionChipBlock.
            scope.updateScope(new OptionChipBlock(label, selected, onClick, changed, 2));
        }
    }

    /**
     * Wraps an angle into −180…180 and rounds it to the nearest 0.5. Examples: 370 gives 10; 190
     * gives −170; −190 gives 170; 725.3 becomes 5.3, and 5.3 × 2 = 10.6 rounds to 11, giving 5.5.
     * Exactly 180 and −180 are kept. −0.25 doubles to −0.5, which rounds to 0. roundToInt throws
     * IllegalArgumentException for NaN.
     */
    public static final float normalizeAngle(float f) {
        // Java's % keeps the sign of f. A negative input stays negative here, which is why the
        // lower bound needs its own check.
        float f2 = f % 360.0F;
        if (f2 > 180.0F) {
            f2 -= 360.0F;
        }
        // Only one of the two corrections can apply, since the remainder lies strictly between
        // −360 and 360.
        if (f2 < -180.0F) {
            f2 += 360.0F;
        }
        // 取整到 0.5°
        return MathKt.roundToInt(f2 * 2.0F) / 2.0F;
    }
}

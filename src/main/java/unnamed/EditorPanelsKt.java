/*
 * Builds the editor's Jetpack Compose controls by calling the Composer API directly: an
 * image-enhancement panel, a thumbnail strip, a touch d-pad, and the chips, step buttons, slider
 * rows and tool buttons they are made of. Each composable opens a restart group and folds its
 * arguments' change flags into a dirty bitmask. When every tracked argument is unchanged it skips
 * its body; otherwise it emits layout nodes through the same sequence of create-or-reuse, set
 * policy, set locals, set key hash and set modifier. Callbacks are cached with rememberedValue and
 * rebuilt only when something they were built from changes. enhancePanel feeds each setting into
 * sliderRow, which uses stepButton, and chip serves both the enhance presets and stepSelector.
 * drawArrow, hitDirection and directionVector share one numbering of d-pad directions: 1 up, 2
 * right, 3 down, 4 left, and 0 for none.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset;
import com.lorvotix.microfocusstack.ui.FineStepPreset;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static holder with no instance state, so all UI state lives in the Composer's slot table or in
 * MutableIntState objects remembered there.
 */
public abstract class EditorPanelsKt {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Accent that dpadControl, chip and toolButton substitute when the caller leaves accent at its
     * default; like every color here it is an ARGB value packed into a long by ColorConverter.
     */
    public static final long HIGHLIGHT_COLOR = ColorConverter.fromArgb(4294947584L);

    /**
     * Read only through accentColor(); no composable in this class uses it.
     */
    public static final long ACCENT_COLOR = ColorConverter.fromArgb(4278249140L);

    /**
     * Renders the panel for one EnhanceState and reports edits through onStateChange. In the shown
     * code it never writes to state itself: every control goes through an action object built from
     * onStateChange.
     */
    public static final void enhancePanel(EnhanceState state, Function1 onStateChange, Composer composer, int changed) {
        composer.startRestartGroup(-509970422);
        // Two tracked slots: state uses bits 1-3 and onStateChange uses bits 4-6. A value of 4 or
        // 32 marks the argument as changed since the last composition, and 2 or 16 marks it as
        // unchanged.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onStateChange) ? 32 : 16);
        // Skips only when the masked bits equal 18 (16 | 2), meaning both arguments are unchanged
        // and bit 0 of changed is clear. For example, a changed state gives 4 | 16 = 20, which
        // masks to 16, so the body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier root = Modifier.Companion;
            Modifier panelModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(ModifierUtils.clip(androidx.compose.foundation.layout.c.c(root,
                    1.0F), CornerRadiusFactory.rounded(10.0F)), ColorConverter.fromArgb(4279901734L), CommonUi.rectangleShape), 10.0F);
            // The outer column spaces its children 7 apart and aligns them to Bias1D.START: the
            // header row first, then the preset row, then eight slider rows.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(7.0F), Bias1D.START, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            // The node is created on first insertion and reused afterwards. Every
            // startReusableNode here is closed by a later endNode(), and the pairs must nest
            // exactly.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ScopeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            ScopeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The composite key hash is written only on first insertion or when the value
            // remembered for it differs, so an unchanged node is not updated on every
            // recomposition. Every node in this class repeats this pattern.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ScopeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            // Header row: SPACE_BETWEEN puts the title at one end and, when it is shown, the reset
            // chip at the other.
            Modifier headerModifier = androidx.compose.foundation.layout.c.c(root, 1.0F);
            Arrangement spaceBetween = Arrangements.SPACE_BETWEEN;
            Bias1D centerVertically = Bias1D.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            // The three trailing integers tell text which of its arguments are static or
            // defaulted. They must be kept in step with the argument list whenever an argument is
            // added, removed or made dynamic.
            TextComposables.text("\u8c03\u56fe\u589e\u5f3a\uff08\u5b9e\u65f6\u9884\u89c8 \u00b7 \u4fdd\u5b58\u6210\u54c1\u81ea\u52a8\u5e94\u7528\uff09",
                    null, Color2.White, TextUnitKt.getSp(12), FontWeight.Medium, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // isNeutral decides two things: whether the reset chip appears, and whether the
            // ORIGINAL preset chip counts as selected further down.
            boolean isDefault = state.isNeutral();
            Object empty = Composer.Companion.getEmpty();
            // The reset chip is only shown once something differs from the original image
            if (!isDefault) {
                // The two branches open replace groups under different keys, so the composer can
                // tell the with-chip and without-chip layouts apart. The endReplaceGroup() below closes
                // whichever group was opened.
                composer.startReplaceGroup(1121981395);
                // 1 when the onStateChange slot reads 32 (changed), which forces the cached reset
                // action to be rebuilt around the new callback.
                int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object resetAction = composer.rememberedValue();
                if (callbackChanged != 0 || resetAction == empty) {
                    // The reset action is built from onStateChange alone, so unlike the slider
                    // updaters it does not need rebuilding when only state changes.
                    resetAction = new CallbackAction(onStateChange, 22);
                    composer.updateRememberedValue(resetAction);
                }
                // Flags 54 (0x36) mark label and selected as static for chip. Defaults mask 4
                // leaves accent unset, so chip falls back to HIGHLIGHT_COLOR.
                chip("\u91cd\u7f6e\u539f\u56fe", false, 0L, (Function0) resetAction, composer, 54, 4);
            } else {
                composer.startReplaceGroup(1101575614);
            }
            composer.endReplaceGroup();
            // Closes the header row; the preset row that follows is its sibling inside the column.
            composer.endNode();
            // Scrolls horizontally so presets wider than the panel stay reachable;
            // ScrollUtils.rememberScrollState keeps the scroll position across recompositions.
            Modifier chipsModifier = ScrollUtils.horizontalScroll(androidx.compose.foundation.layout.c.c(root, 1.0F), ScrollUtils.rememberScrollState(composer));
            MeasurePolicy chipsPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, composer, 54);
            int chipsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, chipsPolicy);
            NodeUpdater.set(composer, setLocals, chipsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipsHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(chipsHash, composer, chipsHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, chipsMaterialized);
            TextComposables.text("\u5feb\u6377\u5f3a\u5316:", null, Color2.Gray, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                    131058);
            // The loop sits inside its own replace group, so the number of chip calls it makes
            // does not shift the slots of the sliders after it.
            composer.startReplaceGroup(1401957125);
            // One chip per ImageEnhancePreset entry, in the order getEntries() returns them.
            for (ImageEnhancePreset preset : (Iterable<ImageEnhancePreset>) ImageEnhancePreset.getEntries()) {
                // ORIGINAL is selected only when the state is also neutral. With preset ORIGINAL
                // but exposure nudged to 0.1, no chip is highlighted at all.
                boolean selected = state.preset == preset && (preset != ImageEnhancePreset.ORIGINAL || state.isNeutral());
                String label = preset.getLabel();
                boolean callbackChanged = (dirty & 0x70) == 32;
                // Each cached action is built with its preset, so it is rebuilt when the preset
                // ordinal at this slot differs from last time or when the callback changed.
                boolean presetChanged = composer.changed(preset.ordinal()) | callbackChanged;
                Object presetAction = composer.rememberedValue();
                if (presetChanged || presetAction == empty) {
                    // The callback and this loop's preset go into CallbackTask together with the
                    // constant 24.
                    presetAction = new CallbackTask(24, onStateChange, preset);
                    composer.updateRememberedValue(presetAction);
                }
                // Passing changed 0 leaves chip to compare every argument itself.
                chip(label, selected, 0L, (Function0) presetAction, composer, 0, 4);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Exposure is shown as a signed whole percentage: 0.12 becomes "+12" and -0.3 becomes
            // "-30". String.format uses the default locale.
            String exposureText = String.format("%+.0f", Arrays.copyOf(new Object[]{Float.valueOf(state.exposure * 100.0F)}, 1));
            float exposure = state.exposure;
            // Slider bounds. sliderRow clamps the displayed value into this range and hands the
            // range to its step buttons as well.
            ClosedFloatingPointRange exposureRange = RangesKt.rangeTo(-0.45F, 0.45F);
            // The callback bits (0x70) and state bits (0xe) are taken from the dirty mask once and
            // reused by all eight sliders below.
            int callbackBits = dirty & 0x70;
            int stateBits = dirty & 0xe;
            // Changed when either the callback (32) or the state (4) changed. Each updater is
            // built with the current state, so it must be rebuilt whenever state changes, not only
            // when the callback does.
            int exposureChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object exposureUpdater = composer.rememberedValue();
            if (exposureChanged != 0 || exposureUpdater == empty) {
                // The trailing integer differs for each slider (0 through 8 across this panel) and
                // goes to EnhanceUpdater along with the callback and the state.
                exposureUpdater = new EnhanceUpdater(onStateChange, state, 6);
                composer.updateRememberedValue(exposureUpdater);
            }
            // 24582 = 0x6006 marks label (bits 1-3) and step (bits 13-15) as static. sliderRow
            // compares valueText, value, range and the callback itself.
            sliderRow("\u66dd\u5149\u4eae\u5ea6", exposureText, exposure, exposureRange, 0.02F, 0L, (Function1) exposureUpdater, composer, 24582);
            // Contrast is shown as a plain percentage, so 1.2 becomes "120%"; the doubled %%
            // prints a single percent sign.
            String contrastText = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(state.contrast * 100.0F)}, 1));
            float contrast = state.contrast;
            ClosedFloatingPointRange contrastRange = RangesKt.rangeTo(0.5F, 1.85F);
            int contrastChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object contrastUpdater = composer.rememberedValue();
            if (contrastChanged != 0 || contrastUpdater == empty) {
                contrastUpdater = new EnhanceUpdater(onStateChange, state, 7);
                composer.updateRememberedValue(contrastUpdater);
            }
            sliderRow("\u5bf9\u6bd4\u5ea6", contrastText, contrast, contrastRange, 0.04F, 0L, (Function1) contrastUpdater, composer, 24582);
            // Gamma is shown with two decimals, so 1 becomes "1.00". Its slider steps by 0.05
            // across 0.45 to 2.2.
            String gammaText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(state.gamma)}, 1));
            float gamma = state.gamma;
            ClosedFloatingPointRange gammaRange = RangesKt.rangeTo(0.45F, 2.2F);
            int gammaChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object gammaUpdater = composer.rememberedValue();
            if (gammaChanged != 0 || gammaUpdater == empty) {
                gammaUpdater = new EnhanceUpdater(onStateChange, state, 8);
                composer.updateRememberedValue(gammaUpdater);
            }
            sliderRow("\u4f3d\u9a6cGamma", gammaText, gamma, gammaRange, 0.05F, 0L, (Function1) gammaUpdater, composer, 24582);
            String shadowsText = String.format("%+.0f", Arrays.copyOf(new Object[]{Float.valueOf(state.shadows * 100.0F)}, 1));
            float shadows = state.shadows;
            // The shadows range is asymmetric, -0.5 to 0.8, and the highlights range below mirrors
            // it at -0.8 to 0.5.
            ClosedFloatingPointRange shadowsRange = RangesKt.rangeTo(-0.5F, 0.8F);
            int shadowsChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object shadowsUpdater = composer.rememberedValue();
            if (shadowsChanged != 0 || shadowsUpdater == empty) {
                shadowsUpdater = new EnhanceUpdater(onStateChange, state, 0);
                composer.updateRememberedValue(shadowsUpdater);
            }
            Function1 shadowsCallback = (Function1) shadowsUpdater;
            int noChange = 0;
            sliderRow("\u6697\u90e8\u63d0\u4eae", shadowsText, shadows, shadowsRange, 0.05F, 0L, shadowsCallback, composer, 24582);
            String highlightsText = String.format("%+.0f", Arrays.copyOf(new Object[]{Float.valueOf(state.highlights * 100.0F)}, 1));
            float highlights = state.highlights;
            ClosedFloatingPointRange highlightsRange = RangesKt.rangeTo(-0.8F, 0.5F);
            int highlightsChanged = (stateBits == 4 ? 1 : 0) | (callbackBits == 32 ? 1 : 0);
            Object highlightsUpdater = composer.rememberedValue();
            if (highlightsChanged != 0 || highlightsUpdater == empty) {
                highlightsUpdater = new EnhanceUpdater(onStateChange, state, 1);
                composer.updateRememberedValue(highlightsUpdater);
            }
            sliderRow("\u9ad8\u5149\u6291\u5236", highlightsText, highlights, highlightsRange, 0.05F, 0L, (Function1) highlightsUpdater, composer, 24582);
            // HDR clarity runs from 0 to 1 and is shown as a percentage, so 0.35 becomes "35%".
            String hdrText = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(state.hdrClarity * 100.0F)}, 1));
            float hdrClarity = state.hdrClarity;
            ClosedFloatingPointRange hdrRange = RangesKt.rangeTo(0.0F, 1.0F);
            int hdrChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object hdrUpdater = composer.rememberedValue();
            if (hdrChanged != 0 || hdrUpdater == empty) {
                hdrUpdater = new EnhanceUpdater(onStateChange, state, 2);
                composer.updateRememberedValue(hdrUpdater);
            }
            sliderRow("HDR \u6e05\u6670\u5ea6", hdrText, hdrClarity, hdrRange, 0.05F, 0L, (Function1) hdrUpdater, composer, 24582);
            String sharpnessText = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(state.sharpness * 100.0F)}, 1));
            float sharpness = state.sharpness;
            ClosedFloatingPointRange sharpnessRange = RangesKt.rangeTo(0.0F, 1.0F);
            int sharpnessChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object sharpnessUpdater = composer.rememberedValue();
            if (sharpnessChanged != 0 || sharpnessUpdater == empty) {
                sharpnessUpdater = new EnhanceUpdater(onStateChange, state, 3);
                composer.updateRememberedValue(sharpnessUpdater);
            }
            sliderRow("\u6e05\u6670\u9510\u5316", sharpnessText, sharpness, sharpnessRange, 0.05F, 0L, (Function1) sharpnessUpdater, composer, 24582);
            String saturationText = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(state.saturation * 100.0F)}, 1));
            float saturation = state.saturation;
            // Saturation can reach 1.8, which is shown as "180%".
            ClosedFloatingPointRange saturationRange = RangesKt.rangeTo(0.0F, 1.8F);
            int saturationChanged = (stateBits == 4 ? 1 : 0) | (callbackBits == 32 ? 1 : 0);
            Object saturationUpdater = composer.rememberedValue();
            if (saturationChanged != 0 || saturationUpdater == empty) {
                saturationUpdater = new EnhanceUpdater(onStateChange, state, 4);
                composer.updateRememberedValue(saturationUpdater);
            }
            sliderRow("\u9971\u548c\u5ea6", saturationText, saturation, saturationRange, 0.05F, 0L, (Function1) saturationUpdater, composer, 24582);
            String temperatureText = String.format("%+.0f", Arrays.copyOf(new Object[]{Float.valueOf(state.temperature * 100.0F)}, 1));
            float temperature = state.temperature;
            // Temperature uses the same signed format and range as exposure, with a finer 0.03
            // step.
            ClosedFloatingPointRange temperatureRange = RangesKt.rangeTo(-0.45F, 0.45F);
            int temperatureChanged = (callbackBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : noChange);
            Object temperatureUpdater = composer.rememberedValue();
            if (temperatureChanged != 0 || temperatureUpdater == empty) {
                temperatureUpdater = new EnhanceUpdater(onStateChange, state, 5);
                composer.updateRememberedValue(temperatureUpdater);
            }
            sliderRow("\u8272\u6e29\u77eb\u6b63", temperatureText, temperature, temperatureRange, 0.03F, 0L, (Function1) temperatureUpdater, composer, 24582);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            // No nodes are emitted; the composer keeps what it recorded for this group last time.
            composer.skipToGroupEnd();
        }
        // If the composer returns a scope, it receives a RestartAction holding the original
        // changed flags and both arguments, so this panel can be re-run on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartAction(changed, 8, state, onStateChange));
        }
    }

    /**
     * Shows the images in a horizontal lazy row and routes selection and per-image actions to the
     * two callbacks. An empty list emits nothing.
     */
    public static final void thumbnailStrip(List list, Uri uri, Function1 onImageSelect, Function1 onImageAction, Composer composer, int changed) {
        composer.startRestartGroup(-482854728);
        // list is compared by instance, so a new list object with equal contents still counts as
        // changed.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        // Bits the caller already set for uri (0x30) are used as given; otherwise uri is compared
        // by instance.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uri) ? 32 : 16;
        }
        // onImageSelect is compared only when the caller set no bits for it (0x180). onImageAction
        // is always compared and lands in bits 10-12.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onImageSelect) ? 256 : 128) : dirty) | (composer.changedInstance(onImageAction) ? 2048 : 1024);
        boolean noChange = false;
        ScopeUpdateScope restartScope;
        ThumbnailStripRestart restart;
        // 0x493 covers bit 0 and the low bit of each of the four slots; 1170 = 0x492 means all
        // four are unchanged.
        if ((dirtyAll & 0x493) != 1170 || !composer.getSkipping()) {
            // With an empty list the restart group is still closed before returning, which keeps
            // the start and end calls balanced. A restart action is registered so the function can
            // run again later.
            if (list.isEmpty()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The two ThumbnailStripRestart calls differ only in their trailing argument,
                    // 0 on this early exit and 1 on the normal one.
                    restart = new ThumbnailStripRestart(list, uri, onImageSelect, onImageAction, changed, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier stripModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c(Modifier.Companion,
                    1.0F), ColorConverter.fromArgb(4279506718L), CommonUi.rectangleShape), 10.0F, 6.0F);
            // Thumbnails are spaced 8 apart.
            SpacedArrangement spacing = new SpacedArrangement(8.0F);
            // The cached row content is built from all four arguments, so a change in any of them
            // rebuilds it. list and uri are compared by instance again here; the callbacks are
            // checked through their dirty bits (256 and 2048).
            boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(uri) | (dirtyAll & 0x380) == 256 | ((dirtyAll & 0x1c00) == 2048 ? true : noChange);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == Composer.Companion.getEmpty()) {
                // All four arguments go into ThumbnailListContent with the constant 1, and the
                // result serves as the lazy row's item builder.
                ThumbnailListContent listContent = new ThumbnailListContent(list, uri, onImageSelect, onImageAction, 1);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposeNodeSetter.lazyRow(stripModifier, null, null, spacing, null, null, false, (Function1) content, composer, 24582);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ThumbnailStripRestart(list, uri, onImageSelect, onImageAction, changed, 1);
        restartScope.updateScope(restart);
    }

    /**
     * A circular touch pad, followed by a title and hint column and optional trailing content in
     * one row. Defaults bit 2 selects HIGHLIGHT_COLOR for accent, and defaults bit 8 drops
     * trailing.
     */
    public static final void dpadControl(String title, long accent, Function2 onDirectionInput, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1562377451);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int accentDefault = defaults & 2;
        if (accentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(accent) ? 32 : 16;
        }
        // onDirectionInput lands in bits 7-9: 256 when changed, 128 when unchanged.
        int dirtyAll = dirty | (composer.changedInstance(onDirectionInput) ? 256 : 128);
        int trailingDefault = defaults & 8;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            // When trailing is defaulted, 0xc00 marks it as static, so it never blocks skipping.
            dirtyAll |= 0xc00;
            trailingContent = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailingContent = trailing;
            dirtyAll |= composer.changedInstance(trailing) ? 2048 : 1024;
        } else {
            trailingContent = trailing;
        }
        // Same skip test as thumbnailStrip: all four slots must be unchanged and bit 0 of changed
        // must be clear.
        if ((dirtyAll & 0x493) != 1170 || !composer.getSkipping()) {
            if (accentDefault != 0) {
                // Defaults are resolved only inside the non-skipping branch. The restart below
                // passes the defaults mask on, so a re-run resolves them again.
                accent = HIGHLIGHT_COLOR;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            // Each composition updates this State with the latest onDirectionInput, but the State
            // object itself stays the same. The gesture handler therefore sees a new callback
            // without being rebuilt.
            State inputState = SnapshotStateKt.rememberUpdatedState(onDirectionInput, composer, 0);
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // A coroutine scope tied to this composition is created only on first composition;
                // what is remembered is the canceller wrapper, not the bare scope.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            Object directionValue = composer.rememberedValue();
            if (directionValue == empty) {
                // Holds the currently pressed direction, 0 when none. drawArrow compares it with
                // each arrow's number to decide which arrow is white.
                directionValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(directionValue);
            }
            MutableIntState pressedDirection = (MutableIntState) directionValue;
            Object speedValue = composer.rememberedValue();
            if (speedValue == empty) {
                // Speed level, starting at 0. Levels 1, 2 and 3 each select their own label and
                // hint text below; any other value uses the default texts.
                speedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(speedValue);
            }
            MutableIntState speedLevel = (MutableIntState) speedValue;
            Modifier root = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.c.c(root, 1.0F);
            Bias1D centerVertically = Bias1D.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = NodeHelpers.spacedRow(12.0F, centerVertically, composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ScopeSetter setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            ScopeSetter setLocals = ComposeNodeFactory.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ScopeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // The pad is clipped to CornerRadiusFactory.circle, and its pointer input is keyed by
            // a constant string.
            Modifier padModifier = ModifierUtils.clip(androidx.compose.foundation.layout.c.k(root, 102.0F), CornerRadiusFactory.circle);
            // The handler is rebuilt only if the State or the scope object differs. Both come from
            // remember calls above, so a new onDirectionInput alone does not rebuild it.
            boolean handlerChanged = composer.changed(inputState) | composer.changedInstance(taskScope);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                // The handler gets the same two MutableIntState holders as the drawer, plus the
                // scope and the callback State, so both work on one shared pressed direction and
                // speed level.
                handler = new DpadGestureHandler(pressedDirection, speedLevel, taskScope, inputState, null, 11);
                composer.updateRememberedValue(handler);
            }
            Modifier gestureModifier = PointerInput.pointerInput(padModifier, "dpad_3speed", (Function2) handler);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Bias1D.CENTER, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, gestureModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            FillElement fillMax = androidx.compose.foundation.layout.c.b;
            // Only accent is passed by value. pressedDirection and speedLevel are the same
            // remembered holders on every pass, so an accent change is the only thing that
            // rebuilds the drawer.
            int accentChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object drawer = composer.rememberedValue();
            if (accentChanged != 0 || drawer == empty) {
                drawer = new DpadDrawer(accent, pressedDirection, speedLevel);
                composer.updateRememberedValue(drawer);
            }
            DrawingUtils.canvas(6, composer, (Function1) drawer, fillMax);
            // Reading speedLevel here makes a level change recompose the label and the hint text.
            int speed = speedLevel.getIntValue();
            // Levels 1, 2 and 3 each get their own label; 0 and any other value show the default
            // one.
            String speedLabel = speed != 1 ? speed != 2 ? speed != 3 ? "\u65b9\u5411" : "\u6781\u901f" : "\u7c97\u8c03" : "\u5fae\u8c03";
            // The label takes the accent while a speed level is active (greater than 0); otherwise
            // it uses a fixed ARGB color.
            TextComposables.text(speedLabel, null, speedLevel.getIntValue() > 0 ? accent : ColorConverter.fromArgb(4287403174L), TextUnitKt.getSp(9), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null, composer,
                    199680, 3456, 118738);
            composer.endNode();
            Modifier infoModifier = RowWeight.weight(1.0F);
            MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(5.0F), Bias1D.START, composer, 6);
            int infoHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, infoPolicy);
            NodeUpdater.set(composer, setLocals, infoLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(infoHash, composer, infoHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, infoMaterialized);
            // The title passes its own bits (dirtyAll & 0xe), so text can skip when the title is
            // unchanged.
            TextComposables.text(title, null, Color2.White, TextUnitKt.getSp(11), FontWeight.Medium, 0L, 0L, 2, false, 1, 0, null, composer, dirtyAll & 0xe | 0x30d80, 3120, 120786);
            int mode = speedLevel.getIntValue();
            // The hint switches to the accent from level 2 upward; level 1 keeps the same fixed
            // color as level 0.
            TextComposables.text(mode != 1
                    ? mode != 2
                    ? mode != 3
                    ? "\u70b9\u6309\u5fae\u8c03 \u00b7 \u957f\u6309\u7c97\u8c03 \u00b7 \u7eed\u6309\u52a0\u901f"
                    : "\u5f53\u524d: \u957f\u6309\u52a0\u901f (8\u00d7)"
                    : "\u5f53\u524d: \u957f\u6309\u7c97\u8c03 (3\u00d7)"
                    : "\u5f53\u524d: \u7cbe\u7ec6\u5fae\u8c03 (1\u00d7)", null, speedLevel.getIntValue() >= 2 ? accent : ColorConverter.fromArgb(4288587448L),
                    TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // The null and non-null cases use different replace-group keys, so the trailing row's
            // slots are never matched against an empty group when trailing appears or disappears.
            if (trailingContent == null) {
                composer.startReplaceGroup(994221972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(994221973);
                MeasurePolicy trailingPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F), centerVertically, composer, 54);
                int trailingHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposedModifierKt.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, trailingPolicy);
                NodeUpdater.set(composer, setLocals, trailingLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), trailingHash)) {
                    ComposeNodeSetter.updateCompositeKeyHash(trailingHash, composer, trailingHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, trailingMaterialized);
                // trailing is invoked with changed 0 inside a row spaced 6 apart.
                trailingContent.invoke(composer, 0);
                // Closes the trailing row node first, then its replace group with endReplaceGroup().
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the info column first, then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps the resolved accent and trailingContent together with the original
            // defaults mask.
            restartScope.updateScope(new DpadControlRestart(title, accent, onDirectionInput, trailingContent, changed, defaults));
        }
    }

    /**
     * Draws the arrow for one d-pad direction (1 = up, 2 = right, 3 = down, 4 = left);
     * the arrow of the currently pressed direction is drawn in white.
     */
    public static final void drawArrow(long color, float size, long center, PaintScope paintScope, MutableIntState pressedDirection, int direction) {
        // The pressed arrow is white; every other arrow uses Color2.copy with 0.88 applied to the
        // given color.
        long arrowColor = pressedDirection.getIntValue() == direction ? Color2.White : Color2.copy(0.88F, color);
        // The geometry scales with size. The arrow's base sits 0.66·size from center and half is
        // the chevron's half-width. The tip reaches 0.45·half beyond the base, and the arms fall
        // back 0.7·half. For size 100 that gives base 66, half 14, the tip 6.3 further out and the
        // arms 9.8 back.
        float offset = 0.66F * size;
        float half = size * 0.14F;
        GraphicsPath path = Paths.create();
        // A direction outside 1-4 leaves the path empty, so nothing is stroked.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    if (direction == 4) {
                        // Left chevron: the arms lie to the right of the base and the tip sits
                        // 0.45·half left of it, on the center line.
                        float baseX = OffsetUtils.x(center) - offset;
                        float inset = 0.7F * half;
                        path.moveTo(baseX + inset, OffsetUtils.y(center) - half);
                        path.lineTo(OffsetUtils.x(center) - offset - 0.45F * half, OffsetUtils.y(center));
                        path.lineTo(OffsetUtils.x(center) - offset + inset, OffsetUtils.y(center) + half);
                    }
                } else {
                    float startX = OffsetUtils.x(center) - half;
                    float baseY = OffsetUtils.y(center) + offset;
                    float inset = 0.7F * half;
                    // Down chevron: the arms lie above the base and the tip sits at cy + offset +
                    // 0.45·half.
                    path.moveTo(startX, baseY - inset);
                    path.lineTo(OffsetUtils.x(center), 0.45F * half + (OffsetUtils.y(center) + offset));
                    path.lineTo(OffsetUtils.x(center) + half, OffsetUtils.y(center) + offset - inset);
                }
            } else {
                float baseX = OffsetUtils.x(center) + offset;
                float inset = 0.7F * half;
                path.moveTo(baseX - inset, OffsetUtils.y(center) - half);
                path.lineTo(0.45F * half + (OffsetUtils.x(center) + offset), OffsetUtils.y(center));
                path.lineTo(OffsetUtils.x(center) + offset - inset, OffsetUtils.y(center) + half);
            }
        } else {
            // Up chevron, traced for size 100: from (cx-14, cy-56.2) to the tip at (cx, cy-72.3),
            // then to (cx+14, cy-56.2).
            float startX = OffsetUtils.x(center) - half;
            float baseY = OffsetUtils.y(center) - offset;
            float inset = 0.7F * half;
            path.moveTo(startX, baseY + inset);
            path.lineTo(OffsetUtils.x(center), OffsetUtils.y(center) - offset - 0.45F * half);
            path.lineTo(OffsetUtils.x(center) + half, OffsetUtils.y(center) - offset + inset);
        }
        // An open three-point path stroked at width 3, never filled.
        PaintScope.drawPath(paintScope, path, arrowColor, new Stroke(3.0F, 0.0F, 1, 0, null, 26), 52);
    }

    /**
     * A rounded, clickable label. Selected chips fill with accent and show bold black text; the
     * others use a fixed ARGB fill with normal white text.
     */
    public static final void chip(String label, boolean selected, long accent, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2025102879);
        int dirty;
        // Bits the caller set for label are used as given; otherwise label is compared by
        // equality.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // Defaults bit 4 means accent was omitted: it is marked static (0x180) and replaced by
        // HIGHLIGHT_COLOR below.
        int accentDefault = defaults & 4;
        if (accentDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skips when label, selected, accent and onClick are all unchanged and bit 0 of changed is
        // clear.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            accent = accentDefault != 0 ? HIGHLIGHT_COLOR : accent;
            CornerRadius shape = CornerRadiusFactory.rounded(8.0F);
            Modifier chipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(ModifierUtils.clip(Modifier.Companion,
                    shape), selected ? accent : ColorConverter.fromArgb(4280625717L), CommonUi.rectangleShape), false, null, onClick, 7), 8.0F, 4.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Bias1D.CHIP_ALIGNMENT, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.SET_LOCALS, boxLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MODIFIER, boxMaterialized);
            // text receives label's bits (dirty & 0xe), so it can skip on an unchanged label.
            TextComposables.text(label, null, selected ? Color2.Black : Color2.White, TextUnitKt.getSp(11), selected ? FontWeight.Bold : FontWeight.Normal, 0L, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0xc00, 3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart receives the resolved accent, not the raw argument.
            restartScope.updateScope(new ChipRestart(label, selected, accent, onClick, changed, defaults));
        }
    }

    /**
     * A small bordered clickable box that shows symbol in color; sliderRow uses it for its minus
     * and plus buttons.
     */
    public static final void stepButton(String symbol, long color, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1765313600);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of the three slots; 146 = 0x92 means all three are
        // unchanged.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The border uses Color2.copy with 0.55 applied to color, drawn over a fixed ARGB
            // fill. The clip and the border both use 6-radius rounded corners.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(DrawingUtils.border(androidx.compose.foundation.a.a(ModifierUtils.clip(androidx.compose.foundation.layout.c.e(Modifier.Companion,
                    26.0F), CornerRadiusFactory.rounded(6.0F)), ColorConverter.fromArgb(4280625974L), CommonUi.rectangleShape), 1.0F, Color2.copy(0.55F, color), CornerRadiusFactory.rounded(6.0F)), false, null, onClick,
                    7), 9.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Bias1D.CENTER, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.SET_LOCALS, boxLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(boxHash, composer, boxHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MODIFIER, boxMaterialized);
            // dirty << 3 & 0x380 moves color's bits (4-6) into text's color slot (7-9), so text
            // can skip when the color is unchanged.
            TextComposables.text(symbol, null, color, TextUnitKt.getSp(12), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x30c00 | dirty << 3 & 0x380,
                    3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StepButtonRestart(symbol, color, onClick, changed));
        }
    }

    /**
     * A caption followed by three chips for FINE, MEDIUM and COARSE; tapping a chip goes to
     * onPresetChange through a cached action.
     */
    public static final void stepSelector(FineStepPreset preset, Triple labels, long accent, Function1 onPresetChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(686817114);
        // preset is compared by ordinal, so only a different enum constant counts as a change.
        int dirty = changed | (composer.changed(preset.ordinal()) ? 4 : 2);
        int labelsBits;
        Triple stepLabels;
        // Defaults bit 2 means labels was omitted: it is marked unchanged (16) and filled with the
        // default triple below.
        if ((defaults & 2) == 0) {
            stepLabels = labels;
            if (composer.changed(labels)) {
                labelsBits = 32;
            } else {
                labelsBits = 16;
            }
        } else {
            stepLabels = labels;
            labelsBits = 16;
        }
        int dirtyAll = dirty | labelsBits | 0x180;
        if ((dirtyAll & 0x493) != 1170 || !composer.getSkipping()) {
            // startDefaults and endDefaults bracket the resolution of default arguments. When bit
            // 0 of changed is set and the composer reports the stored defaults as still valid,
            // resolution is skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 2) != 0) {
                    // Default triple; its first, second and third entries label FINE, MEDIUM and
                    // COARSE, in that order.
                    stepLabels = new Triple("\u7cbe\u7ec6", "\u6807\u51c6", "\u5feb\u901f");
                }
                accent = HIGHLIGHT_COLOR;
            }
            composer.endDefaults();
            Bias1D centerVertically = Bias1D.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(5.0F), centerVertically, composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.SET_LOCALS, rowLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MODIFIER, rowMaterialized);
            TextComposables.text("\u6b65\u957f:", null, Color2.Gray, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456, 118770);
            String fineLabel = (String) stepLabels.getFirst();
            boolean fineSelected = preset == FineStepPreset.FINE;
            Object fineAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fineAction == empty) {
                // The three cached actions are built only when their slot is empty, and they
                // differ only in the integer passed to CallbackAction (19, 20 and 21).
                fineAction = new CallbackAction(onPresetChange, 19);
                composer.updateRememberedValue(fineAction);
            }
            // 384 = 0x180 marks accent as static for chip, so chip does not compare it.
            chip(fineLabel, fineSelected, accent, (Function0) fineAction, composer, 384, 0);
            String mediumLabel = (String) stepLabels.getSecond();
            boolean mediumSelected = preset == FineStepPreset.MEDIUM;
            Object mediumAction = composer.rememberedValue();
            if (mediumAction == empty) {
                mediumAction = new CallbackAction(onPresetChange, 20);
                composer.updateRememberedValue(mediumAction);
            }
            chip(mediumLabel, mediumSelected, accent, (Function0) mediumAction, composer, 384, 0);
            String coarseLabel = (String) stepLabels.getThird();
            boolean coarseSelected = preset == FineStepPreset.COARSE;
            Object coarseAction = composer.rememberedValue();
            if (coarseAction == empty) {
                coarseAction = new CallbackAction(onPresetChange, 21);
                composer.updateRememberedValue(coarseAction);
            }
            chip(coarseLabel, coarseSelected, accent, (Function0) coarseAction, composer, 384, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StepSelectorRestart(preset, stepLabels, accent, onPresetChange, changed, defaults));
        }
    }

    /**
     * Puts a caption, a minus button, a slider and a plus button in one full-width row. Dragging
     * passes values straight to onValueChange; the buttons go through StepAdjuster objects built
     * from the current value, step and range.
     */
    public static final void sliderRow(String label, String valueText, float value, ClosedFloatingPointRange range, float step, long accent, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(761128399);
        // label's slot (bits 1-3) comes only from changed, and enhancePanel passes it as static.
        // valueText lands in bits 4-6, value in 7-9 and range in 10-12.
        int dirty = (composer.changed(valueText) ? 32 : 16) | changed | (composer.changed(value) ? 256 : 128) | (composer.changed(range) ? 2048 : 1024);
        // step is compared only when the caller left bits 13-15 clear. 0x30000 marks accent (bits
        // 16-18) as static without comparing it.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(step) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        int noChange = 0;
        // 0x92493 picks bit 0 and the low bit of all seven slots; 599186 = 0x92492 means every
        // slot is unchanged.
        if ((0x92493 & dirtyAll) != 599186 || !composer.getSkipping()) {
            Modifier rowModifier = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = NodeHelpers.spacedRow(4.0F, Bias1D.CENTER_VERTICALLY, composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.SET_LOCALS, rowLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MODIFIER, rowMaterialized);
            // The value text follows the label after a single space, for example the exposure
            // label plus " +12".
            String caption = label + " " + valueText;
            long captionColor = Color2.Gray;
            long captionSize = TextUnitKt.getSp(11);
            TextComposables.text(caption, androidx.compose.foundation.layout.c.n(88.0F), captionColor, captionSize, null, 0L, 0L, 2, false, 1, 0, null, composer,
                    3504, 3120, 120816);
            int callbackBits = dirtyAll & 0x380000;
            int valueBits = dirtyAll & 0x380;
            int stepBits = dirtyAll & 0xe000;
            int rangeBits = dirtyAll & 0x1c00;
            // The decrement action is built from value, step, range and the callback, so it is
            // rebuilt when any of their slots reads changed.
            int minusChanged = (callbackBits == 1048576 ? 1 : 0) | (valueBits == 256 ? 1 : 0) | (stepBits == 16384 ? 1 : 0) | (rangeBits == 2048 ? 1 : 0);
            Object minusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (minusChanged != 0 || minusValue == empty) {
                // The trailing 0 here and the 1 for the plus button are the only difference
                // between the two StepAdjusters.
                StepAdjuster decrement = new StepAdjuster(onValueChange, value, step, range, 0);
                composer.updateRememberedValue(decrement);
                minusValue = decrement;
            }
            Function0 minusAction = (Function0) minusValue;
            accent = EditorPanelsKt.HIGHLIGHT_COLOR;
            stepButton("\u2212", accent, minusAction, composer, 54);
            // The value is clamped before it reaches the slider: 2.5 with range 0.45..2.2 becomes
            // 2.2. The step buttons still receive the unclamped value.
            float clamped = RangesKt.coerceIn(value, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
            SliderStyle sliderStyles = SliderStyle.INSTANCE;
            SliderColorSet palette = SliderStyle.colors(accent, accent, composer);
            // dirtyAll >> 15 & 0x70 moves onValueChange's bits (19-21) into the slider's second
            // slot (4-6). dirtyAll << 3 & 0xe000 moves range (10-12) into its fifth slot (13-15).
            // The clamped value carries no bits.
            SliderView.slider(clamped, onValueChange, androidx.compose.foundation.layout.c.e(RowWeight.weight(1.0F), 24.0F), false, range, 0, palette, null, composer,
                    dirtyAll >> 15 & 0x70 | dirtyAll << 3 & 0xe000, 360);
            int plusChanged = (valueBits == 256 ? 1 : 0) | (callbackBits == 1048576 ? 1 : 0) | (stepBits == 16384 ? 1 : 0) | (rangeBits == 2048 ? 1 : noChange);
            Object plusValue = composer.rememberedValue();
            if (plusChanged != 0 || plusValue == empty) {
                StepAdjuster increment = new StepAdjuster(onValueChange, value, step, range, 1);
                composer.updateRememberedValue(increment);
                plusValue = increment;
            }
            stepButton("+", accent, (Function0) plusValue, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SliderRowRestart(label, valueText, value, range, step, accent, onValueChange, changed));
        }
    }

    /**
     * An icon-and-label button with three looks. Selected fills with accent and uses black
     * content. Highlighted but not selected gets a 0.22 accent tint, a 1-wide accent border and
     * accent content. Otherwise it gets a fixed ARGB fill with white content.
     */
    public static final void toolButton(ImageVector icon, String label, boolean selected, boolean highlighted, long accent, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(760474151);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        // Bits the caller set for label are used as given; selected is always compared.
        int dirtyLabel = ((changed & 0x30) == 0 ? dirty | (composer.changed(label) ? 32 : 16) : dirty) | (composer.changed(selected) ? 256 : 128);
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirtyLabel |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyLabel |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int accentDefault = defaults & 0x10;
        if (accentDefault != 0) {
            dirtyLabel |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyLabel |= composer.changed(accent) ? 16384 : 8192;
        }
        int dirtyAll = dirtyLabel | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the low bit of the six slots; 74898 = 0x12492 means all six are
        // unchanged.
        if ((0x12493 & dirtyAll) != 74898 || !composer.getSkipping()) {
            if (highlightDefault != 0) {
                highlighted = false;
            }
            if (accentDefault != 0) {
                accent = HIGHLIGHT_COLOR;
            }
            Bias1D centerVertically = Bias1D.CENTER_VERTICALLY;
            CornerRadius shape = CornerRadiusFactory.rounded(10.0F);
            Modifier root = Modifier.Companion;
            // Border width and border color both test !selected && highlighted, so a selected
            // button never shows the border, even when it is highlighted.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(DrawingUtils.border(androidx.compose.foundation.a.a(ModifierUtils.clip(root,
                    shape), selected ? accent : highlighted ? Color2.copy(0.22F, accent) : ColorConverter.fromArgb(4280493872L), CommonUi.rectangleShape), !selected && highlighted ? 1.0F : 0.0F,
                    !selected && highlighted ? accent : Color2.Transparent, CornerRadiusFactory.rounded(10.0F)), false, null, onClick, 7), 9.0F, 8.0F);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 factory = ComposeNodeFactory.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.SET_LOCALS, rowLocals);
            ScopeSetter setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.SET_MODIFIER, rowMaterialized);
            long contentColor = selected ? Color2.Black : highlighted ? accent : Color2.White;
            // The icon gets icon's own bits (dirtyAll & 0xe) plus static flags for its other
            // arguments.
            IconComposables.icon(icon, null, androidx.compose.foundation.layout.c.k(root, 15.0F), contentColor, composer, dirtyAll & 0xe | 0x1b0, 0);
            LayoutUnits.spacer(composer, androidx.compose.foundation.layout.c.n(3.0F));
            // dirtyAll >> 3 & 0xe moves label's bits (4-6) into text's first slot.
            TextComposables.text(label, null, selected ? Color2.Black : highlighted ? accent : Color2.White, TextUnitKt.getSp(11), FontWeight.Medium, 0L, 0L, 0, false, 1, 0, null, composer,
                    dirtyAll >> 3 & 0xe | 0x30c00, 3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToolButtonRestart(icon, label, selected, highlighted, accent, onClick, changed, defaults));
        }
    }

    /** Unit step (dx, dy) for a d-pad direction; (0, 0) for none. */
    public static final Pair directionVector(int direction) {
        // Screen coordinates have y growing downward, so up (1) is (0, -1) and down (3) is (0, 1).
        Integer minusOne = -1;
        Integer zero = 0;
        Integer one = 1;
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    if (direction != 4) {
                        // Any value outside 1-4, including 0, gives no movement.
                        return new Pair(zero, zero);
                    }
                    return new Pair(minusOne, zero);
                }
                return new Pair(zero, one);
            }
            return new Pair(one, zero);
        }
        return new Pair(zero, minusOne);
    }

    /**
     * Maps a touch position inside the d-pad of the given size to a direction
     * (1 = up, 2 = right, 3 = down, 4 = left), or 0 when it is outside the ring.
     */
    public static final int hitDirection(float size, long position) {
        // The position is measured from the pad center at (size/2, size/2), so it is expected in
        // the pad's own coordinates with the origin at its top-left.
        float half = 0.5F * size;
        float dx = OffsetUtils.x(position) - half;
        float dy = OffsetUtils.y(position) - half;
        double dxValue = dx;
        double dyValue = dy;
        float distance = (float) Math.hypot(dxValue, dyValue);
        // Touches in the dead zone (closer than 0.13·size) or beyond 0.58·size return 0. For size
        // 100: (55, 52) is 5.4 from center and falls in the dead zone; (0, 0) is 70.7 away and
        // falls outside; (95, 50) is 45 away and counts.
        if (!(distance < 0.13F * size) && !(distance > size * 0.58F)) {
            // With y downward, atan2(dy, dx) gives -90° for straight up, 0° for right, 90° for
            // down and ±180° for left. For example, (50, 10) with size 100 gives dy = -40 and
            // -90°, so it returns 1.
            double degrees = Math.toDegrees(Math.atan2(dyValue, dxValue));
            // Boundary angles go to the first test that matches: exactly -45° is up, 45° is right
            // and 135° is down.
            if (-135.0 <= degrees && degrees <= -45.0) {
                return 1;
            }
            if (-45.0 <= degrees && degrees <= 45.0) {
                return 2;
            }
            if (45.0 <= degrees && degrees <= 135.0) {
                return 3;
            }
            // Everything left over, below -135° or above 135°, counts as left.
            return 4;
        }
        return 0;
    }

    /**
     * Public getter for ACCENT_COLOR.
     */
    public static final long accentColor() {
        return ACCENT_COLOR;
    }
}

/*
 * Builds the camera screen of a focus-stacking capture app and its bottom control panel out of
 * direct Compose node calls. ProCameraScreen wraps the CaptureViewModel and CameraController
 * sources with collectAsState and reads them through getValue(). It keeps its own holders for the selected
 * tab, the preview scale and offsets, and the dialog and feedback flags. It passes keyed objects
 * to LaunchedEffect and DisposableEffect, then draws the top status bar, the preview with its overlays, the tab strip, the
 * capture-mode row and the shutter row. The selected tab picks one panel function, which reads its
 * own sources from the same view model and sends choices back through cached callback objects
 * built from OptionChip, ToggleRow and ExplanationText. Every function follows one order: build
 * dirty flags, draw or call composer.skipToGroupEnd(), then store an object holding its arguments on the scope
 * from composer.endRestartGroup() when that is not null.
 */
package com.lorvotix.microfocusstack.ui;

import android.util.Size;

import com.lorvotix.microfocusstack.camera.CaptureMode;
import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset;
import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode;
import com.lorvotix.microfocusstack.camera.FocusPeakingColor;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.CameraConfig;
import unnamed.ProCameraController;
import unnamed.CameraLensInfo;
import unnamed.CaptureViewModel;
import unnamed.ExposureInfo;
import unnamed.ProgressState;
import unnamed.FocusBracketSettings;
import unnamed.Offset;
import unnamed.BurstSettings;
import unnamed.IntervalSettings;
import unnamed.ImageState;
import unnamed.PreviewSurface;
import unnamed.ProCameraSettings;
import unnamed.VideoSettings;
import unnamed.RecordingState;
import unnamed.StackEntry;
import unnamed.ScaleFormatter;
import unnamed.ComposeUiNode;
import unnamed.Arrangement;
import unnamed.Bias1D;
import unnamed.Bias1DSmall;
import unnamed.CommonUi;
import unnamed.ImageVector;
import unnamed.MaterialIcons;
import unnamed.MeasurePolicy;
import unnamed.SpacedArrangement;
import androidx.compose.ui.Alignment;
import unnamed.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.CameraScreenStateCallback;
import unnamed.OpenWorkbenchAction;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function2;
import unnamed.d61;
import unnamed.CameraPanelRestart;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.e61;
import unnamed.e70;
import unnamed.StateUpdater2;
import androidx.compose.runtime.EffectsKt;
import unnamed.CameraLifecycleEffect;
import kotlin.Pair;
import unnamed.LensZoomControlsRestart;
import unnamed.gd1;
import androidx.compose.runtime.Composer;
import unnamed.h61;
import androidx.compose.runtime.State;
import unnamed.IntervalChipAction;
import unnamed.id0;
import unnamed.IntOptionAction;
import androidx.compose.runtime.MutableFloatState;
import unnamed.j61;
import unnamed.AnimatedValueAction;
import androidx.compose.runtime.MutableIntState;
import unnamed.k21;
import unnamed.PreviewTapHandler;
import unnamed.FocusStepAction;
import unnamed.kr;
import unnamed.PreviewPinchHandler;
import unnamed.lb;
import unnamed.FocusSliderChange;
import unnamed.NodeUpdater;
import unnamed.md1;
import unnamed.mk;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CalibrationUiKt;
import unnamed.MeasureUiUtils;
import unnamed.DispatchTask;
import unnamed.DispatchingFunction;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import unnamed.ne0;
import unnamed.FullRangeFocusAction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import unnamed.ToggleRowRestart;
import unnamed.ot1;
import unnamed.NumberLabels;
import unnamed.pl0;
import androidx.compose.runtime.MutableState;
import unnamed.CallbackTask;
import unnamed.r4;
import unnamed.s2;
import unnamed.OptionChipRestart;
import unnamed.ud1;
import unnamed.PairAction;
import unnamed.uk;
import unnamed.uk1;
import unnamed.ve;
import unnamed.ViewerSuspendLambda;
import unnamed.PreviewAspectEffect;
import unnamed.w9;
import unnamed.PeakingSettingsEffect;
import unnamed.wk;
import unnamed.wx;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ConfigurableTransform;
import unnamed.ToolStateLambda;
import unnamed.yd0;
import unnamed.StackingActionHandler;
import kotlin.jvm.functions.Function1;
import unnamed.ImportPickerAction;
import unnamed.zh1;
import unnamed.zk;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Declared abstract and holding only static members, so it is never instantiated. Every function
 * takes the composer and a changed bit set from its caller.
 */
public abstract class ProControlPanelKt {
    public static final int ZERO_INDEX;
    /**
     * Built once by r4.e in the static block and used by nearly every function. It colours
     * selected chips, slider colours, selected tab titles and borders, the zoom chip above 1.05,
     * banners, the countdown and the import chip.
     */
    public static final long ACCENT_COLOR;
    /**
     * Used for the shutter ring while any run is active or when VIDEO_4K_SWEEP is the mode, and
     * for the stop square. It is also passed with 0.25F to mk.b for the background of the selected
     * VIDEO_4K_SWEEP mode chip.
     */
    public static final long RECORD_COLOR;
    /**
     * Background of the bottom panel column only.
     */
    public static final long PANEL_COLOR;

    static {
        ZERO_INDEX = 0;
        // The long literals are converted here once, when the class loads, so drawing never
        // repeats these three r4.e calls.
        ACCENT_COLOR = ColorKt.Color(4294947584L);
        RECORD_COLOR = ColorKt.Color(4293212469L);
        PANEL_COLOR = ColorKt.Color(3708817942L);
    }

    /**
     * Draws the settings panel for AUTO_FOCUS_BRACKET: a chip per output mode, two chips showing
     * startDiopter and endDiopter, and a row of step counts or sweep durations chosen by the
     * output mode. A full-range chip and a fixed explanation follow. It reads
     * viewModel.focusBracket and the controller capabilities. ProCameraScreen calls it with dirty
     * & 0xe, so only the view-model bits of its own flags arrive in changed.
     */
    public static final void FocusBracketControls(CaptureViewModel viewModel, Composer composer, int changed) {
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(1781910603);
        // Bit value 4 when composer.changedInstance(viewModel) returns true, otherwise 2. So dirty & 3 equals 2
        // only when that check returned false and bit 1 of changed is clear, and that comparison
        // is what is tested before composer.getSkipping().
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // When the comparison is false and composer.getSkipping() holds, the whole body is replaced by the single composer.skipToGroupEnd()
        // call in the else branch. The scope step at the end runs on both paths.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Both sources are read with getValue() where each value is used, so every chip below
            // sees the values for this pass rather than a copy taken on entry.
            State bracketState = SnapshotStateKt.collectAsState(viewModel.getBracketSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State capabilitiesState = SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            // Node sequence repeated for every container in this file. It calls composer.startReusableNode, then
            // composer.createNode with the factory when composer.getInserting() is set or composer.useNode otherwise. NodeUpdater.set
            // then applies ComposeUiNode.SetMeasurePolicy with the policy and ComposeUiNode.SetResolvedCompositionLocals with the locals, then the hash step, then
            // ComposeUiNode.SetModifier with the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            // The hash goes through w9.s only when composer.getInserting() is set or t1.p returns false for the
            // value from composer.rememberedValue() and columnHash. A stored hash that t1.p finds equal skips
            // the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier modeRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy modeRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int modeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = kr.E(composer, modeRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, modeRowPolicy);
            NodeUpdater.set(composer, setLocals, modeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                w9.s(modeRowHash, composer, modeRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, modeRowModifier);
            // Chips follow FocusBracketOutputMode.getEntries() order. Selection compares the
            // stored outputMode with ==, which is exact because each enum constant is a single
            // instance.
            composer.startReplaceGroup(-704637272);
            Iterator iterator = FocusBracketOutputMode.getEntries().iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // empty is set to Composer.Empty at the head of every pass, including the last pass that
                // breaks out. It is therefore definitely assigned for the callback checks after
                // the loop, even when the enum has no entries.
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                FocusBracketOutputMode mode = (FocusBracketOutputMode) iterator.next();
                String label = mode.getLabel();
                boolean selected = ((FocusBracketSettings) bracketState.getValue()).outputMode == mode;
                // The chip callback is rebuilt when composer.changedInstance(viewModel) or
                // composer.changed(mode.ordinal()) returns true, or when composer.rememberedValue() yields the Composer.Empty
                // marker. Otherwise the object stored earlier is reused and passed straight to
                // OptionChip.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(mode.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // qc with first argument 8 carries the view model and this mode.
                    // PeakingControls, WhiteBalanceControls, the lens and resolution rows of
                    // LensZoomControls, and VideoSweepControls build qc with 3, 4, 5, 6 and 7.
                    onClick = new CallbackTask(8, viewModel, mode);
                    composer.updateRememberedValue(onClick);
                }
                // changed is 0 because both the label and the selected flag vary per entry, so
                // OptionChip checks both itself.
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            // One decimal in the default locale, since no Locale is passed: a startDiopter of
            // 2.36F shows 2.4 inside the label and 0F shows 0.0. The end chip below formats
            // endDiopter the same way.
            String startLabel = String.format("\u8bbe\u8d77\u70b9A(%.1fD)",
                    Arrays.copyOf(new Object[]{Float.valueOf(((FocusBracketSettings) bracketState.getValue()).startDiopter)}, 1));
            boolean startInvalid = composer.changedInstance(viewModel);
            Object onSetStart = composer.rememberedValue();
            // This callback depends only on the view model, so yg tag 16 is rebuilt only when
            // composer.changedInstance(viewModel) returns true or the stored value is the Composer.Empty marker. Tag 17
            // below serves the end point in the same way.
            if (startInvalid || onSetStart == empty) {
                onSetStart = new StackingActionHandler(viewModel, 16);
                composer.updateRememberedValue(onSetStart);
            }
            // 48 fills both bits of 0x30, so OptionChip skips its own check of selected. With the
            // literal false, these two chips are never highlighted.
            OptionChip(startLabel, false, (Function0) onSetStart, composer, 48);
            String endLabel = String.format("\u8bbe\u7ec8\u70b9B(%.1fD)",
                    Arrays.copyOf(new Object[]{Float.valueOf(((FocusBracketSettings) bracketState.getValue()).endDiopter)}, 1));
            boolean endInvalid = composer.changedInstance(viewModel);
            Object onSetEnd = composer.rememberedValue();
            if (endInvalid || onSetEnd == empty) {
                onSetEnd = new StackingActionHandler(viewModel, 17);
                composer.updateRememberedValue(onSetEnd);
            }
            OptionChip(endLabel, false, (Function0) onSetEnd, composer, 48);
            composer.endNode();
            Modifier optionRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy optionRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int optionRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap optionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionRowModifier = kr.E(composer, optionRowScroll);
            ComposeUiNode.Companion.getClass();
            Function0 optionRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(optionRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, optionRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, optionRowLocals);
            Function2 optionRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionRowHash)) {
                w9.s(optionRowHash, composer, optionRowHash, optionRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, optionRowModifier);
            // PHOTO_STACK shows step counts, and every other output mode shows sweep durations.
            // Each branch calls composer.startReplaceGroup with its own key before its label and chips, then
            // reaches its own composer.endReplaceGroup().
            if (((FocusBracketSettings) bracketState.getValue()).outputMode == FocusBracketOutputMode.PHOTO_STACK) {
                composer.startReplaceGroup(-1906771391);
                uk1.b("\u6b65\u6570:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456,
                        118770);
                // Fixed choices 10, 20, 30 and 50. Selection is plain equality with stepCount, so
                // a stored count outside this list leaves every chip in the row unselected.
                Iterator stepIterator = CollectionsKt.listOf(new Integer[]{10, 20, 30, 50}).iterator();
                while (stepIterator.hasNext()) {
                    int steps = ((Number) stepIterator.next()).intValue();
                    // Label built by NumberLabels.withUnit from the literal and the count.
                    String stepLabel = NumberLabels.withUnit("\u5f20", steps);
                    boolean selected = ((FocusBracketSettings) bracketState.getValue()).stepCount == steps;
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(steps);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // IntOptionAction with tag 4 carries the step count, and the sweep branch builds IntOptionAction
                        // with tag 5 and the seconds. IntervalControls, SinglePhotoControls and
                        // VideoSweepControls use IntOptionAction tags 0 to 3 for their own values.
                        onClick = new IntOptionAction(viewModel, steps, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionChip(stepLabel, selected, (Function0) onClick, composer, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1906313428);
                uk1.b("\u626b\u7126\u65f6\u957f:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462,
                        3456, 118770);
                // Sweep durations 3, 5, 8 and 12 are compared with sweepSeconds the same way.
                // composer.changed(seconds) gives each value its own rebuild check.
                Iterator secondsIterator = CollectionsKt.listOf(new Integer[]{3, 5, 8, 12}).iterator();
                while (secondsIterator.hasNext()) {
                    int seconds = ((Number) secondsIterator.next()).intValue();
                    String secondsLabel = NumberLabels.withUnit("\u79d2", seconds);
                    boolean selected = ((FocusBracketSettings) bracketState.getValue()).sweepSeconds == seconds;
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(seconds);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new IntOptionAction(viewModel, seconds, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    OptionChip(secondsLabel, selected, (Function0) onClick, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // FullRangeFocusAction also holds capabilitiesState, so it is rebuilt when composer.changed(capabilitiesState)
            // returns true, as well as for a new view model. 54 marks both the literal label and
            // the fixed false selected flag.
            boolean fullRangeInvalid = composer.changed(capabilitiesState) | composer.changedInstance(viewModel);
            Object onFullRange = composer.rememberedValue();
            if (fullRangeInvalid || onFullRange == empty) {
                onFullRange = new FullRangeFocusAction(viewModel, capabilitiesState, 0);
                composer.updateRememberedValue(onFullRange);
            }
            OptionChip("\u5168\u8303\u56f4", false, (Function0) onFullRange, composer, 54);
            composer.endNode();
            // 6 tells ExplanationText that its text is a literal, so it skips composer.changed on the
            // text.
            ExplanationText("\u8bf4\u660e\uff1a\u5148\u70b9\u51fb\u53d6\u666f\u6846\u6216\u62d6\u52a8\u7126\u8ddd\u5bf9\u51c6\u6700\u8fd1\u70b9\u70b9\u300c\u8bbe\u8d77\u70b9A\u300d\uff0c\u518d\u5bf9\u51c6\u6700\u8fdc\u70b9\u70b9\u300c\u8bbe\u7ec8\u70b9B\u300d\uff0c\u6309\u5feb\u95e8\u5373\u81ea\u52a8\u6b65\u8fdb\u62cd\u6444\uff08\u5408\u6210\u65f6\u81ea\u52a8\u6297\u547c\u5438\u7f29\u653e\u5bf9\u9f50\uff09\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // composer.endRestartGroup() may return null, and then nothing is stored. Otherwise its updateScope gets CameraPanelRestart
        // with the view model, the caller's original changed (not dirty) and 8. Each function in
        // this file passes a different last CameraPanelRestart argument, from 0 for ProCameraScreen to 8 here.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 8));
        }
    }

    /**
     * Draws the whole capture screen and wires it to the view model. Local holders come first
     * because the keyed objects, the preview handlers and the tab row all receive them. The root
     * box then holds a column (top bar, run banners, preview box with overlays, bottom panel)
     * followed by the extraction overlay. Child panels get dirty & 0xe, the view-model bits only.
     */
    public static final void ProCameraScreen(CaptureViewModel viewModel, Composer composer, int changed) {
        Bias1DSmall centerHorizontally = s2.q;
        Bias1D centerVertically = s2.o;
        Arrangement topArrangement = pl0.b;
        Alignment topStart = s2.e;
        Alignment center = s2.i;
        // getClass() on a null view model throws NullPointerException, so a missing view model
        // fails here before any composer call.
        viewModel.getClass();
        // The controller is read once and supplies camera info, exposure info and the status
        // message. The panel functions reach the capabilities through viewModel.cameraController
        // themselves.
        ProCameraController controller = viewModel.cameraController;
        composer.startRestartGroup(681230595);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Sixteen sources are wrapped with collectAsState. Some are also passed to the
            // typed readers at the end of the file, and the others are read inline with
            // getValue().
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State modeState = SnapshotStateKt.collectAsState(viewModel.getCaptureMode(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State cameraInfoState = SnapshotStateKt.collectAsState(controller.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State exposureInfoState = SnapshotStateKt.collectAsState(controller.getLockState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State statusMessageState = SnapshotStateKt.collectAsState(controller.getErrorState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State intervalState = SnapshotStateKt.collectAsState(viewModel.getIntervalSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State intervalRunState = SnapshotStateKt.collectAsState(viewModel.getBurstState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State videoSettingsState = SnapshotStateKt.collectAsState(viewModel.getVideoSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State sweepState = SnapshotStateKt.collectAsState(viewModel.getRecordingState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State bracketState = SnapshotStateKt.collectAsState(viewModel.getBracketSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State bracketRunState = SnapshotStateKt.collectAsState(viewModel.getBracketState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State workbenchState = SnapshotStateKt.collectAsState(viewModel.getSession(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State microscopeState = SnapshotStateKt.collectAsState(viewModel.getImageState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State feedbackCountState = SnapshotStateKt.collectAsState(viewModel.getCapturedCount(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State importingState = SnapshotStateKt.collectAsState(viewModel.getImporting(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State delayCountdownState = SnapshotStateKt.collectAsState(viewModel.getCounter(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Object dialogHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created with mutableStateOf(Boolean.FALSE) only when composer.rememberedValue() yields the Composer.Empty marker. It
            // has no invalid check because it depends on no input, so one holder is stored and
            // reused on every later pass.
            if (dialogHolder == empty) {
                dialogHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogHolder);
            }
            MutableState showParamsDialog = (MutableState) dialogHolder;
            // isRecording reads showParamsDialog here. When it is true, CalibrationUiKt.CardSection gets the title
            // literal, the current MicroscopeParams, eh tag 8 as the confirm object and CameraScreenStateCallback tag 0
            // as the dismiss object. The params chip in the top bar builds CameraScreenStateCallback tag 1 on the same
            // holder.
            if (isRecording(showParamsDialog)) {
                composer.startReplaceGroup(821459464);
                ImageState params = (ImageState) microscopeState.getValue();
                boolean confirmInvalid = composer.changedInstance(viewModel);
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new StateUpdater2(viewModel, 8);
                    composer.updateRememberedValue(onConfirm);
                }
                Function1 confirmAction = (Function1) onConfirm;
                Object onDismiss = composer.rememberedValue();
                // The dismiss object captures only the dialog holder, so it is built once and
                // never rebuilt.
                if (onDismiss == empty) {
                    onDismiss = new CameraScreenStateCallback(showParamsDialog, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                CalibrationUiKt.CardSection("\u62cd\u6444\u663e\u5fae\u955c\u53c2\u6570\uff08\u81ea\u52a8\u8bb0\u5f55\u5230\u5f53\u524d\u7ec4\uff09",
                        params, confirmAction, (Function0) onDismiss, composer, 3078);
            } else {
                // The else branch still calls composer.startReplaceGroup, with another key, so both paths make
                // one startReplaceGroup call before the composer.endReplaceGroup() below.
                composer.startReplaceGroup(815760703);
            }
            composer.endReplaceGroup();
            // CommonUi(0) and eh tag 0 go to pl0.K. The returned importLauncher is handed to ImportPickerAction in the
            // import chip, and that ImportPickerAction is rebuilt whenever composer.changedInstance(importLauncher) returns
            // true.
            CommonUi contract = new CommonUi(0);
            boolean importInvalid = composer.changedInstance(viewModel);
            Object onImportResult = composer.rememberedValue();
            if (importInvalid || onImportResult == empty) {
                onImportResult = new StateUpdater2(viewModel, 0);
                composer.updateRememberedValue(onImportResult);
            }
            ManagedActivityResultLauncher importLauncher = pl0.K(contract, (Function1) onImportResult, composer);
            Object tabHolder = composer.rememberedValue();
            if (tabHolder == empty) {
                // The tab strip starts on PEAKING. Both later reads of selectedTab also fall back
                // to PEAKING when the value is null.
                tabHolder = SnapshotStateKt.mutableStateOf(ProControlTab.PEAKING, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabHolder);
            }
            MutableState selectedTab = (MutableState) tabHolder;
            Object previewSurfaceHolder = composer.rememberedValue();
            if (previewSurfaceHolder == empty) {
                // The preview surface and overlay view holders start null. CameraLifecycleEffect, y1 and xg receive
                // the holders themselves, and the zoom key array reads the surface through
                // getOverlayState.
                previewSurfaceHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(previewSurfaceHolder);
            }
            MutableState previewSurfaceState = (MutableState) previewSurfaceHolder;
            Object overlayViewHolder = composer.rememberedValue();
            if (overlayViewHolder == empty) {
                overlayViewHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overlayViewHolder);
            }
            MutableState overlayViewState = (MutableState) overlayViewHolder;
            Object feedbackHolder = composer.rememberedValue();
            if (feedbackHolder == empty) {
                // Starts false. The PreviewMarkEffect tag 9 object receives it together with feedbackCountState,
                // and isCaptureActive reads it as the visibility flag for the animated call over
                // the preview.
                feedbackHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(feedbackHolder);
            }
            MutableState feedbackVisible = (MutableState) feedbackHolder;
            Object indicatorHolder = composer.rememberedValue();
            if (indicatorHolder == empty) {
                // A null value means no focus marker; the preview draws one only when
                // getPreviewState returns non-null.
                indicatorHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(indicatorHolder);
            }
            MutableState focusIndicatorState = (MutableState) indicatorHolder;
            Object tapCounterHolder = composer.rememberedValue();
            if (tapCounterHolder == empty) {
                // Integer holder from mutableIntStateOf(0), shared by the tap handler PreviewTapHandler and the PreviewMarkEffect tag 8
                // object. Its value, read through readCountdown, is the key that object is passed
                // with.
                tapCounterHolder = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(tapCounterHolder);
            }
            MutableIntState tapCounter = (MutableIntState) tapCounterHolder;
            Object scaleHolder = composer.rememberedValue();
            if (scaleHolder == empty) {
                // The preview scale starts at 1.0F and both offsets at 0.0F. The pinch handler PreviewPinchHandler,
                // the zoom chip's nc, the reticle's y1 and vh all receive these holders rather
                // than their values.
                scaleHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(scaleHolder);
            }
            MutableFloatState previewScale = (MutableFloatState) scaleHolder;
            Object offsetXHolder = composer.rememberedValue();
            if (offsetXHolder == empty) {
                offsetXHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetXHolder);
            }
            MutableFloatState previewOffsetX = (MutableFloatState) offsetXHolder;
            Object offsetYHolder = composer.rememberedValue();
            if (offsetYHolder == empty) {
                offsetYHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetYHolder);
            }
            // The keys are the current scale, both offsets and the preview surface. vh is built
            // only once because it receives the four holders, not values read from them; LaunchedEffect
            // gets the fresh keys on every pass.
            Object[] zoomKeys = new Object[4];
            MutableFloatState previewOffsetY = (MutableFloatState) offsetYHolder;
            zoomKeys[0] = previewScale.getFloatValue();
            zoomKeys[1] = getOffsetX(previewOffsetX);
            zoomKeys[2] = getOffsetY(previewOffsetY);
            zoomKeys[3] = getOverlayState(previewSurfaceState);
            Object zoomEffect = composer.rememberedValue();
            if (zoomEffect == empty) {
                zoomEffect = new ViewerSuspendLambda(previewSurfaceState, previewScale, previewOffsetX, previewOffsetY, null);
                composer.updateRememberedValue(zoomEffect);
            }
            EffectsKt.LaunchedEffect(zoomKeys, (Function2) zoomEffect, composer, 0);
            // readCountdown gives the tap counter's value. The PreviewMarkEffect tag 8 object is built once and
            // passed to LaunchedEffect with that count as the key.
            Integer tapCount = readCountdown(tapCounter);
            Object indicatorEffect = composer.rememberedValue();
            if (indicatorEffect == empty) {
                indicatorEffect = new unnamed.PreviewMarkEffect(tapCounter, focusIndicatorState, 8);
                composer.updateRememberedValue(indicatorEffect);
            }
            EffectsKt.LaunchedEffect(tapCount, (Function2) indicatorEffect, composer, 0);
            boolean sweepActive;
            // sweepActive is true for VIDEO_4K_SWEEP, and for AUTO_FOCUS_BRACKET only when the
            // bracket outputMode is VIDEO_4K. AUTO_FOCUS_BRACKET with PHOTO_STACK, INTERVAL_PHOTO
            // and SINGLE_PHOTO all give false.
            if (getCaptureMode(modeState) != CaptureMode.VIDEO_4K_SWEEP && (getCaptureMode(modeState) != CaptureMode.AUTO_FOCUS_BRACKET
                    || ((FocusBracketSettings) bracketState.getValue()).outputMode != FocusBracketOutputMode.VIDEO_4K)) {
                sweepActive = false;
            } else {
                sweepActive = true;
            }
            Boolean sweepKey = sweepActive;
            // PreviewAspectEffect captures sweepActive by value, so it is rebuilt when composer.changed(sweepActive) or
            // composer.changedInstance(viewModel) returns true. The boxed sweepKey is the key handed to LaunchedEffect.
            boolean sweepInvalid = composer.changedInstance(viewModel) | composer.changed(sweepActive);
            Object sweepEffect = composer.rememberedValue();
            if (sweepInvalid || sweepEffect == empty) {
                sweepEffect = new PreviewAspectEffect(viewModel, sweepActive);
                composer.updateRememberedValue(sweepEffect);
            }
            EffectsKt.LaunchedEffect(sweepKey, (Function2) sweepEffect, composer, 0);
            // The count is boxed as the key. The PreviewMarkEffect tag 9 object holds the source itself and the
            // feedback flag, and is rebuilt when composer.changed(feedbackCountState) returns true.
            Integer feedbackCount = ((Number) feedbackCountState.getValue()).intValue();
            boolean feedbackInvalid = composer.changed(feedbackCountState);
            Object feedbackEffect = composer.rememberedValue();
            if (feedbackInvalid || feedbackEffect == empty) {
                feedbackEffect = new unnamed.PreviewMarkEffect(feedbackCountState, feedbackVisible, 9);
                composer.updateRememberedValue(feedbackEffect);
            }
            EffectsKt.LaunchedEffect(feedbackCount, (Function2) feedbackEffect, composer, 0);
            // Five peaking settings form the key array: enabled flag, threshold, colour,
            // monochrome background and smooth-surface boost. PeakingSettingsEffect tag 0 gets the preview surface
            // holder and settingsState, and is rebuilt when composer.changed(settingsState) returns
            // true.
            Object[] overlayKeys = {getFocusState(settingsState).peakingEnabled, getFocusState(settingsState).getPeakingThreshold(),
                    getFocusState(settingsState).peakingColor, getFocusState(settingsState).peakingMonoBackground,
                    getFocusState(settingsState).isPeakingMicroBoost()};
            boolean settingsInvalid = composer.changed(settingsState);
            Object overlayEffect = composer.rememberedValue();
            if (settingsInvalid || overlayEffect == empty) {
                overlayEffect = new PeakingSettingsEffect(previewSurfaceState, settingsState);
                composer.updateRememberedValue(overlayEffect);
            }
            EffectsKt.LaunchedEffect(overlayKeys, (Function2) overlayEffect, composer, 0);
            // lifecycleOwner comes from composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()). It goes to CameraLifecycleEffect, to the preview factory
            // y1, and is the key handed to DisposableEffect.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean lifecycleInvalid = composer.changedInstance(viewModel) | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            MutableState overlayViewRef;
            MutableState previewSurfaceRef;
            // Both branches bind overlayViewRef and previewSurfaceRef to the same two holders, so
            // the aliases are definitely assigned for their later uses in y1 and xg. CameraLifecycleEffect tag 0 is
            // rebuilt when composer.changedInstance returns true for the view model or for lifecycleOwner.
            if (!lifecycleInvalid && lifecycleEffect != empty) {
                overlayViewRef = overlayViewState;
                previewSurfaceRef = previewSurfaceState;
            } else {
                CameraLifecycleEffect lifecycleObserver = new CameraLifecycleEffect(lifecycleOwner, viewModel, overlayViewRef = overlayViewState,
                        previewSurfaceRef = previewSurfaceState, 0);
                composer.updateRememberedValue(lifecycleObserver);
                lifecycleEffect = lifecycleObserver;
            }
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) lifecycleEffect, composer, 0);
            // The root box is filled with ot1.B(). From here on, containers use composer.getCurrentCompositionLocalMap(),
            // composer.getInserting() and w9.f/w9.e/w9.g, where the panel functions use composer.getCurrentCompositionLocalMap(),
            // composer.getInserting() and NodeUpdater.set directly.
            Modifier rootSize = androidx.compose.foundation.layout.c.b();
            int blackKey = mk.k;
            Modifier rootModifier = androidx.compose.foundation.a.b(ot1.B(), rootSize);
            MeasurePolicy rootPolicy = ve.e(topStart, false);
            int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = kr.E(composer, rootModifier);
            Function0 rootFactory = w9.i(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Function2 rootSetHash = w9.f(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                w9.s(rootHash, composer, rootHash, rootSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, rootMaterialized);
            Modifier contentSize = androidx.compose.foundation.layout.c.b();
            Modifier contentModifier = androidx.compose.foundation.a.b(ot1.B(), contentSize);
            Bias1DSmall start = s2.p;
            // Main column, whose children are the top bar, the run banners, the preview box and
            // the bottom panel, in that order.
            MeasurePolicy contentPolicy = wk.a(topArrangement, start, composer, 0);
            int contentHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = kr.E(composer, contentModifier);
            Function0 contentFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Function2 contentSetHash = w9.e(composer, contentPolicy, composer, contentLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                w9.s(contentHash, composer, contentHash, contentSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, contentMaterialized);
            Modifier modifier = Modifier.Companion;
            Modifier topBarWidth = androidx.compose.foundation.layout.c.d(modifier);
            Modifier topBarModifier = androidx.compose.foundation.layout.a.l(WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.a.b(ColorKt.Color(4279111700L),
                    topBarWidth)), 12.0F, 6.0F, 12.0F, 8.0F);
            MeasurePolicy topBarPolicy = wk.a(new SpacedArrangement(8.0F), start, composer, 6);
            int topBarHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = kr.E(composer, topBarModifier);
            Function0 topBarFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topBarFactory);
            } else {
                composer.useNode();
            }
            Function2 topBarSetHash = w9.e(composer, topBarPolicy, composer, topBarLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                w9.s(topBarHash, composer, topBarHash, topBarSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, topBarMaterialized);
            SpacedArrangement infoSpacing = new SpacedArrangement(6.0F);
            Modifier infoRowWidth = androidx.compose.foundation.layout.c.d(modifier);
            MeasurePolicy infoRowPolicy = h61.a(infoSpacing, centerVertically, composer, 54);
            int infoRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = kr.E(composer, infoRowWidth);
            Function0 infoRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoRowFactory);
            } else {
                composer.useNode();
            }
            Function2 infoRowSetHash = w9.g(composer, infoRowPolicy, composer, infoRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoRowHash)) {
                w9.s(infoRowHash, composer, infoRowHash, infoRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, infoRowMaterialized);
            Modifier exposureChipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(j61.a(1.0F),
                    ColorKt.Color(4279967268L), e61.a(14.0F)), 10.0F, 6.0F);
            lb rowStart = pl0.a;
            MeasurePolicy exposureChipPolicy = h61.a(rowStart, centerVertically, composer, 48);
            int exposureChipHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap exposureChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier exposureChipMaterialized = kr.E(composer, exposureChipModifier);
            Function0 exposureChipFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(exposureChipFactory);
            } else {
                composer.useNode();
            }
            Function2 exposureChipSetHash = w9.g(composer, exposureChipPolicy, composer, exposureChipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), exposureChipHash)) {
                w9.s(exposureChipHash, composer, exposureChipHash, exposureChipSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, exposureChipMaterialized);
            // Joins the lens name, the ISO value and MeasureUiUtils.formatExposureTime(exposureTime) with separator literals.
            // The same formatExposureTime call formats the shutter label in ExposureControls.
            uk1.b(((ExposureInfo) exposureInfoState.getValue()).getLabel() + " \u00b7 ISO "
                    + ((ExposureInfo) exposureInfoState.getValue()).getIso() + " \u00b7 "
                    + MeasureUiUtils.formatExposureTime(((ExposureInfo) exposureInfoState.getValue()).getExposureTime()), null, ot1.H(), TextUnitKt.getSp(11),
                    FontWeight.Medium, 0L, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
            composer.endNode();
            Modifier paramsChipClip = kr.l(modifier, e61.a(14.0F));
            long accent = ACCENT_COLOR;
            Modifier paramsChipBorder = ot1.o(androidx.compose.foundation.a.b(mk.b(0.22F, accent), paramsChipClip), 1.0F,
                    mk.b(0.8F, accent), e61.a(14.0F));
            Object onShowParams = composer.rememberedValue();
            if (onShowParams == empty) {
                // CameraScreenStateCallback tag 1 receives the dialog holder that gates CalibrationUiKt.CardSection above, where CameraScreenStateCallback tag 0 on
                // the same holder is the dismiss object. Built once because it depends on nothing
                // else.
                onShowParams = new CameraScreenStateCallback(showParamsDialog, 1);
                composer.updateRememberedValue(onShowParams);
            }
            Modifier paramsChipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(paramsChipBorder,
                    false, null, (Function0) onShowParams, 7), 8.0F, 5.0F);
            MeasurePolicy paramsChipPolicy = ve.e(topStart, false);
            int paramsChipHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap paramsChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier paramsChipMaterialized = kr.E(composer, paramsChipModifier);
            Function0 paramsChipFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(paramsChipFactory);
            } else {
                composer.useNode();
            }
            Function2 paramsChipSetHash = w9.f(composer, paramsChipPolicy, composer, paramsChipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), paramsChipHash)) {
                w9.s(paramsChipHash, composer, paramsChipHash, paramsChipSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, paramsChipMaterialized);
            // The chip text is the ScaleFormatter summary of the current microscope parameters, drawn in ACCENT_COLOR.
            uk1.b(ScaleFormatter.describe((ImageState) microscopeState.getValue()), null, accent, TextUnitKt.getSp(10), kr.x(), 0L, 0L, 0, false,
                    1, 0, null, composer, 200064, 3456, 118738);
            composer.endNode();
            Modifier resetChipClip = kr.l(modifier, e61.a(14.0F));
            Modifier resetChipBackground = androidx.compose.foundation.a.b(ColorKt.Color(4280493872L), resetChipClip);
            boolean resetInvalid = composer.changedInstance(viewModel);
            Object onReset = composer.rememberedValue();
            if (resetInvalid || onReset == empty) {
                // yg tag 3 is the reset chip's action, rebuilt only for a new view model.
                onReset = new StackingActionHandler(viewModel, 3);
                composer.updateRememberedValue(onReset);
            }
            Modifier resetChipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(resetChipBackground,
                    false, null, (Function0) onReset, 7), 8.0F, 5.0F);
            MeasurePolicy resetChipPolicy = ve.e(topStart, false);
            int resetChipHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap resetChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier resetChipMaterialized = kr.E(composer, resetChipModifier);
            Function0 resetChipFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(resetChipFactory);
            } else {
                composer.useNode();
            }
            Function2 resetChipSetHash = w9.f(composer, resetChipPolicy, composer, resetChipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), resetChipHash)) {
                w9.s(resetChipHash, composer, resetChipHash, resetChipSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, resetChipMaterialized);
            uk1.b("\u91cd\u7f6e", null, ot1.G(), TextUnitKt.getSp(10), kr.B(), 0L, 0L, 0, false, 1, 0, null, composer, 200070, 3456,
                    118738);
            composer.endNode();
            composer.endNode();
            Modifier toggleRowWidth = androidx.compose.foundation.layout.c.d(modifier);
            SpacedArrangement toggleSpacing = new SpacedArrangement(8.0F);
            Bias1D top = s2.n;
            MeasurePolicy toggleRowPolicy = h61.a(toggleSpacing, top, composer, 6);
            int toggleRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier toggleRowMaterialized = kr.E(composer, toggleRowWidth);
            Function0 toggleRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(toggleRowFactory);
            } else {
                composer.useNode();
            }
            Function2 toggleRowSetHash = w9.g(composer, toggleRowPolicy, composer, toggleRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), toggleRowHash)) {
                w9.s(toggleRowHash, composer, toggleRowHash, toggleRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, toggleRowMaterialized);
            // The label literal is chosen by peakingEnabled, and the same flag is passed as
            // checked.
            String peakingLabel = getFocusState(settingsState).peakingEnabled ? "\u5cf0\u503c\u5bf9\u7126: \u5f00"
                    : "\u5cf0\u503c\u5bf9\u7126: \u5173";
            boolean peakingOn = getFocusState(settingsState).peakingEnabled;
            // The accent follows the chosen peaking colour, built by r4.c from its getR, getG and
            // getB with 1.0F and uk.e. PeakingControls builds its swatches with the same call, so
            // this toggle matches the swatch picked there.
            long peakingColor = ColorKt.Color(getFocusState(settingsState).peakingColor.getR(),
                    getFocusState(settingsState).peakingColor.getG(), getFocusState(settingsState).peakingColor.getB(),
                    1.0F, uk.e);
            Modifier peakingWeight = j61.a(1.0F);
            boolean peakingInvalid = composer.changedInstance(viewModel);
            Object onTogglePeaking = composer.rememberedValue();
            if (peakingInvalid || onTogglePeaking == empty) {
                onTogglePeaking = new StackingActionHandler(viewModel, 4);
                composer.updateRememberedValue(onTogglePeaking);
            }
            // changed 0 because the peaking accent varies. The monochrome and reticle toggles pass
            // 384, the 0x180 bits, because their accent is the fixed constant.
            ToggleRow(peakingLabel, peakingOn, peakingColor, peakingWeight, (Function0) onTogglePeaking, composer, 0);
            String monoLabel = getFocusState(settingsState).peakingMonoBackground ? "\u9ed1\u767d\u5e95: \u5f00"
                    : "\u9ed1\u767d\u5e95: \u5173";
            boolean monoOn = getFocusState(settingsState).peakingMonoBackground;
            Modifier monoWeight = j61.a(1.0F);
            boolean monoInvalid = composer.changedInstance(viewModel);
            Object onToggleMono = composer.rememberedValue();
            if (monoInvalid || onToggleMono == empty) {
                // yg tags 4, 5 and 6 are the actions of the three toggles, in the order drawn;
                // each is rebuilt only for a new view model.
                onToggleMono = new StackingActionHandler(viewModel, 5);
                composer.updateRememberedValue(onToggleMono);
            }
            ToggleRow(monoLabel, monoOn, accent, monoWeight, (Function0) onToggleMono, composer, 384);
            String reticleLabel = getFocusState(settingsState).showEyepieceGuide ? "\u76ee\u955c\u51c6\u661f: \u5f00"
                    : "\u76ee\u955c\u51c6\u661f: \u5173";
            boolean reticleOn = getFocusState(settingsState).showEyepieceGuide;
            Modifier reticleWeight = j61.a(1.0F);
            boolean reticleInvalid = composer.changedInstance(viewModel);
            Object onToggleReticle = composer.rememberedValue();
            if (reticleInvalid || onToggleReticle == empty) {
                onToggleReticle = new StackingActionHandler(viewModel, 6);
                composer.updateRememberedValue(onToggleReticle);
            }
            ToggleRow(reticleLabel, reticleOn, accent, reticleWeight, (Function0) onToggleReticle, composer, 384);
            composer.endNode();
            // This banner appears only while getSweepProgress reports recording. The else branch
            // calls composer.startReplaceGroup with a key also used by the other empty branches.
            if (getSweepProgress(sweepState).recording) {
                composer.startReplaceGroup(-942795598);
                yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 6.0F));
                // elapsedSeconds 125 gives minutes 2 and seconds 5, shown below as 02:05. Minutes
                // are not capped, so 6000 seconds shows as 100:00.
                int minutes = getSweepProgress(sweepState).elapsedSeconds / 60;
                int seconds = getSweepProgress(sweepState).elapsedSeconds % 60;
                Modifier sweepBannerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(modifier),
                        ColorKt.Color(3428453131L), e61.a(8.0F)), 10.0F, 6.0F);
                MeasurePolicy sweepBannerPolicy = h61.a(pl0.d, centerVertically, composer, 54);
                int sweepBannerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap sweepBannerLocals = composer.getCurrentCompositionLocalMap();
                Modifier sweepBannerMaterialized = kr.E(composer, sweepBannerModifier);
                Function0 sweepBannerFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sweepBannerFactory);
                } else {
                    composer.useNode();
                }
                Function2 sweepBannerSetHash = w9.g(composer, sweepBannerPolicy, composer, sweepBannerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sweepBannerHash)) {
                    w9.s(sweepBannerHash, composer, sweepBannerHash, sweepBannerSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, sweepBannerMaterialized);
                long bannerTextColor = ot1.H();
                long bannerTextSize = TextUnitKt.getSp(11);
                FontWeight bannerWeight = kr.B();
                uk1.b("\u25cf 4K \u626b\u7126\u5f55\u5236\u4e2d \u00b7 \u8bf7\u5300\u901f\u6162\u8f6c\u663e\u5fae\u955c\u7ec6\u51c6\u7126\u87ba\u65cb",
                        j61.a(1.0F), bannerTextColor, bannerTextSize, bannerWeight, 0L, 0L, 2, false, 1, 0, null,
                        composer, 200070, 3120, 120784);
                yd0.e(composer, androidx.compose.foundation.layout.c.n(8.0F));
                // Locale.US fixes the digits, and %02d pads single digits with a zero.
                uk1.b(String.format(Locale.US, "%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2)), null, accent,
                        TextUnitKt.getSp(12), kr.x(), 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-957921459);
                composer.endReplaceGroup();
            }
            // The bracket banner shows getStatusText() of the run state. CameraScreenStateCallback tag 2 over
            // bracketRunState is the progress source for k21.b, rebuilt when
            // composer.changed(bracketRunState) returns true.
            if (((ProgressState) bracketRunState.getValue()).isRunning) {
                composer.startReplaceGroup(-941330445);
                yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 4.0F));
                Modifier bracketBannerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(modifier),
                        ColorKt.Color(3423615530L), e61.a(8.0F)), 10.0F, 6.0F);
                MeasurePolicy bracketBannerPolicy = h61.a(rowStart, centerVertically, composer, 48);
                int bracketBannerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap bracketBannerLocals = composer.getCurrentCompositionLocalMap();
                Modifier bracketBannerMaterialized = kr.E(composer, bracketBannerModifier);
                Function0 bracketBannerFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(bracketBannerFactory);
                } else {
                    composer.useNode();
                }
                Function2 bracketBannerSetHash = w9.g(composer, bracketBannerPolicy, composer, bracketBannerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bracketBannerHash)) {
                    w9.s(bracketBannerHash, composer, bracketBannerHash, bracketBannerSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, bracketBannerMaterialized);
                uk1.b(((ProgressState) bracketRunState.getValue()).getStatusText(), null, ColorKt.Color(4285132974L),
                        TextUnitKt.getSp(11), kr.B(), 0L, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786);
                composer.endNode();
                boolean bracketProgressInvalid = composer.changed(bracketRunState);
                Object bracketProgress = composer.rememberedValue();
                if (bracketProgressInvalid || bracketProgress == empty) {
                    bracketProgress = new CameraScreenStateCallback(bracketRunState, 2);
                    composer.updateRememberedValue(bracketProgress);
                }
                k21.b((Function0) bracketProgress,
                        androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier), 3.0F),
                        ColorKt.Color(4285132974L), ot1.C(), 0, 0.0F, null, composer, 3504);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-957921459);
                composer.endReplaceGroup();
            }
            State bracketRunRef;
            // The interval banner needs a running state with countdown at 0. The countdown overlay
            // further down needs countdown above 0, so the two are never shown together.
            if (getDebounceState(intervalRunState).running && getDebounceState(intervalRunState).countdown == 0) {
                composer.startReplaceGroup(-940048688);
                yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 6.0F));
                Modifier intervalBannerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.d(modifier),
                        ColorKt.Color(3425309952L), e61.a(8.0F)), 10.0F, 6.0F);
                MeasurePolicy intervalBannerPolicy = h61.a(rowStart, centerVertically, composer, 48);
                int intervalBannerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap intervalBannerLocals = composer.getCurrentCompositionLocalMap();
                Modifier intervalBannerMaterialized = kr.E(composer, intervalBannerModifier);
                Function0 intervalBannerFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(intervalBannerFactory);
                } else {
                    composer.useNode();
                }
                Function2 intervalBannerSetHash = w9.g(composer, intervalBannerPolicy, composer, intervalBannerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), intervalBannerHash)) {
                    w9.s(intervalBannerHash, composer, intervalBannerHash, intervalBannerSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, intervalBannerMaterialized);
                // getShotsTaken() follows the leading literal. When shotLimit is above 0, w9.k
                // joins the slash literal with the limit; otherwise a closing literal is used. 0
                // is the value IntervalControls stores under countUnlimited.
                String intervalText = w9.l("\u5b9a\u65f6\u8fde\u62cd\u4e2d \u00b7 \u8bf7\u7f13\u6162\u65cb\u8f6c\u7ec6\u51c6\u7126\u87ba\u65cb \u00b7 \u5df2\u62cd ",
                        getDebounceState(intervalRunState).shotsTaken,
                        ((IntervalSettings) intervalState.getValue()).maxShots > 0
                                ? w9.k("/", ((IntervalSettings) intervalState.getValue()).maxShots) : " \u5f20");
                long intervalTextSize = TextUnitKt.getSp(11);
                FontWeight intervalWeight = kr.B();
                // bracketRunRef is set on both branches, so it is definitely assigned for the busy
                // test next to the shutter.
                bracketRunRef = bracketRunState;
                uk1.b(intervalText, null, accent, intervalTextSize, intervalWeight, 0L, 0L, 2, false, 1, 0, null, composer,
                        200064, 3120, 120786);
                composer.endNode();
                boolean intervalProgressInvalid = composer.changed(intervalRunState);
                Object intervalProgress = composer.rememberedValue();
                if (intervalProgressInvalid || intervalProgress == empty) {
                    // CameraScreenStateCallback tag 3 over intervalRunState is the progress source for k21.b, rebuilt
                    // when composer.changed(intervalRunState) returns true.
                    intervalProgress = new CameraScreenStateCallback(intervalRunState, 3);
                    composer.updateRememberedValue(intervalProgress);
                }
                k21.b((Function0) intervalProgress,
                        androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier), 3.0F), accent,
                        ot1.C(), 0, 0.0F, null, composer, 3504);
            } else {
                bracketRunRef = bracketRunState;
                composer.startReplaceGroup(-957921459);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier previewWeight = kr.m(zk.a(androidx.compose.foundation.layout.c.d(modifier)));
            Modifier previewBackground = androidx.compose.foundation.a.b(ot1.B(), previewWeight);
            // Preview size and sensor orientation from the camera info go to zh1.b along with PreviewTapHandler
            // tag 1. PreviewTapHandler also receives the focus indicator and tap counter holders, and is rebuilt
            // when composer.changed(cameraInfoState) or composer.changedInstance(viewModel) returns true.
            Size previewSize = ((CameraConfig) cameraInfoState.getValue()).previewBufferSize;
            Integer sensorOrientation = ((CameraConfig) cameraInfoState.getValue()).sensorOrientation;
            boolean tapInvalid = composer.changed(cameraInfoState) | composer.changedInstance(viewModel);
            Object onTapFocus = composer.rememberedValue();
            if (tapInvalid || onTapFocus == empty) {
                PreviewTapHandler tapHandler = new PreviewTapHandler(viewModel, cameraInfoState, focusIndicatorState, tapCounter, 1);
                composer.updateRememberedValue(tapHandler);
                onTapFocus = tapHandler;
            }
            Modifier previewTap = zh1.b(previewBackground, previewSize, sensorOrientation, (Function2) onTapFocus);
            Object onPinch = composer.rememberedValue();
            // PreviewPinchHandler tag 3 gets the scale and offset holders and is built once. zh1.a attaches it
            // under the literal key preview_loupe.
            if (onPinch == empty) {
                onPinch = new PreviewPinchHandler(previewScale, previewOffsetX, previewOffsetY, 3);
                composer.updateRememberedValue(onPinch);
            }
            Modifier previewModifier = zh1.a(previewTap, "preview_loupe", (Function2) onPinch);
            MeasurePolicy previewPolicy = ve.e(topStart, false);
            int previewHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = kr.E(composer, previewModifier);
            Function0 previewFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewFactory);
            } else {
                composer.useNode();
            }
            Function2 previewSetHash = w9.f(composer, previewPolicy, composer, previewLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                w9.s(previewHash, composer, previewHash, previewSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, previewMaterialized);
            Modifier previewViewSize = androidx.compose.foundation.layout.c.b();
            // y1 tag 1 receives the lifecycle owner, the view model, both surface holders and
            // settingsState, and is the factory passed to androidx.compose.ui.viewinterop.a.b. It
            // is rebuilt when the check on lifecycleOwner, viewModel or settingsState returns
            // true.
            boolean previewViewInvalid = composer.changedInstance(lifecycleOwner) | composer.changedInstance(viewModel) | composer.changed(settingsState);
            Object previewViewFactory = composer.rememberedValue();
            if (previewViewInvalid || previewViewFactory == empty) {
                ToolStateLambda viewFactory = new ToolStateLambda(lifecycleOwner, viewModel, overlayViewRef, previewSurfaceRef, (MutableState) settingsState, 1);
                composer.updateRememberedValue(viewFactory);
                previewViewFactory = viewFactory;
            }
            androidx.compose.ui.viewinterop.a.b((Function1) previewViewFactory, previewViewSize, null, composer, 48);
            // The reticle layer is drawn only when reticleEnabled is set. Its y1 tag 2 uses camera
            // info, scale, both offsets and settings, and is rebuilt when composer.changed returns true
            // for cameraInfoState or settingsState.
            if (getFocusState(settingsState).showEyepieceGuide) {
                composer.startReplaceGroup(1075759439);
                Modifier reticleSize = androidx.compose.foundation.layout.c.b();
                boolean reticleDrawInvalid = composer.changed(cameraInfoState) | composer.changed(settingsState);
                Object drawReticle = composer.rememberedValue();
                if (reticleDrawInvalid || drawReticle == empty) {
                    drawReticle = new ToolStateLambda((MutableState) cameraInfoState, (Object) previewScale, (MutableState) previewOffsetX, (Object) previewOffsetY,
                            (MutableState) settingsState, 2);
                    composer.updateRememberedValue(drawReticle);
                }
                ot1.c(6, composer, (Function1) drawReticle, reticleSize);
            } else {
                composer.startReplaceGroup(1051712925);
            }
            composer.endReplaceGroup();
            // delayMs 1500 shows 1.5s in the centre of the preview. 0 or less draws nothing,
            // through the else branch's own startReplaceGroup key.
            int delayMs = ((Number) delayCountdownState.getValue()).intValue();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            if (delayMs > 0) {
                composer.startReplaceGroup(1079323757);
                Modifier delayClip = kr.l(boxScope.a(modifier, center), e61.a(16.0F));
                Modifier delayModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(ColorKt.Color(3137339392L),
                        delayClip), 24.0F, 14.0F);
                MeasurePolicy delayPolicy = ve.e(center, false);
                int delayHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap delayLocals = composer.getCurrentCompositionLocalMap();
                Modifier delayMaterialized = kr.E(composer, delayModifier);
                Function0 delayFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(delayFactory);
                } else {
                    composer.useNode();
                }
                Function2 delaySetHash = w9.f(composer, delayPolicy, composer, delayLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), delayHash)) {
                    w9.s(delayHash, composer, delayHash, delaySetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, delayMaterialized);
                uk1.b(String.format(Locale.US, "%.1fs",
                        Arrays.copyOf(new Object[]{Float.valueOf(((Number) delayCountdownState.getValue()).intValue() / 1000.0F)}, 1)),
                        null, accent, TextUnitKt.getSp(36), kr.x(), 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051712925);
                composer.endReplaceGroup();
            }
            // Above 1.05 the chip background is ACCENT_COLOR and the label formats the scale with
            // one decimal in Locale.US, so 2.0 shows 2.0. At 1.05 or below, a fixed literal is
            // shown on an r4.e background.
            Modifier zoomChipClip = kr.l(androidx.compose.foundation.layout.a.i(boxScope.a(modifier, s2.g), 10.0F), e61.a(14.0F));
            Modifier zoomChipBackground = androidx.compose.foundation.a.b(previewScale.getFloatValue() > 1.05F ? accent : ColorKt.Color(2566914048L),
                    zoomChipClip);
            Object onZoomToggle = composer.rememberedValue();
            MutableFloatState scaleRef;
            if (onZoomToggle == empty) {
                // nc tag 1 receives the three holders and is built once, because it depends on no
                // value read here.
                onZoomToggle = new DispatchTask(scaleRef = previewScale, previewOffsetX, previewOffsetY, 1);
                composer.updateRememberedValue(onZoomToggle);
            } else {
                scaleRef = previewScale;
            }
            Modifier zoomChipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(zoomChipBackground,
                    false, null, (Function0) onZoomToggle, 7), 9.0F, 4.0F);
            MeasurePolicy zoomChipPolicy = ve.e(topStart, false);
            int zoomChipHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap zoomChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier zoomChipMaterialized = kr.E(composer, zoomChipModifier);
            Function0 zoomChipFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(zoomChipFactory);
            } else {
                composer.useNode();
            }
            Function2 zoomChipSetHash = w9.f(composer, zoomChipPolicy, composer, zoomChipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), zoomChipHash)) {
                w9.s(zoomChipHash, composer, zoomChipHash, zoomChipSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, zoomChipMaterialized);
            uk1.b(scaleRef.getFloatValue() > 1.05F
                    ? String.format(Locale.US, "\u9884\u89c8\u653e\u5927 %.1fx (\u70b9\u6309\u5207\u6362/\u590d\u4f4d)",
                    Arrays.copyOf(new Object[]{Float.valueOf(scaleRef.getFloatValue())}, 1))
                    : "\u53cc\u6307\u653e\u5927\u9884\u89c8 \u00b7 1x", null, scaleRef.getFloatValue() > 1.05F ? ot1.B() : ot1.H(),
                    TextUnitKt.getSp(10), kr.x(), 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.endNode();
            // The indicator object is the rebuild key for h tag 2: composer.changed(indicator) returning
            // true builds a new drawing object for it.
            Offset indicator = getPreviewState(focusIndicatorState);
            if (indicator != null) {
                composer.startReplaceGroup(1081749693);
                Modifier indicatorSize = androidx.compose.foundation.layout.c.b();
                boolean indicatorInvalid = composer.changed(indicator);
                Object drawIndicator = composer.rememberedValue();
                if (indicatorInvalid || drawIndicator == empty) {
                    drawIndicator = new DispatchingFunction(2, indicator);
                    composer.updateRememberedValue(drawIndicator);
                }
                ot1.c(6, composer, (Function1) drawIndicator, indicatorSize);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051712925);
                composer.endReplaceGroup();
            }
            // Visibility comes from isCaptureActive(feedbackVisible), the flag handed to the PreviewMarkEffect tag
            // 9 object.
            androidx.compose.animation.a.b(isCaptureActive(feedbackVisible), null, wx.a(null, 3), wx.b(null, 3), null,
                    composer, 200064);
            // Shown whenever the controller's status message is non-null. The second read falls
            // back to an empty string if the value is null by then.
            if ((String) statusMessageState.getValue() != null) {
                composer.startReplaceGroup(1082872265);
                Modifier statusModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(boxScope.a(modifier,
                        center), ColorKt.Color(3432579072L), e61.a(12.0F)), 16.0F);
                MeasurePolicy statusPolicy = ve.e(topStart, false);
                int statusHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = kr.E(composer, statusModifier);
                Function0 statusFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                Function2 statusSetHash = w9.f(composer, statusPolicy, composer, statusLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    w9.s(statusHash, composer, statusHash, statusSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, statusMaterialized);
                String message = (String) statusMessageState.getValue();
                String statusText = message == null ? "" : message;
                uk1.b(statusText, null, ot1.H(), TextUnitKt.getSp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051712925);
                composer.endReplaceGroup();
            }
            // The countdown circle is drawn only while the interval run is active and its
            // countdown is above 0. It shows the number and a literal under it.
            if (getDebounceState(intervalRunState).running && getDebounceState(intervalRunState).countdown > 0) {
                composer.startReplaceGroup(1083365196);
                Modifier countdownModifier = ot1.o(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.k(boxScope.a(modifier,
                        center), 110.0F), ColorKt.Color(3003121664L), e61.c()), 2.0F, accent, e61.c());
                MeasurePolicy countdownPolicy = ve.e(center, false);
                int countdownHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap countdownLocals = composer.getCurrentCompositionLocalMap();
                Modifier countdownMaterialized = kr.E(composer, countdownModifier);
                Function0 countdownFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(countdownFactory);
                } else {
                    composer.useNode();
                }
                Function2 countdownSetHash = w9.f(composer, countdownPolicy, composer, countdownLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), countdownHash)) {
                    w9.s(countdownHash, composer, countdownHash, countdownSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, countdownMaterialized);
                MeasurePolicy countdownColumnPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
                int countdownColumnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap countdownColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier countdownColumnMaterialized = kr.E(composer, modifier);
                Function0 countdownColumnFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(countdownColumnFactory);
                } else {
                    composer.useNode();
                }
                Function2 countdownColumnSetHash = w9.e(composer, countdownColumnPolicy, composer, countdownColumnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), countdownColumnHash)) {
                    w9.s(countdownColumnHash, composer, countdownColumnHash, countdownColumnSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, countdownColumnMaterialized);
                // The countdown number is String.valueOf of the int, drawn at TextUnitKt.getSp(42) in
                // ACCENT_COLOR.
                uk1.b(String.valueOf(getDebounceState(intervalRunState).countdown), null, accent, TextUnitKt.getSp(42), kr.x(), 0L, 0L,
                        0, false, 0, 0, null, composer, 200064, 0, 131026);
                uk1.b("\u9632\u6296\u5012\u8ba1\u65f6", null, ot1.H(), TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3462, 0, 131058);
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(1051712925);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier bottomPanelWidth = androidx.compose.foundation.layout.c.d(modifier);
            Modifier bottomPanelModifier = androidx.compose.foundation.layout.a.m(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.a.b(PANEL_COLOR,
                    bottomPanelWidth)), 0.0F, 0.0F, 0.0F, 14.0F, 7);
            MeasurePolicy bottomPanelPolicy = wk.a(topArrangement, start, composer, 0);
            int bottomPanelHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap bottomPanelLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomPanelMaterialized = kr.E(composer, bottomPanelModifier);
            Function0 bottomPanelFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bottomPanelFactory);
            } else {
                composer.useNode();
            }
            Function2 bottomPanelSetHash = w9.e(composer, bottomPanelPolicy, composer, bottomPanelLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomPanelHash)) {
                w9.s(bottomPanelHash, composer, bottomPanelHash, bottomPanelSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, bottomPanelMaterialized);
            Modifier tabPanelModifier = androidx.compose.foundation.layout.a.j(id0.I(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier),
                    134.0F), id0.z(composer)), 14.0F, 6.0F);
            MeasurePolicy tabPanelPolicy = ve.e(s2.h, false);
            int tabPanelHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap tabPanelLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabPanelMaterialized = kr.E(composer, tabPanelModifier);
            Function0 tabPanelFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tabPanelFactory);
            } else {
                composer.useNode();
            }
            Function2 tabPanelSetHash = w9.f(composer, tabPanelPolicy, composer, tabPanelLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabPanelHash)) {
                w9.s(tabPanelHash, composer, tabPanelHash, tabPanelSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, tabPanelMaterialized);
            // A null stored tab falls back to PEAKING, so the switch always gets a constant.
            ProControlTab storedTab = (ProControlTab) selectedTab.getValue();
            ProControlTab tab = storedTab == null ? ProControlTab.PEAKING : storedTab;
            State settingsRef;
            // Only one panel is drawn per pass. Every case sets settingsRef because the tab-value
            // code below reads the settings through it.
            switch (tab) {
                case MODE_OPTIONS:
                    {
                        settingsRef = settingsState;
                        composer.startReplaceGroup(-711002071);
                        CaptureMode mode = getCaptureMode(modeState);
                        switch (mode) {
                            case INTERVAL_PHOTO:
                                composer.startReplaceGroup(-300028175);
                                // MODE_OPTIONS picks the panel of the current capture mode, and
                                // each call passes dirty & 0xe.
                                IntervalControls(viewModel, composer, dirty & 0xe);
                                composer.endReplaceGroup();
                                break;
                            case VIDEO_4K_SWEEP:
                                composer.startReplaceGroup(-300025421);
                                VideoSweepControls(viewModel, composer, dirty & 0xe);
                                composer.endReplaceGroup();
                                break;
                            case AUTO_FOCUS_BRACKET:
                                composer.startReplaceGroup(-300022478);
                                FocusBracketControls(viewModel, composer, dirty & 0xe);
                                composer.endReplaceGroup();
                                break;
                            case SINGLE_PHOTO:
                                composer.startReplaceGroup(-300019759);
                                SinglePhotoControls(viewModel, composer, dirty & 0xe);
                                composer.endReplaceGroup();
                                break;
                            default:
                                composer.startReplaceGroup(-300030215);
                                composer.endReplaceGroup();
                                // A mode not listed throws NoWhenBranchMatchedException. That skips
                                // the rest of the screen and the scope step at the end.
                                throw new NoWhenBranchMatchedException();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                case PEAKING:
                    settingsRef = settingsState;
                    composer.startReplaceGroup(-300016592);
                    PeakingControls(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case FOCUS:
                    settingsRef = settingsState;
                    composer.startReplaceGroup(-300014226);
                    FocusControls(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case EXPOSURE:
                    settingsRef = settingsState;
                    composer.startReplaceGroup(-300011823);
                    ExposureControls(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case WB:
                    settingsRef = settingsState;
                    composer.startReplaceGroup(-300009515);
                    WhiteBalanceControls(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case LENS_ZOOM:
                    {
                        composer.startReplaceGroup(-300005911);
                        // xg tag 0 receives the view model, overlay view, settings and preview
                        // surface holders. It is rebuilt when composer.changed(settingsState) or
                        // composer.changedInstance(viewModel) returns true. LensZoomControls hands it to qc tag
                        // 5 with each lens.
                        boolean lensInvalid = composer.changed(settingsState) | composer.changedInstance(viewModel);
                        Object onLensChanged = composer.rememberedValue();
                        if (!lensInvalid && onLensChanged != empty) {
                            settingsRef = settingsState;
                        } else {
                            ConfigurableTransform lensCallback = new ConfigurableTransform(viewModel, overlayViewRef, settingsRef = settingsState, previewSurfaceRef, 0);
                            composer.updateRememberedValue(lensCallback);
                            onLensChanged = lensCallback;
                        }
                        LensZoomControls(viewModel, (Function1) onLensChanged, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    composer.startReplaceGroup(-300031096);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            composer.endNode();
            // Cached by the mode ordinal, yet the list is the same six tabs whatever the mode.
            boolean modeChanged = composer.changed(getCaptureMode(modeState).ordinal());
            Object tabList = composer.rememberedValue();
            if (modeChanged || tabList == empty) {
                tabList = CollectionsKt.listOf(new ProControlTab[]{ProControlTab.MODE_OPTIONS, ProControlTab.PEAKING, ProControlTab.FOCUS,
                        ProControlTab.EXPOSURE, ProControlTab.WB, ProControlTab.LENS_ZOOM});
                composer.updateRememberedValue(tabList);
            }
            Iterable tabs = (List) tabList;
            Modifier tabRowModifier = androidx.compose.foundation.layout.a.j(id0.v(androidx.compose.foundation.layout.c.d(modifier),
                    id0.z(composer)), 8.0F, 4.0F);
            MeasurePolicy tabRowPolicy = w9.j(6.0F, top, composer, 6);
            int tabRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = kr.E(composer, tabRowModifier);
            Function0 tabRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tabRowFactory);
            } else {
                composer.useNode();
            }
            Function2 tabRowSetHash = w9.g(composer, tabRowPolicy, composer, tabRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabRowHash)) {
                w9.s(tabRowHash, composer, tabRowHash, tabRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, tabRowMaterialized);
            // Read again after the panel with the same PEAKING fallback, so the highlighted tab
            // matches the panel drawn above.
            ProControlTab currentTab = (ProControlTab) selectedTab.getValue();
            if (currentTab == null) {
                currentTab = ProControlTab.PEAKING;
            }
            composer.startReplaceGroup(805109440);
            Iterator tabIterator = tabs.iterator();
            long tabColor;
            while (true) {
                boolean hasNext = tabIterator.hasNext();
                // tabColor is reset to ACCENT_COLOR at each pass head and on exit. Each tab starts
                // with the accent, an unselected tab swaps it for ot1.G() below, and after the
                // loop the mode row gets ACCENT_COLOR.
                tabColor = ACCENT_COLOR;
                if (!hasNext) {
                    break;
                }
                ProControlTab tabItem = (ProControlTab) tabIterator.next();
                int tabSelected;
                if (currentTab == tabItem) {
                    tabSelected = 1;
                } else {
                    tabSelected = 0;
                }
                // MODE_OPTIONS is titled with the capture mode's label followed by a literal;
                // every other tab uses its own getLabel().
                String tabTitle = tabItem == ProControlTab.MODE_OPTIONS ? getCaptureMode(modeState).getLabel() + "\u8bbe\u7f6e"
                        : tabItem.getLabel();
                // AUTO stays when no case replaces it: an EXPOSURE setting that is neither manual
                // nor locked, and WB in AUTO.
                String tabValue = "AUTO";
                switch (tabItem) {
                    case MODE_OPTIONS:
                        {
                            CaptureMode mode = getCaptureMode(modeState);
                            switch (mode) {
                                case INTERVAL_PHOTO:
                                    // intervalMs / 1000.0F is concatenated as a float, so 1500
                                    // gives 1.5s, 1000 gives 1.0s and 200 gives 0.2s.
                                    tabValue = ((IntervalSettings) intervalState.getValue()).intervalMs / 1000.0F + "s";
                                    break;
                                case VIDEO_4K_SWEEP:
                                    tabValue = NumberLabels.withUnit("fps", getVideoSettings(videoSettingsState).getFrameRate());
                                    break;
                                case AUTO_FOCUS_BRACKET:
                                    // PHOTO_STACK passes getStepCount() to NumberLabels.withUnit with a literal;
                                    // every other output mode passes getSweepSeconds() with s.
                                    tabValue = ((FocusBracketSettings) bracketState.getValue()).outputMode == FocusBracketOutputMode.PHOTO_STACK
                                            ? NumberLabels.withUnit("\u6b65", ((FocusBracketSettings) bracketState.getValue()).getStepCount())
                                            : NumberLabels.withUnit("s", ((FocusBracketSettings) bracketState.getValue()).getSweepSeconds());
                                    break;
                                case SINGLE_PHOTO:
                                    {
                                        // -1 gives one literal and 0 another. Any other delay uses
                                        // %.1fs in Locale.US, so 500 gives 0.5s and 2000 gives
                                        // 2.0s. These are the values SinglePhotoControls offers.
                                        int shutterDelay = getFocusState(settingsRef).singleShotDelayMs;
                                        if (shutterDelay != -1) {
                                            if (shutterDelay != 0) {
                                                tabValue = String.format(Locale.US, "%.1fs",
                                                        Arrays.copyOf(new Object[]{Float.valueOf(getFocusState(settingsRef).singleShotDelayMs / 1000.0F)},
                                                        1));
                                                break;
                                            }
                                            tabValue = "\u5373\u62cd";
                                            break;
                                        }
                                        tabValue = "3\u5e27\u4f18";
                                        break;
                                    }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                    case PEAKING:
                        // With peaking on, the tab shows the colour's getLabel(); with it off, a
                        // literal.
                        tabValue = getFocusState(settingsRef).peakingEnabled ? getFocusState(settingsRef).peakingColor.getLabel()
                                : "\u5173";
                        break;
                    case FOCUS:
                        // Unlocked focus shows AF. Locked below 0.03 D shows a literal, and locked
                        // at 0.03 D or above shows %.1fD in the default locale, so 3.04F gives
                        // 3.0D.
                        tabValue = getFocusState(settingsRef).isManualFocusEnabled()
                                ? getFocusState(settingsRef).focusDistanceDiopters < 0.03F ? "\u221e\u9501"
                                : String.format("%.1fD", Arrays.copyOf(new Object[]{Float.valueOf(getFocusState(settingsRef).focusDistanceDiopters)}, 1))
                                : "AF";
                        break;
                    case EXPOSURE:
                        // Manual exposure is tested first, so a manual setting shows M even if
                        // exposureLocked is also set.
                        if (getFocusState(settingsRef).isManualExposureEnabled()) {
                            tabValue = "M";
                            break;
                        }
                        if (getFocusState(settingsRef).isAeLocked()) {
                            tabValue = "AE\u9501";
                        }
                        break;
                    case WB:
                        {
                            // Each preset white balance mode maps to its own literal and AUTO
                            // keeps AUTO. MANUAL_KELVIN passes getKelvin() to NumberLabels.withUnit with K.
                            WhiteBalanceMode mode = getFocusState(settingsRef).getWbMode();
                            switch (mode) {
                                case AUTO:
                                    break;
                                case LOCKED:
                                    tabValue = "\u9501";
                                    break;
                                case DAYLIGHT:
                                    tabValue = "\u65e5\u5149";
                                    break;
                                case CLOUDY:
                                    tabValue = "\u9634\u5929";
                                    break;
                                case INCANDESCENT:
                                    tabValue = "\u767d\u70bd";
                                    break;
                                case FLUORESCENT:
                                    tabValue = "\u8367\u5149";
                                    break;
                                case MANUAL_KELVIN:
                                    tabValue = NumberLabels.withUnit("K", getFocusState(settingsRef).getWbKelvin());
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                    case LENS_ZOOM:
                        // %.1fx uses the default locale, unlike the Locale.US formats in this
                        // loop, so the decimal separator follows the device settings.
                        tabValue = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(getFocusState(settingsRef).getZoomRatio())}, 1));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Modifier tabClip = kr.l(modifier, e61.a(8.0F));
                // Selected and unselected tabs get different r4.d background literals. The border
                // is tabColor, still ACCENT_COLOR here, when selected, and mk.i otherwise.
                Modifier tabBorder = ot1.o(androidx.compose.foundation.a.b(tabSelected != 0 ? ColorKt.Color(872395520) : ColorKt.Color(587202559),
                        tabClip), 1.0F, tabSelected != 0 ? tabColor : mk.i, e61.a(8.0F));
                // Click object a gets the tab and the selectedTab holder. It is rebuilt when
                // composer.changed(tabItem.ordinal()) returns true, so each tab position has its own
                // check.
                boolean tabInvalid = composer.changed(tabItem.ordinal());
                Object onTabClick = composer.rememberedValue();
                MutableState tabStateRef;
                if (!tabInvalid && onTabClick != empty) {
                    tabStateRef = selectedTab;
                } else {
                    onTabClick = new ProControlTabSetter(tabItem, tabStateRef = selectedTab);
                    composer.updateRememberedValue(onTabClick);
                }
                Modifier tabModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(tabBorder, false, null,
                        (Function0) onTabClick, 7), 11.0F, 5.0F);
                MeasurePolicy tabPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
                int tabHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = kr.E(composer, tabModifier);
                Function0 tabFactory = w9.i(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                Function2 tabSetHash = w9.e(composer, tabPolicy, composer, tabLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabHash)) {
                    w9.s(tabHash, composer, tabHash, tabSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, tabMaterialized);
                // Unselected titles switch to ot1.G(). The change lasts only until the next pass
                // head resets tabColor.
                if (tabSelected == 0) {
                    int unselectedKey = mk.k;
                    tabColor = ot1.G();
                }
                long tabTitleSize = TextUnitKt.getSp(11);
                FontWeight semiBold = FontWeight.SemiBold;
                FontWeight tabTitleWeight = kr.B();
                // selectedTab is reassigned to the same holder, since tabStateRef was bound to it
                // above.
                selectedTab = tabStateRef;
                uk1.b(tabTitle, null, tabColor, tabTitleSize, tabTitleWeight, 0L, 0L, 0, false, 1, 0, null, composer, 199680,
                        3456, 118738);
                int valueColorKey = mk.k;
                uk1.b(tabValue, null, ot1.H(), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 1, 0, null, composer, 3456, 3456, 118770);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier modeRowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier), 0.0F,
                    6.0F, 0.0F, 8.0F, 5);
            MeasurePolicy modeRowPolicy = h61.a(pl0.c_2, centerVertically, composer, 54);
            int modeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowMaterialized = kr.E(composer, modeRowModifier);
            Function0 modeRowFactory = w9.i(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(modeRowFactory);
            } else {
                composer.useNode();
            }
            Function2 modeRowSetHash = w9.g(composer, modeRowPolicy, composer, modeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                w9.s(modeRowHash, composer, modeRowHash, modeRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, modeRowMaterialized);
            composer.startReplaceGroup(-703439184);
            // One chip per CaptureMode entry. recordColor is reset to RECORD_COLOR at each pass
            // head and on exit, so after the loop it holds RECORD_COLOR for the shutter code.
            Iterator modeIterator = CaptureMode.getEntries().iterator();
            long recordColor;
            while (true) {
                boolean hasNext = modeIterator.hasNext();
                recordColor = RECORD_COLOR;
                if (!hasNext) {
                    break;
                }
                CaptureMode mode = (CaptureMode) modeIterator.next();
                int modeSelected;
                if (getCaptureMode(modeState) == mode) {
                    modeSelected = 1;
                } else {
                    modeSelected = 0;
                }
                Modifier modeChipClip = kr.l(androidx.compose.foundation.layout.a.k(modifier, 5.0F, 0.0F, 2), e61.a(14.0F));
                long modeChipBackground;
                // A selected VIDEO_4K_SWEEP uses RECORD_COLOR with 0.25F through mk.b, and other
                // selected modes use ACCENT_COLOR with 0.22F. Unselected chips use mk.i.
                if (modeSelected != 0) {
                    if (mode == CaptureMode.VIDEO_4K_SWEEP) {
                        modeChipBackground = mk.b(0.25F, recordColor);
                    } else {
                        modeChipBackground = mk.b(0.22F, tabColor);
                    }
                } else {
                    modeChipBackground = mk.i;
                }
                Modifier modeChipFill = androidx.compose.foundation.a.b(modeChipBackground, modeChipClip);
                // e receives the view model, the mode and the selectedTab holder. It is rebuilt
                // when composer.changedInstance(viewModel) or composer.changed(mode.ordinal()) returns true.
                boolean modeInvalid = composer.changedInstance(viewModel) | composer.changed(mode.ordinal());
                Object onModeClick = composer.rememberedValue();
                MutableState modeTabRef;
                if (!modeInvalid && onModeClick != empty) {
                    modeTabRef = selectedTab;
                } else {
                    onModeClick = new CaptureActionTask(viewModel, mode, modeTabRef = selectedTab);
                    composer.updateRememberedValue(onModeClick);
                }
                Modifier modeChipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(modeChipFill, false,
                        null, (Function0) onModeClick, 7), 12.0F, 4.0F);
                MeasurePolicy modeChipPolicy = ve.e(topStart, false);
                int modeChipHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap modeChipLocals = composer.getCurrentCompositionLocalMap();
                Modifier modeChipMaterialized = kr.E(composer, modeChipModifier);
                Function0 modeChipFactory = w9.i(ComposeUiNode.Companion, composer);
                if (composer.getInserting()) {
                    composer.createNode(modeChipFactory);
                } else {
                    composer.useNode();
                }
                Function2 modeChipSetHash = w9.f(composer, modeChipPolicy, composer, modeChipLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeChipHash)) {
                    w9.s(modeChipHash, composer, modeChipHash, modeChipSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, modeChipMaterialized);
                String label = mode.getLabel();
                long modeTextColor;
                // The selected VIDEO_4K_SWEEP text uses its own r4.e literal, other selected modes
                // ACCENT_COLOR, and unselected ones ot1.E(). The weight is kr.x() when selected
                // and kr.A() otherwise.
                if (modeSelected != 0 && mode == CaptureMode.VIDEO_4K_SWEEP) {
                    modeTextColor = ColorKt.Color(4294930030L);
                } else if (modeSelected != 0) {
                    modeTextColor = tabColor;
                } else {
                    modeTextColor = ot1.E();
                }
                long modeTextSize = TextUnitKt.getSp(12);
                FontWeight semiBold = FontWeight.SemiBold;
                uk1.b(label, null, modeTextColor, modeTextSize, modeSelected != 0 ? kr.x() : kr.A(), 0L, 0L, 0, false, 1, 0,
                        null, composer, 3072, 3456, 118738);
                composer.endNode();
                selectedTab = modeTabRef;
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier controlsModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(modifier), 14.0F,
                    0.0F, 2);
            MeasurePolicy controlsPolicy = ve.e(topStart, false);
            int controlsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = kr.E(composer, controlsModifier);
            Function0 controlsFactory = w9.i(ComposeUiNode.Companion, composer);
            if (composer.getInserting()) {
                composer.createNode(controlsFactory);
            } else {
                composer.useNode();
            }
            Function2 controlsSetHash = w9.f(composer, controlsPolicy, composer, controlsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsHash)) {
                w9.s(controlsHash, composer, controlsHash, controlsSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, controlsMaterialized);
            // The left row is aligned by s2.h inside the controls box, the shutter by center and
            // the right row by s2.j, so the three share one box.
            Modifier leftRowModifier = boxScope.a(modifier, s2.h);
            MeasurePolicy leftRowPolicy = w9.j(4.0F, centerVertically, composer, 54);
            int leftRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap leftRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftRowMaterialized = kr.E(composer, leftRowModifier);
            Function0 leftRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(leftRowFactory);
            } else {
                composer.useNode();
            }
            Function2 leftRowSetHash = w9.g(composer, leftRowPolicy, composer, leftRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), leftRowHash)) {
                w9.s(leftRowHash, composer, leftRowHash, leftRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, leftRowMaterialized);
            Modifier galleryClip = kr.l(modifier, e61.a(10.0F));
            boolean galleryInvalid = composer.changedInstance(viewModel);
            Object onOpenGallery = composer.rememberedValue();
            if (galleryInvalid || onOpenGallery == empty) {
                // yg tag 0 is the gallery action. The gallery chip is clipped but has no
                // background.
                onOpenGallery = new StackingActionHandler(viewModel, 0);
                composer.updateRememberedValue(onOpenGallery);
            }
            Modifier galleryModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(galleryClip, false, null,
                    (Function0) onOpenGallery, 7), 6.0F, 6.0F);
            MeasurePolicy galleryPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
            int galleryHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap galleryLocals = composer.getCurrentCompositionLocalMap();
            Modifier galleryMaterialized = kr.E(composer, galleryModifier);
            Function0 galleryFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(galleryFactory);
            } else {
                composer.useNode();
            }
            Function2 gallerySetHash = w9.e(composer, galleryPolicy, composer, galleryLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), galleryHash)) {
                w9.s(galleryHash, composer, galleryHash, gallerySetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, galleryMaterialized);
            ImageVector galleryIcon = pl0.t();
            int galleryColorKey = mk.k;
            long galleryTint = ot1.H();
            e70.a(galleryIcon, "\u663e\u5fae\u56fe\u5e93", androidx.compose.foundation.layout.c.k(modifier, 22.0F), galleryTint,
                    composer, 3504, 0);
            uk1.b("\u56fe\u5e93", null, ot1.G(), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456, 118770);
            composer.endNode();
            Modifier importClip = kr.l(modifier, e61.a(10.0F));
            Modifier importBackground = androidx.compose.foundation.a.b(ColorKt.Color(687846144), importClip);
            // The import chip is disabled while importing is true, and its label switches to a
            // second literal at the same time.
            boolean importEnabled = !(Boolean) importingState.getValue();
            boolean launcherInvalid = composer.changedInstance(importLauncher);
            Object onImport = composer.rememberedValue();
            if (launcherInvalid || onImport == empty) {
                onImport = new ImportPickerAction(importLauncher, 0);
                composer.updateRememberedValue(onImport);
            }
            Modifier importModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(importBackground,
                    importEnabled, null, (Function0) onImport, 6), 7.0F, 6.0F);
            MeasurePolicy importPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
            int importHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap importLocals = composer.getCurrentCompositionLocalMap();
            Modifier importMaterialized = kr.E(composer, importModifier);
            Function0 importFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(importFactory);
            } else {
                composer.useNode();
            }
            Function2 importSetHash = w9.e(composer, importPolicy, composer, importLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), importHash)) {
                w9.s(importHash, composer, importHash, importSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, importMaterialized);
            ImageVector importIcon = ot1.z();
            Modifier importIconSize = androidx.compose.foundation.layout.c.k(modifier, 22.0F);
            long accentColor = ACCENT_COLOR;
            e70.a(importIcon, "\u5bfc\u5165\u56fe\u7247\u6d4b\u8bd5\u5408\u6210", importIconSize, accentColor, composer, 3504, 0);
            String importLabel = ((Boolean) importingState.getValue()).booleanValue() ? "\u5bfc\u5165\u4e2d" : "\u5bfc\u5165";
            long importTextSize = TextUnitKt.getSp(10);
            FontWeight semiBold = FontWeight.SemiBold;
            uk1.b(importLabel, null, accentColor, importTextSize, kr.B(), 0L, 0L, 0, false, 1, 0, null, composer, 200064, 3456,
                    118738);
            composer.endNode();
            composer.endNode();
            // busy is 1 when an interval run, a sweep recording or a bracket run is active.
            // bracketRunRef is the alias assigned in the interval banner branches.
            int busy;
            if (!getDebounceState(intervalRunState).running && !getSweepProgress(sweepState).recording
                    && !((ProgressState) bracketRunRef.getValue()).isRunning) {
                busy = 0;
            } else {
                busy = 1;
            }
            // Shutter ring colour follows the active capture mode; red while anything is running.
            long shutterBorder;
            // When not busy and the mode is not VIDEO_4K_SWEEP: AUTO_FOCUS_BRACKET gets an r4.e
            // literal, INTERVAL_PHOTO gets ACCENT_COLOR, and SINGLE_PHOTO gets ot1.H().
            // recordColor here is RECORD_COLOR, as left by the mode loop.
            if (busy != 0 || getCaptureMode(modeState) == CaptureMode.VIDEO_4K_SWEEP) {
                shutterBorder = recordColor;
            } else {
                shutterBorder = getCaptureMode(modeState) == CaptureMode.AUTO_FOCUS_BRACKET ? ColorKt.Color(4278249078L)
                        : getCaptureMode(modeState) == CaptureMode.INTERVAL_PHOTO ? accentColor : ot1.H();
            }
            Modifier shutterBorderModifier = ot1.o(kr.l(androidx.compose.foundation.layout.c.k(boxScope.a(modifier, center), 72.0F),
                    e61.c()), 3.0F, shutterBorder, e61.c());
            boolean shutterInvalid = composer.changedInstance(viewModel);
            Object onShutter = composer.rememberedValue();
            if (shutterInvalid || onShutter == empty) {
                // The shutter has one yg tag 1 action in every state; only what is drawn inside
                // the ring changes with busy.
                onShutter = new StackingActionHandler(viewModel, 1);
                composer.updateRememberedValue(onShutter);
            }
            Modifier shutterModifier = androidx.compose.foundation.a.e(shutterBorderModifier, false, null, (Function0) onShutter, 7);
            MeasurePolicy shutterPolicy = ve.e(center, false);
            int shutterHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap shutterLocals = composer.getCurrentCompositionLocalMap();
            Modifier shutterMaterialized = kr.E(composer, shutterModifier);
            Function0 shutterFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shutterFactory);
            } else {
                composer.useNode();
            }
            Function2 shutterSetHash = w9.f(composer, shutterPolicy, composer, shutterLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), shutterHash)) {
                w9.s(shutterHash, composer, shutterHash, shutterSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, shutterMaterialized);
            // When busy, a 28.0F shape filled with RECORD_COLOR holds the id0.u() icon in place of
            // the mode disc.
            if (busy != 0) {
                composer.startReplaceGroup(-1419951210);
                Modifier stopModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.k(modifier, 28.0F),
                        recordColor, e61.a(6.0F));
                MeasurePolicy stopPolicy = ve.e(center, false);
                int stopHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap stopLocals = composer.getCurrentCompositionLocalMap();
                Modifier stopMaterialized = kr.E(composer, stopModifier);
                Function0 stopFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(stopFactory);
                } else {
                    composer.useNode();
                }
                Function2 stopSetHash = w9.f(composer, stopPolicy, composer, stopLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stopHash)) {
                    w9.s(stopHash, composer, stopHash, stopSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, stopMaterialized);
                e70.a(id0.u(), "\u505c\u6b62", null, ot1.H(), composer, 3120, 4);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1419458093);
                CaptureMode mode = getCaptureMode(modeState);
                // Indices from b.$SwitchMap for the capture mode pick the inner disc colour. 1
                // gives ACCENT_COLOR, 2 leaves RECORD_COLOR, 3 gives the r4.e literal also used on
                // the ring, and 4 gives ot1.H(). Any other index throws NoWhenBranchMatchedException.
                int[] modeMapping = EnumSwitchMaps.$SwitchMap$com$lorvotix$microfocusstack$camera$CaptureMode;
                switch (modeMapping[mode.ordinal()]) {
                    case 1:
                        recordColor = accentColor;
                        break;
                    case 2:
                        break;
                    case 3:
                        recordColor = ColorKt.Color(4278249078L);
                        break;
                    case 4:
                        recordColor = ot1.H();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Modifier innerModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.k(modifier, 56.0F),
                        recordColor, e61.c());
                MeasurePolicy innerPolicy = ve.e(center, false);
                int innerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = kr.E(composer, innerModifier);
                Function0 innerFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(innerFactory);
                } else {
                    composer.useNode();
                }
                Function2 innerSetHash = w9.f(composer, innerPolicy, composer, innerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                    w9.s(innerHash, composer, innerHash, innerSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, innerMaterialized);
                // The same indices pick the icon inside the 56.0F disc. 1 to 3 draw 26.0F icons,
                // each with its own description literal, and 4 draws nothing.
                switch (modeMapping[getCaptureMode(modeState).ordinal()]) {
                    case 1:
                        {
                            composer.startReplaceGroup(-1919281556);
                            ImageVector intervalIcon = ne0.s();
                            long intervalTint = ot1.B();
                            e70.a(intervalIcon, "\u5f00\u59cb\u8fde\u62cd", androidx.compose.foundation.layout.c.k(modifier, 26.0F),
                                    intervalTint, composer, 3504, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 2:
                        {
                            composer.startReplaceGroup(-1918936185);
                            ImageVector sweepIcon = MaterialIcons.videocam();
                            long sweepTint = ot1.H();
                            e70.a(sweepIcon, "\u5f00\u59cb4K\u626b\u7126", androidx.compose.foundation.layout.c.k(modifier, 26.0F),
                                    sweepTint, composer, 3504, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 3:
                        {
                            composer.startReplaceGroup(-1918581700);
                            ImageVector bracketIcon = MaterialIcons.layers();
                            long bracketTint = ot1.B();
                            e70.a(bracketIcon, "\u5f00\u59cb\u81ea\u52a8\u6b65\u8fdb\u8c03\u7126",
                                    androidx.compose.foundation.layout.c.k(modifier, 26.0F), bracketTint, composer, 3504, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 4:
                        composer.startReplaceGroup(-1862993763);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(-1863029383);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            Modifier rightRowModifier = boxScope.a(modifier, s2.j);
            MeasurePolicy rightRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int rightRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rightRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rightRowMaterialized = kr.E(composer, rightRowModifier);
            Function0 rightRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rightRowFactory);
            } else {
                composer.useNode();
            }
            Function2 rightRowSetHash = w9.g(composer, rightRowPolicy, composer, rightRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rightRowHash)) {
                w9.s(rightRowHash, composer, rightRowHash, rightRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, rightRowMaterialized);
            // The new-group button appears only when the workbench holds images; yg tag 2 is its
            // action.
            if (!((StackEntry) workbenchState.getValue()).frames.isEmpty()) {
                composer.startReplaceGroup(509419444);
                Modifier newGroupClip = kr.l(androidx.compose.foundation.layout.c.k(modifier, 32.0F), e61.c());
                Modifier newGroupBackground = androidx.compose.foundation.a.b(ColorKt.Color(872415231), newGroupClip);
                boolean newGroupInvalid = composer.changedInstance(viewModel);
                Object onNewGroup = composer.rememberedValue();
                if (newGroupInvalid || onNewGroup == empty) {
                    onNewGroup = new StackingActionHandler(viewModel, 2);
                    composer.updateRememberedValue(onNewGroup);
                }
                Modifier newGroupModifier = androidx.compose.foundation.a.e(newGroupBackground, false, null, (Function0) onNewGroup, 7);
                MeasurePolicy newGroupPolicy = ve.e(center, false);
                int newGroupHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap newGroupLocals = composer.getCurrentCompositionLocalMap();
                Modifier newGroupMaterialized = kr.E(composer, newGroupModifier);
                Function0 newGroupFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(newGroupFactory);
                } else {
                    composer.useNode();
                }
                Function2 newGroupSetHash = w9.f(composer, newGroupPolicy, composer, newGroupLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), newGroupHash)) {
                    w9.s(newGroupHash, composer, newGroupHash, newGroupSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, newGroupMaterialized);
                ImageVector newGroupIcon = MaterialIcons.add();
                long newGroupTint = ot1.H();
                e70.a(newGroupIcon, "\u65b0\u5efa\u62cd\u6444\u7ec4", androidx.compose.foundation.layout.c.k(modifier, 18.0F),
                        newGroupTint, composer, 3504, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(460969854);
            }
            composer.endReplaceGroup();
            // An imageCount of 1 or more switches the chip to ACCENT_COLOR, enables the OpenWorkbenchAction tag 0
            // click and changes the icon tint. With 0, the chip is disabled and shows a fixed
            // literal.
            int imageCount = ((StackEntry) workbenchState.getValue()).frames.size();
            Modifier workbenchClip = kr.l(modifier, e61.a(10.0F));
            Modifier workbenchBackground = androidx.compose.foundation.a.b(imageCount >= 1 ? accentColor : ColorKt.Color(587202559),
                    workbenchClip);
            boolean workbenchEnabled = imageCount >= 1;
            // OpenWorkbenchAction also holds workbenchState, so it is rebuilt when composer.changed(workbenchState)
            // returns true.
            boolean workbenchInvalid = composer.changedInstance(viewModel) | composer.changed(workbenchState);
            Object onOpenWorkbench = composer.rememberedValue();
            if (workbenchInvalid || onOpenWorkbench == empty) {
                onOpenWorkbench = new OpenWorkbenchAction(viewModel, workbenchState, 0);
                composer.updateRememberedValue(onOpenWorkbench);
            }
            Modifier workbenchModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(workbenchBackground,
                    workbenchEnabled, null, (Function0) onOpenWorkbench, 6), 10.0F, 7.0F);
            MeasurePolicy workbenchPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
            int workbenchHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap workbenchLocals = composer.getCurrentCompositionLocalMap();
            Modifier workbenchMaterialized = kr.E(composer, workbenchModifier);
            Function0 workbenchFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(workbenchFactory);
            } else {
                composer.useNode();
            }
            Function2 workbenchSetHash = w9.e(composer, workbenchPolicy, composer, workbenchLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), workbenchHash)) {
                w9.s(workbenchHash, composer, workbenchHash, workbenchSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, workbenchMaterialized);
            ImageVector workbenchIcon = MaterialIcons.layers();
            long workbenchTint = imageCount >= 1 ? ot1.B() : ot1.E();
            e70.a(workbenchIcon, "\u663e\u5fae\u5de5\u4f5c\u53f0", androidx.compose.foundation.layout.c.k(modifier, 20.0F),
                    workbenchTint, composer, 432, 0);
            // With images, the label comes from w9.l with the count between two literals; with
            // none, a fixed literal.
            uk1.b(imageCount >= 1 ? w9.l("\u5de5\u4f5c\u53f0(", imageCount, ")") : "0\u5f20", null,
                    imageCount >= 1 ? ot1.B() : ot1.G(), TextUnitKt.getSp(10), kr.x(), 0L, 0L, 0, false, 1, 0, null, composer, 199680,
                    3456, 118738);
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Drawn after the main column, inside the root box, only while getSweepProgress
            // reports extracting.
            if (getSweepProgress(sweepState).extracting) {
                composer.startReplaceGroup(-2084844427);
                Modifier overlaySize = androidx.compose.foundation.layout.c.b();
                Modifier overlayModifier = androidx.compose.foundation.a.b(ColorKt.Color(3137339392L), overlaySize);
                MeasurePolicy overlayPolicy = ve.e(center, false);
                int overlayHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = kr.E(composer, overlayModifier);
                Function0 overlayFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(overlayFactory);
                } else {
                    composer.useNode();
                }
                Function2 overlaySetHash = w9.f(composer, overlayPolicy, composer, overlayLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
                    w9.s(overlayHash, composer, overlayHash, overlaySetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, overlayMaterialized);
                Modifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c(modifier,
                        0.82F), ColorKt.Color(4279901476L), e61.a(16.0F)), 20.0F);
                MeasurePolicy cardPolicy = wk.a(topArrangement, centerHorizontally, composer, 48);
                int cardHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = kr.E(composer, cardModifier);
                Function0 cardFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                Function2 cardSetHash = w9.e(composer, cardPolicy, composer, cardLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                    w9.s(cardHash, composer, cardHash, cardSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, cardMaterialized);
                uk1.b("\u6b63\u5728\u4ece 4K \u626b\u7126\u89c6\u9891\u62bd\u53d6\u6e05\u6670\u5e27...", null, ot1.H(),
                        TextUnitKt.getSp(14), kr.B(), 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 10.0F));
                float progress;
                // Casting extractedFrames to float first avoids integer division, so 12 of 48
                // gives 0.25 rather than 0. A total of 0 gives 0 instead of dividing by zero.
                if (getSweepProgress(sweepState).totalFrames > 0) {
                    progress = (float) getSweepProgress(sweepState).extractedFrames / getSweepProgress(sweepState).totalFrames;
                } else {
                    progress = 0.0F;
                }
                boolean progressInvalid = composer.changed(progress);
                Object progressProvider = composer.rememberedValue();
                if (progressInvalid || progressProvider == empty) {
                    // progress is assigned on two paths, so it is not effectively final and a
                    // lambda cannot capture it; the copy currentProgress can. The lambda is
                    // rebuilt when composer.changed(progress) returns true.
                    float currentProgress = progress;
                    progressProvider = (Function0) () -> Float.valueOf(currentProgress);
                    composer.updateRememberedValue(progressProvider);
                }
                k21.b((Function0) progressProvider,
                        kr.l(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier), 6.0F),
                        e61.a(3.0F)), accentColor, ot1.C(), 0, 0.0F, null, composer, 3456);
                yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 8.0F));
                // Extracted count, a slash and the total, followed by a literal: 12 and 48 give 12
                // / 48 before the literal.
                uk1.b(getSweepProgress(sweepState).extractedFrames + " / " + getSweepProgress(sweepState).totalFrames
                        + " \u5e27", null, accentColor, TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131058);
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(-2135647847);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ProCameraScreen passes its CameraPanelRestart to scope.updateScope as the
            // panels do, with 0 as the last argument.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 0));
        }
    }

    /**
     * Casts the holder value to ProCameraSettings, so a value of another type throws
     * ClassCastException. Each call reads the holder again; ProCameraScreen calls it once per
     * field it needs.
     */
    public static final ProCameraSettings getFocusState(State state) {
        return (ProCameraSettings) state.getValue();
    }

    /**
     * Returns null when the holder is null. A switch or .ordinal() on that result in
     * ProCameraScreen would throw NullPointerException.
     */
    public static final CaptureMode getCaptureMode(State state) {
        return (CaptureMode) state.getValue();
    }

    /**
     * Unboxes a Boolean, so a null value throws NullPointerException. ProCameraScreen uses it on
     * the params dialog flag, which starts at Boolean.FALSE.
     */
    public static final boolean isRecording(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Supplies the fourth zoom key. It is null until something stores a surface in the holder.
     */
    public static final PreviewSurface getOverlayState(State state) {
        return (PreviewSurface) state.getValue();
    }

    /**
     * Same unboxing rule as isRecording, applied to the feedback flag, which starts at
     * Boolean.FALSE.
     */
    public static final boolean isCaptureActive(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * May return null, which ProCameraScreen checks before drawing the indicator.
     */
    public static final Offset getPreviewState(State state) {
        return (Offset) state.getValue();
    }

    /**
     * The int from getIntValue is boxed by the caller and used as the key for the tap-counter object.
     */
    public static final int readCountdown(MutableIntState state) {
        return state.getIntValue();
    }

    /**
     * Read through getFloatValue, like previewScale, for the zoom key array.
     */
    public static final float getOffsetX(MutableFloatState state) {
        return state.getFloatValue();
    }

    public static final float getOffsetY(MutableFloatState state) {
        return state.getFloatValue();
    }

    /**
     * Cast to BurstSettings; running, countdown and shotsTaken are read through it.
     */
    public static final BurstSettings getDebounceState(State state) {
        return (BurstSettings) state.getValue();
    }

    /**
     * Used only for the frame rate shown on the MODE_OPTIONS tab in VIDEO_4K_SWEEP.
     */
    public static final VideoSettings getVideoSettings(State state) {
        return (VideoSettings) state.getValue();
    }

    /**
     * Read for recording, elapsedSeconds, extracting and both frame counts.
     */
    public static final RecordingState getSweepProgress(State state) {
        return (RecordingState) state.getValue();
    }

    /**
     * Draws the exposure panel. It has an auto chip and, when the device allows it, a manual chip.
     * In auto mode it adds a lock chip, an EV slider with a zero chip, and an explanation; in
     * manual mode, ISO and shutter sliders with a different explanation. It reads
     * viewModel.settings and the controller capabilities.
     */
    public static final void ExposureControls(CaptureViewModel viewModel, Composer composer, int changed) {
        lb rowStart = pl0.a;
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(-1690819194);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State capabilitiesState = SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier modeRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy modeRowPolicy = h61.a(new SpacedArrangement(8.0F), s2.n, composer, 6);
            int modeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = kr.E(composer, modeRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, modeRowPolicy);
            NodeUpdater.set(composer, setLocals, modeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                w9.s(modeRowHash, composer, modeRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, modeRowModifier);
            // The auto chip is selected exactly when manualExposure is false and the manual chip
            // exactly when it is true, so one of them is always highlighted when both are shown.
            boolean autoSelected = !((ProCameraSettings) settingsState.getValue()).manualExposureEnabled;
            boolean autoInvalid = composer.changedInstance(viewModel);
            Object onAuto = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (autoInvalid || onAuto == empty) {
                onAuto = new StackingActionHandler(viewModel, 8);
                composer.updateRememberedValue(onAuto);
            }
            OptionChip("\u81ea\u52a8\u66dd\u5149", autoSelected, (Function0) onAuto, composer, 6);
            // The manual chip exists only when capabilities report manualExposureSupported. The
            // else branch calls composer.startReplaceGroup with its own key.
            if (((CameraConfig) capabilitiesState.getValue()).supportsAeManual) {
                composer.startReplaceGroup(753257555);
                boolean manualSelected = ((ProCameraSettings) settingsState.getValue()).manualExposureEnabled;
                boolean manualInvalid = composer.changedInstance(viewModel);
                Object onManual = composer.rememberedValue();
                if (manualInvalid || onManual == empty) {
                    onManual = new StackingActionHandler(viewModel, 9);
                    composer.updateRememberedValue(onManual);
                }
                OptionChip("\u624b\u52a8 ISO/\u5feb\u95e8", manualSelected, (Function0) onManual, composer, 6);
            } else {
                composer.startReplaceGroup(687164098);
            }
            composer.endReplaceGroup();
            // The lock chip is shown only in auto mode; yg tag 10 is its action and its label
            // follows exposureLocked.
            if (!((ProCameraSettings) settingsState.getValue()).manualExposureEnabled) {
                composer.startReplaceGroup(753475144);
                String lockLabel = ((ProCameraSettings) settingsState.getValue()).aeLocked ? "\u66dd\u5149\u5df2\u9501\u5b9a"
                        : "\u9501\u5b9a\u66dd\u5149(\u9632\u95ea\u70c1)";
                boolean locked = ((ProCameraSettings) settingsState.getValue()).aeLocked;
                boolean lockInvalid = composer.changedInstance(viewModel);
                Object onLock = composer.rememberedValue();
                if (lockInvalid || onLock == empty) {
                    onLock = new StackingActionHandler(viewModel, 10);
                    composer.updateRememberedValue(onLock);
                }
                OptionChip(lockLabel, locked, (Function0) onLock, composer, 0);
            } else {
                composer.startReplaceGroup(687164098);
            }
            composer.endReplaceGroup();
            composer.endNode();
            boolean manual = ((ProCameraSettings) settingsState.getValue()).manualExposureEnabled;
            long accent = ACCENT_COLOR;
            if (!manual) {
                composer.startReplaceGroup(-96948069);
                MeasurePolicy evRowPolicy = h61.a(rowStart, centerVertically, composer, 48);
                int evRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap evRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier evRowModifier = kr.E(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, evRowPolicy);
                NodeUpdater.set(composer, setLocals, evRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), evRowHash)) {
                    w9.s(evRowHash, composer, evRowHash, setCompositeHash);
                }
                NodeUpdater.set(composer, setModifier, evRowModifier);
                // evIndex times evStep, formatted with a forced sign in the default locale.
                // evIndex 3 with evStep 0.33F gives EV +1.0, evIndex -2 with 0.5F gives EV -1.0,
                // and 0 gives EV +0.0.
                String evLabel = String.format("EV %+.1f",
                        Arrays.copyOf(new Object[]{Float.valueOf(((ProCameraSettings) settingsState.getValue()).evCompensation
                                * ((CameraConfig) capabilitiesState.getValue()).compensationStep)}, 1));
                long labelColor = mk.f;
                long labelSize = TextUnitKt.getSp(12);
                uk1.b(evLabel, androidx.compose.foundation.layout.c.n(62.0F), labelColor, labelSize, null, 0L, 0L, 0, false, 0,
                        0, null, composer, 3504, 0, 131056);
                // The slider moves in raw evIndex units between evMin and evMax, while the label
                // shows the product with evStep; eh tag 4 receives changes.
                float evValue = ((ProCameraSettings) settingsState.getValue()).evCompensation;
                float evMin = ((CameraConfig) capabilitiesState.getValue()).compensationMin;
                float evMax = ((CameraConfig) capabilitiesState.getValue()).compensationMax;
                ClosedFloatingPointRange evRange = RangesKt.rangeTo(evMin, evMax);
                md1 sliderDefaults = md1.a_2;
                gd1 sliderColors = md1.c(accent, accent, composer);
                Modifier sliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 26.0F);
                boolean evInvalid = composer.changedInstance(viewModel);
                Object onEvChange = composer.rememberedValue();
                if (evInvalid || onEvChange == empty) {
                    onEvChange = new StateUpdater2(viewModel, 4);
                    composer.updateRememberedValue(onEvChange);
                }
                ud1.a(evValue, (Function1) onEvChange, sliderModifier, false, evRange, 0, sliderColors, null, composer, 0, 360);
                // The zero chip appears only when evIndex is not 0; yg tag 11 is its action.
                if (((ProCameraSettings) settingsState.getValue()).evCompensation != 0) {
                    composer.startReplaceGroup(-1512391000);
                    yd0.e(composer, androidx.compose.foundation.layout.c.n(6.0F));
                    boolean resetInvalid = composer.changedInstance(viewModel);
                    Object onReset = composer.rememberedValue();
                    if (resetInvalid || onReset == empty) {
                        onReset = new StackingActionHandler(viewModel, 11);
                        composer.updateRememberedValue(onReset);
                    }
                    OptionChip("\u5f52\u96f6", false, (Function0) onReset, composer, 54);
                } else {
                    composer.startReplaceGroup(-1579835065);
                }
                composer.endReplaceGroup();
                composer.endNode();
                ExplanationText("\u8bf4\u660e\uff1a\u5f00\u542f\u300c\u9501\u5b9a\u66dd\u5149\u300d\u53ef\u9632\u6b62\u8fde\u62cd\u6216\u626b\u7126\u8fc7\u7a0b\u4e2d\u4eae\u5ea6\u5ffd\u660e\u5ffd\u6697\uff1b\u70b9\u51fb\u300c\u81ea\u52a8\u66dd\u5149\u300d\u53ef\u4e00\u952e\u5f52\u96f6\u91cd\u7f6e\u3002",
                        composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-95701838);
                MeasurePolicy isoRowPolicy = h61.a(rowStart, centerVertically, composer, 48);
                int isoRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap isoRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier isoRowModifier = kr.E(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, isoRowPolicy);
                NodeUpdater.set(composer, setLocals, isoRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), isoRowHash)) {
                    w9.s(isoRowHash, composer, isoRowHash, setCompositeHash);
                }
                NodeUpdater.set(composer, setModifier, isoRowModifier);
                // The ISO label is built by w9.k from the literal and the stored iso, not from the
                // bounded slider value.
                String isoLabel = w9.k("ISO ", ((ProCameraSettings) settingsState.getValue()).iso);
                long labelColor = mk.f;
                long labelSize = TextUnitKt.getSp(12);
                uk1.b(isoLabel, androidx.compose.foundation.layout.c.n(72.0F), labelColor, labelSize, null, 0L, 0L, 0, false,
                        0, 0, null, composer, 3504, 0, 131056);
                // The slider value is iso passed through nc0.i with isoMin and isoMax, the same
                // pair as its ck range; eh tag 5 receives changes.
                float isoValue = RangesKt.coerceIn(((ProCameraSettings) settingsState.getValue()).iso,
                        ((CameraConfig) capabilitiesState.getValue()).isoMin,
                        ((CameraConfig) capabilitiesState.getValue()).isoMax);
                float isoMin = ((CameraConfig) capabilitiesState.getValue()).isoMin;
                float isoMax = ((CameraConfig) capabilitiesState.getValue()).isoMax;
                ClosedFloatingPointRange isoRange = RangesKt.rangeTo(isoMin, isoMax);
                md1 sliderDefaults = md1.a_2;
                gd1 isoColors = md1.c(accent, accent, composer);
                Modifier isoSliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 24.0F);
                boolean isoInvalid = composer.changedInstance(viewModel);
                Object onIsoChange = composer.rememberedValue();
                if (isoInvalid || onIsoChange == empty) {
                    onIsoChange = new StateUpdater2(viewModel, 5);
                    composer.updateRememberedValue(onIsoChange);
                }
                ud1.a(isoValue, (Function1) onIsoChange, isoSliderModifier, false, isoRange, 0, isoColors, null, composer, 0, 360);
                composer.endNode();
                // Shutter slider works on a log scale of the exposure time.
                double minExposure = ((CameraConfig) capabilitiesState.getValue()).exposureMin;
                // Floors of 100000.0 and 1E07 apply to the device minimum and maximum before the
                // natural log. With exposureTimeMin 50000 and exposureTimeMax 5E06, the range
                // becomes ln 100000 ≈ 11.51 to ln 1E07 ≈ 16.12.
                float logMin = (float) Math.log(minExposure < 100000.0 ? 100000.0 : minExposure);
                double maxExposure = ((CameraConfig) capabilitiesState.getValue()).exposureMax;
                float logMax = (float) Math.log(maxExposure < 1E07 ? 1E07 : maxExposure);
                double exposure = ((ProCameraSettings) settingsState.getValue()).shutterSpeedNs;
                // The stored exposureTime gets the same 100000.0 floor before its log, then goes
                // through nc0.i with logMin and logMax. 1E06 gives ln ≈ 13.82, inside the example
                // range.
                float shutterValue = RangesKt.coerceIn((float) Math.log(!(exposure < 100000.0) ? exposure : 100000.0), logMin, logMax);
                MeasurePolicy shutterRowPolicy = h61.a(rowStart, centerVertically, composer, 48);
                int shutterRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap shutterRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier shutterRowModifier = kr.E(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, shutterRowPolicy);
                NodeUpdater.set(composer, setLocals, shutterRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), shutterRowHash)) {
                    w9.s(shutterRowHash, composer, shutterRowHash, setCompositeHash);
                }
                NodeUpdater.set(composer, setModifier, shutterRowModifier);
                // The S label formats the stored exposureTime with MeasureUiUtils.formatExposureTime, the same call the
                // top-bar exposure chip uses.
                String shutterLabel = "S ".concat(MeasureUiUtils.formatExposureTime(((ProCameraSettings) settingsState.getValue()).shutterSpeedNs));
                long shutterLabelSize = TextUnitKt.getSp(12);
                uk1.b(shutterLabel, androidx.compose.foundation.layout.c.n(72.0F), labelColor, shutterLabelSize, null, 0L, 0L,
                        0, false, 0, 0, null, composer, 3504, 0, 131056);
                // The range runs from logMin to logMax, so the positions eh tag 6 receives are in
                // the same log unit as shutterValue.
                ClosedFloatingPointRange shutterRange = RangesKt.rangeTo(logMin, logMax);
                gd1 shutterColors = md1.c(accent, accent, composer);
                Modifier shutterSliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 24.0F);
                boolean shutterInvalid = composer.changedInstance(viewModel);
                Object onShutterChange = composer.rememberedValue();
                if (shutterInvalid || onShutterChange == empty) {
                    onShutterChange = new StateUpdater2(viewModel, 6);
                    composer.updateRememberedValue(onShutterChange);
                }
                ud1.a(shutterValue, (Function1) onShutterChange, shutterSliderModifier, false, shutterRange, 0, shutterColors, null,
                        composer, 0, 360);
                composer.endNode();
                ExplanationText("\u8bf4\u660e\uff1a\u624b\u52a8\u9501\u5b9a\u4f4e ISO \u4e0e\u8f83\u5feb\u5feb\u95e8\uff08\u5982 1/125s \u4ee5\u4e0a\uff09\u53ef\u964d\u4f4e\u566a\u70b9\u5e76\u9632\u6b62\u626b\u7126\u62d6\u5f71\u3002",
                        composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 3 is passed to scope.updateScope, as in the other panels.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 3));
        }
    }

    /**
     * Draws the focus panel: four chips (one-tap lock, infinity lock, manual lock, AF). When the
     * device allows manual focus, they are followed by a diopter label, a minus button, a
     * square-root slider, a plus button and a literal; otherwise a fixed note. A general
     * explanation always ends the panel.
     */
    public static final void FocusControls(CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1538403505);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State capabilitiesState = SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // maxDiopter is minFocusDiopter raised to at least 1.0F, so the division below never
            // uses a value under 1. 0.5F becomes 1.0F and 10F stays 10F.
            float maxDiopter = ((CameraConfig) capabilitiesState.getValue()).minFocusDistance;
            if (maxDiopter < 1.0F) {
                maxDiopter = 1.0F;
            }
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier modeRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy modeRowPolicy = h61.a(new SpacedArrangement(8.0F), s2.n, composer, 6);
            int modeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = kr.E(composer, modeRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, modeRowPolicy);
            NodeUpdater.set(composer, setLocals, modeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                w9.s(modeRowHash, composer, modeRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, modeRowModifier);
            boolean oneTapInvalid = composer.changedInstance(viewModel);
            Object onOneTapLock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (oneTapInvalid || onOneTapLock == empty) {
                onOneTapLock = new StackingActionHandler(viewModel, 13);
                composer.updateRememberedValue(onOneTapLock);
            }
            // The one-tap chip passes false as selected, with 54, so it is never highlighted; yg
            // tag 13 is its action.
            OptionChip("\u4e00\u952e\u5408\u7126\u9501\u5b9a", false, (Function0) onOneTapLock, composer, 54);
            // Locked below 0.03 D counts as the infinity choice, locked at 0.03 D or more as MF
            // lock, and unlocked as AF. Exactly one of these three chips is therefore selected at
            // any time.
            boolean infinitySelected = ((ProCameraSettings) settingsState.getValue()).manualFocusEnabled
                    && ((ProCameraSettings) settingsState.getValue()).focusDistanceDiopters < 0.03F;
            boolean infinityInvalid = composer.changedInstance(viewModel);
            Object onInfinity = composer.rememberedValue();
            if (infinityInvalid || onInfinity == empty) {
                onInfinity = new StackingActionHandler(viewModel, 14);
                composer.updateRememberedValue(onInfinity);
            }
            OptionChip("\u221e \u65e0\u7a77\u8fdc", infinitySelected, (Function0) onInfinity, composer, 6);
            boolean manualSelected = ((ProCameraSettings) settingsState.getValue()).manualFocusEnabled
                    && ((ProCameraSettings) settingsState.getValue()).focusDistanceDiopters >= 0.03F;
            // jh tag 1 captures maxDiopter, so composer.changed(maxDiopter) returning true rebuilds it.
            boolean manualInvalid = composer.changedInstance(viewModel) | composer.changed(maxDiopter);
            Object onManualLock = composer.rememberedValue();
            if (manualInvalid || onManualLock == empty) {
                onManualLock = new AnimatedValueAction(viewModel, maxDiopter, 1);
                composer.updateRememberedValue(onManualLock);
            }
            OptionChip("MF \u9501\u5b9a", manualSelected, (Function0) onManualLock, composer, 6);
            boolean autoSelected = !((ProCameraSettings) settingsState.getValue()).manualFocusEnabled;
            boolean autoInvalid = composer.changedInstance(viewModel);
            Object onAuto = composer.rememberedValue();
            if (autoInvalid || onAuto == empty) {
                onAuto = new StackingActionHandler(viewModel, 15);
                composer.updateRememberedValue(onAuto);
            }
            OptionChip("AF \u81ea\u52a8", autoSelected, (Function0) onAuto, composer, 6);
            composer.endNode();
            if (((CameraConfig) capabilitiesState.getValue()).supportsAf) {
                composer.startReplaceGroup(188160910);
                // diopter is focusDiopter through nc0.i between 0 and maxDiopter. The slider
                // position is the square root of diopter / maxDiopter, so with maxDiopter 10, 2.5
                // D sits at 0.5 and 0.1 D at 0.1. step is 0.05 below 2.5 D and 0.15 from 2.5 D up.
                float diopter = RangesKt.coerceIn(((ProCameraSettings) settingsState.getValue()).focusDistanceDiopters, 0.0F, maxDiopter);
                // Slider position uses a square-root scale so near focus gets more resolution.
                float sliderPosition = RangesKt.coerceIn((float) Math.sqrt(diopter / maxDiopter), 0.0F, 1.0F);
                float step = diopter < 2.5F ? 0.05F : 0.15F;
                MeasurePolicy sliderRowPolicy = w9.j(4.0F, s2.o, composer, 54);
                int sliderRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap sliderRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier sliderRowModifier = kr.E(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, sliderRowPolicy);
                NodeUpdater.set(composer, setLocals, sliderRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sliderRowHash)) {
                    w9.s(sliderRowHash, composer, sliderRowHash, setCompositeHash);
                }
                NodeUpdater.set(composer, setModifier, sliderRowModifier);
                // Below 0.03 D a literal replaces the number; otherwise %.2fD in Locale.US is
                // used, so 2.5F gives 2.50D.
                String diopterLabel = diopter < 0.03F ? "\u221e"
                        : String.format(Locale.US, "%.2fD", Arrays.copyOf(new Object[]{Float.valueOf(diopter)}, 1));
                long labelSize = TextUnitKt.getSp(11);
                FontWeight bold = FontWeight.Bold;
                Modifier labelWidth = androidx.compose.foundation.layout.c.n(42.0F);
                long accent = ACCENT_COLOR;
                uk1.b(diopterLabel, labelWidth, accent, labelSize, bold, 0L, 0L, 0, false, 0, 0, null, composer, 200112, 0,
                        131024);
                // FocusStepAction tags 0 and 1 capture diopter, step and maxDiopter by value, so a change in
                // any of them, or a new view model, rebuilds both button actions.
                boolean minusInvalid = composer.changedInstance(viewModel) | composer.changed(diopter) | composer.changed(step) | composer.changed(maxDiopter);
                Object onMinus = composer.rememberedValue();
                if (minusInvalid || onMinus == empty) {
                    FocusStepAction minusAction = new FocusStepAction(viewModel, diopter, step, maxDiopter, 0);
                    composer.updateRememberedValue(minusAction);
                    onMinus = minusAction;
                }
                CalibrationUiKt.ChipButton("\u2212", (Function0) onMinus, composer, 6);
                // The range 0 to 1 matches the square-root position computed above.
                ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(0.0F, 1.0F);
                md1 sliderDefaults = md1.a_2;
                gd1 sliderColors = md1.c(accent, accent, composer);
                Modifier sliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 26.0F);
                // FocusSliderChange receives maxDiopter and the view model, and is rebuilt when
                // composer.changed(maxDiopter) or composer.changedInstance(viewModel) returns true.
                boolean sliderInvalid = composer.changed(maxDiopter) | composer.changedInstance(viewModel);
                Object onSliderChange = composer.rememberedValue();
                if (sliderInvalid || onSliderChange == empty) {
                    onSliderChange = new FocusSliderChange(maxDiopter, viewModel);
                    composer.updateRememberedValue(onSliderChange);
                }
                ud1.a(sliderPosition, (Function1) onSliderChange, sliderModifier, false, sliderRange, 0, sliderColors, null, composer,
                        0, 360);
                boolean plusInvalid = composer.changedInstance(viewModel) | composer.changed(diopter) | composer.changed(step) | composer.changed(maxDiopter);
                Object onPlus = composer.rememberedValue();
                if (plusInvalid || onPlus == empty) {
                    FocusStepAction plusAction = new FocusStepAction(viewModel, diopter, step, maxDiopter, 1);
                    composer.updateRememberedValue(plusAction);
                    onPlus = plusAction;
                }
                CalibrationUiKt.ChipButton("+", (Function0) onPlus, composer, 6);
                uk1.b("\u8fd1", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Without manualFocusSupported only a fixed note is shown, and the chips above
                // stay usable.
                composer.startReplaceGroup(190345542);
                ExplanationText("\u5f53\u524d\u955c\u5934\u4e0d\u652f\u6301\u624b\u52a8\u7126\u8ddd\u6570\u503c\uff0c\u5df2\u81ea\u52a8\u4fdd\u6301\u7a33\u5b9a\u6a21\u5f0f\u3002",
                        composer, 6);
                composer.endReplaceGroup();
            }
            // Drawn after both branches, so it appears whether or not manual focus is supported.
            ExplanationText("\u8bf4\u660e\uff1a\u624b\u6301\u62cd\u4f53\u89c6\u663e\u5fae\u955c\u65f6\uff0c\u56e0\u76ee\u955c\u5c48\u5149\u5ea6\u53ef\u80fd\u7565\u504f\u79bb\u65e0\u7a77\u8fdc\uff0c\u5efa\u8bae\u5148\u70b9\u300c\u4e00\u952e\u5408\u7126\u9501\u5b9a\u300d\u6216\u70b9\u51fb\u753b\u9762\u5bf9\u7126\uff0c\u518d\u7528 \u2212/+ \u7cbe\u8c03\u81f3\u6700\u6e05\u6670\uff08\u5df2\u81ea\u52a8\u5f00\u542f\u5149\u5b66\u9632\u6296 OIS\uff09\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 7 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 7));
        }
    }

    /**
     * Draws the interval settings: seven interval chips, five shot-count chips, an auto-stack
     * chip, and an explanation that includes the current photo size. It reads
     * viewModel.intervalSettings and, near the end, the controller capabilities.
     */
    public static final void IntervalControls(CaptureViewModel viewModel, Composer composer, int changed) {
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(1723521032);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State intervalState = SnapshotStateKt.collectAsState(viewModel.getIntervalSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(8.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier intervalRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy intervalRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int intervalRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap intervalRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier intervalRowModifier = kr.E(composer, intervalRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, intervalRowPolicy);
            NodeUpdater.set(composer, setLocals, intervalRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), intervalRowHash)) {
                w9.s(intervalRowHash, composer, intervalRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, intervalRowModifier);
            uk1.b("\u8fde\u62cd\u95f4\u9694:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462,
                    3456, 118770);
            composer.startReplaceGroup(127341954);
            // Pairs of milliseconds and label literal held in fv0. The loop reads b as the value
            // and e as the label.
            Pair[] intervalOptions = new Pair[7];
            Long interval200 = 200L;
            intervalOptions[0] = new Pair(interval200, "0.2s(\u9ad8\u901f)");
            Long interval300 = 300L;
            intervalOptions[1] = new Pair(interval300, "0.3s(\u5feb\u62cd)");
            Long interval500 = 500L;
            intervalOptions[2] = new Pair(interval500, "0.5s");
            Long interval1000 = 1000L;
            intervalOptions[3] = new Pair(interval1000, "1s");
            Long interval1500 = 1500L;
            intervalOptions[4] = new Pair(interval1500, "1.5s");
            Long interval2000 = 2000L;
            intervalOptions[5] = new Pair(interval2000, "2s");
            Long interval3000 = 3000L;
            intervalOptions[6] = new Pair(interval3000, "3s");
            Iterator iterator = CollectionsKt.listOf(intervalOptions).iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Pair option = (Pair) iterator.next();
                long intervalMs = ((Number) option.getFirst()).longValue();
                String label = (String) option.getSecond();
                // Exact equality with intervalMs, so a stored interval other than 200, 300, 500,
                // 1000, 1500, 2000 or 3000 leaves all chips unselected.
                boolean selected = ((IntervalSettings) intervalState.getValue()).intervalMs == intervalMs;
                // composer.changed takes the long value directly; IntervalChipAction receives the view model and
                // intervalMs.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(intervalMs);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new IntervalChipAction(viewModel, intervalMs);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier countRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy countRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int countRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap countRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier countRowModifier = kr.E(composer, countRowScroll);
            ComposeUiNode.Companion.getClass();
            Function0 countRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(countRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, countRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, countRowLocals);
            Function2 countRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), countRowHash)) {
                w9.s(countRowHash, composer, countRowHash, countRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, countRowModifier);
            uk1.b("\u62cd\u6444\u5f20\u6570:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462,
                    3456, 118770);
            composer.startReplaceGroup(1935789714);
            // Shot limits 10, 20, 30, 50 and 0, the last stored under countUnlimited.
            // ProCameraScreen shows a limit only when shotLimit is above 0.
            Pair[] countOptions = new Pair[5];
            Integer count10 = 10;
            countOptions[0] = new Pair(count10, "10\u5f20");
            Integer count20 = 20;
            countOptions[1] = new Pair(count20, "20\u5f20");
            Integer count30 = 30;
            countOptions[2] = new Pair(count30, "30\u5f20");
            Integer count50 = 50;
            countOptions[3] = new Pair(count50, "50\u5f20");
            Integer countUnlimited = 0;
            countOptions[4] = new Pair(countUnlimited, "\u4e0d\u9650");
            for (Pair option : (List<Pair>) CollectionsKt.listOf(countOptions)) {
                int count = ((Number) option.getFirst()).intValue();
                String label = (String) option.getSecond();
                boolean selected = ((IntervalSettings) intervalState.getValue()).maxShots == count;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(count);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // IntOptionAction tag 0 carries the count and is rebuilt when composer.changed(count) returns
                    // true.
                    onClick = new IntOptionAction(viewModel, count, 0);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            // The label and the selected flag both follow autoStack; yg tag 12 is its action.
            String autoStackLabel = ((IntervalSettings) intervalState.getValue()).autoStack
                    ? "\u62cd\u5b8c\u81ea\u52a8\u5408\u6210:\u5f00"
                    : "\u62cd\u5b8c\u81ea\u52a8\u5408\u6210:\u5173";
            boolean autoStack = ((IntervalSettings) intervalState.getValue()).autoStack;
            boolean autoStackInvalid = composer.changedInstance(viewModel);
            Object onAutoStack = composer.rememberedValue();
            if (autoStackInvalid || onAutoStack == empty) {
                onAutoStack = new StackingActionHandler(viewModel, 12);
                composer.updateRememberedValue(onAutoStack);
            }
            OptionChip(autoStackLabel, autoStack, (Function0) onAutoStack, composer, 0);
            composer.endNode();
            // The capabilities are wrapped with collectAsState again here. w9.n inserts photoSize's width
            // and height into the explanation, which is why changed 0 is passed rather than 6.
            Size photoSize = ((CameraConfig) SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue()).captureSize;
            ExplanationText(w9.n("\u8bf4\u660e\uff1a\u6309\u5feb\u95e8\u540e\u6309\u8bbe\u5b9a\u95f4\u9694\u8fde\u7eed\u62cd\u6444\u5f53\u524d\u955c\u5934\u539f\u56fe\uff08",
                    photoSize.getWidth(), "\u00d7", photoSize.getHeight(),
                    "\uff0c0.2s/0.3s \u9002\u5408\u5feb\u901f\u5300\u901f\u626b\u7126\uff09\uff0c\u6bcf\u6b21\u8fde\u62cd\u81ea\u52a8\u65b0\u5efa\u72ec\u7acb\u6587\u4ef6\u5939\u3002"),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 4 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 4));
        }
    }

    /**
     * Draws a chip per lens, a zoom label, slider and preset chips no higher than zoomMax, and a
     * chip per CaptureResolutionPreset. Lens clicks go to onLensChanged from ProCameraScreen; zoom
     * and resolution changes go to the view model.
     */
    public static final void LensZoomControls(CaptureViewModel viewModel, Function1 onLensChanged, Composer composer, int changed) {
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(259681647);
        // onLensChanged adds 32 when composer.changedInstance returns true for it, else 16. The skip test
        // compares dirty & 0x13 (19) with 18 = 16 + 2, so drawing is skipped only when both checks
        // returned false and bit 1 is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onLensChanged) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State capabilitiesState = SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(5.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier lensRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy lensRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int lensRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap lensRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier lensRowModifier = kr.E(composer, lensRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, lensRowPolicy);
            NodeUpdater.set(composer, setLocals, lensRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lensRowHash)) {
                w9.s(lensRowHash, composer, lensRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, lensRowModifier);
            uk1.b("\u6444\u50cf\u5934:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456,
                    118770);
            composer.startReplaceGroup(-1180613479);
            // Lenses come from the capabilities in list order; an empty list leaves only the row
            // label.
            Iterator iterator = ((CameraConfig) capabilitiesState.getValue()).cameras.iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                CameraLensInfo lens = (CameraLensInfo) iterator.next();
                String label = lens.label;
                // Selection compares bindingId with lens.getCameraId() through t1.p.
                boolean selected = Intrinsics.areEqual(((CameraConfig) capabilitiesState.getValue()).bindingId, lens.getCameraId());
                // ProCameraScreen passes dirty & 0xe, so the 0x70 bits here come only from the
                // onLensChanged check, and 32 means it returned true. composer.changed(lens) adds a
                // check for each lens; qc tag 5 carries the callback and the lens.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(lens);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new CallbackTask(5, onLensChanged, lens);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier zoomRowWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            MeasurePolicy zoomRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int zoomRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap zoomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier zoomRowModifier = kr.E(composer, zoomRowWidth);
            ComposeUiNode.Companion.getClass();
            Function0 zoomRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(zoomRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, zoomRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, zoomRowLocals);
            Function2 zoomRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), zoomRowHash)) {
                w9.s(zoomRowHash, composer, zoomRowHash, zoomRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, zoomRowModifier);
            String zoomLabel = String.format("\u53d8\u7126 %.1fx",
                    Arrays.copyOf(new Object[]{Float.valueOf(((ProCameraSettings) settingsState.getValue()).zoomRatio)}, 1));
            long labelColor = mk.f;
            long labelSize = TextUnitKt.getSp(11);
            uk1.b(zoomLabel, androidx.compose.foundation.layout.c.n(56.0F), labelColor, labelSize, null, 0L, 0L, 0, false, 1,
                    0, null, composer, 3504, 3456, 118768);
            // The slider value is zoomRatio through nc0.i with zoomMin and zoomMax, the same pair
            // as its ck range; eh tag 7 receives changes. The label above shows the stored
            // zoomRatio in the default locale.
            float zoomValue = RangesKt.coerceIn(((ProCameraSettings) settingsState.getValue()).zoomRatio,
                    ((CameraConfig) capabilitiesState.getValue()).minZoom,
                    ((CameraConfig) capabilitiesState.getValue()).maxZoom);
            float zoomMin = ((CameraConfig) capabilitiesState.getValue()).minZoom;
            float zoomMax = ((CameraConfig) capabilitiesState.getValue()).maxZoom;
            ClosedFloatingPointRange zoomRange = RangesKt.rangeTo(zoomMin, zoomMax);
            md1 sliderDefaults = md1.a_2;
            long accent = ACCENT_COLOR;
            gd1 sliderColors = md1.c(accent, accent, composer);
            Modifier sliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 24.0F);
            boolean zoomInvalid = composer.changedInstance(viewModel);
            Object onZoomChange = composer.rememberedValue();
            if (zoomInvalid || onZoomChange == empty) {
                onZoomChange = new StateUpdater2(viewModel, 7);
                composer.updateRememberedValue(onZoomChange);
            }
            ud1.a(zoomValue, (Function1) onZoomChange, sliderModifier, false, zoomRange, 0, sliderColors, null, composer, 0, 360);
            composer.startReplaceGroup(-1603698951);
            // Presets 1.0, 1.5 and 2.0 are kept only when not above zoomMax, in their listed
            // order. A zoomMax of 1.8F keeps 1.0 and 1.5.
            Iterable presets = CollectionsKt.listOf(new Float[]{1.0F, 1.5F, 2.0F});
            ArrayList available = new ArrayList<>();
            for (Object preset : presets) {
                Object presetValue;
                Object presetItem = presetValue = preset;
                if (((Number) presetValue).floatValue() <= ((CameraConfig) capabilitiesState.getValue()).maxZoom) {
                    available.add(presetItem);
                }
            }
            int size = available.size();
            int index = 0;
            while (index < size) {
                Object preset = available.get(index);
                index++;
                float ratio = ((Number) preset).floatValue();
                // Float concatenation gives 1.0x, 1.5x and 2.0x.
                String ratioLabel = ratio + "x";
                // Within 0.1 of the stored ratio counts as selected, so 1.45 selects 1.5x. The
                // presets are 0.5 apart, so at most one is selected.
                boolean selected = Math.abs(((ProCameraSettings) settingsState.getValue()).zoomRatio - ratio) < 0.1F;
                // jh tag 0 captures ratio, and composer.changed(ratio) gives each preset its own rebuild
                // check.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(ratio);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new AnimatedValueAction(viewModel, ratio, 0);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(ratioLabel, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier resolutionRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy resolutionRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int resolutionRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap resolutionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolutionRowModifier = kr.E(composer, resolutionRowScroll);
            ComposeUiNode.Companion.getClass();
            Function0 resolutionRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(resolutionRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, resolutionRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, resolutionRowLocals);
            Function2 resolutionRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), resolutionRowHash)) {
                w9.s(resolutionRowHash, composer, resolutionRowHash, resolutionRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, resolutionRowModifier);
            uk1.b("\u7167\u7247\u5206\u8fa8\u7387:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer,
                    3462, 3456, 118770);
            composer.startReplaceGroup(-901784347);
            // Resolution chips follow CaptureResolutionPreset.getEntries(). qc tag 6 carries the
            // preset, and selection is by identity with resolutionPreset.
            for (CaptureResolutionPreset preset : (Iterable<CaptureResolutionPreset>) CaptureResolutionPreset.getEntries()) {
                String label = preset.getLabel();
                boolean selected = ((ProCameraSettings) settingsState.getValue()).resolutionPreset == preset;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(preset.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new CallbackTask(6, viewModel, preset);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ExplanationText("\u8bf4\u660e\uff1a\u53ef\u9501\u5b9a\u540e\u7f6e\u5177\u4f53\u7269\u7406\u955c\u5934\uff08\u4e3b\u6444/\u8d85\u5e7f\u89d2/\u957f\u7126\uff09\u9632\u6b62\u81ea\u52a8\u5207\u955c\uff1b\u9002\u5f53\u653e\u5927\u53d8\u7126\u53ef\u88c1\u53bb\u663e\u5fae\u955c\u76ee\u955c\u9ed1\u8fb9\uff1b\u7167\u7247\u9ed8\u8ba4\u539f\u56fe\u6700\u5927\u5206\u8fa8\u7387\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LensZoomControlsRestart receives the original changed, 3, the view model and the lens callback, since
            // this panel has two arguments to carry.
            scope.updateScope(new LensZoomControlsRestart(changed, 3, viewModel, onLensChanged));
        }
    }

    /**
     * Draws one paragraph in a fixed r4.e colour at TextUnitKt.getSp(10), with TextUnitKt.getSp(14) in its seventh
     * argument; every panel ends with one.
     */
    public static final void ExplanationText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1683741322);
        int dirty;
        // Callers pass 6 for literal text, which skips composer.changed(text). IntervalControls passes 0
        // for its built string, so the text is checked here and adds 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // dirty & 0xe forwards the text bits into uk1.b together with 0xd80.
            uk1.b(text, null, ColorKt.Color(4289771202L), TextUnitKt.getSp(10), null, 0L, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xd80, 6, 130034);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // uh receives the original changed, 0 and the text.
            scope.updateScope(new PairAction(changed, 0, text));
        }
    }

    /**
     * Draws the peaking panel: a header with the sensitivity percentage and the smooth-surface
     * chip, colour swatches, a sensitivity slider, a reticle opacity label with its slider, and an
     * explanation.
     */
    public static final void PeakingControls(CaptureViewModel viewModel, Composer composer, int changed) {
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(1092111110);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // settingsState supplies peakingThreshold for the sensitivity computed next. A
            // threshold of 0.164 gives (0.164 − 0.012) / 0.608 = 0.25, whose square root is 0.5,
            // so the sensitivity is 1 − 0.5 = 0.5. 0.012 gives 1.0, and 0.62 gives 0.
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Sensitivity shown to the user is the inverted square-root of the normalised threshold.
            float sensitivity = RangesKt.coerceIn(1.0F - (float) Math.sqrt(RangesKt.coerceIn((((ProCameraSettings) settingsState.getValue()).peakingThreshold
                    - 0.012F) / 0.608F, 0.0F, 1.0F)), 0.0F, 1.0F);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier headerRowWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            MeasurePolicy headerRowPolicy = h61.a(pl0.d, centerVertically, composer, 54);
            int headerRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerRowModifier = kr.E(composer, headerRowWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerRowPolicy);
            NodeUpdater.set(composer, setLocals, headerRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerRowHash)) {
                w9.s(headerRowHash, composer, headerRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, headerRowModifier);
            // The percentage is truncated by the int cast, so 0.5 shows 50 and 0.499 shows 49.
            String sensitivityLabel = w9.l("\u5cf0\u503c\u7075\u654f\u5ea6: ", (int) (sensitivity * 100.0F), "%");
            long labelColor = mk.f;
            long labelSize = TextUnitKt.getSp(12);
            uk1.b(sensitivityLabel, j61.a(1.0F), labelColor, labelSize, null, 0L, 0L, 2, false, 1, 0, null, composer, 3456,
                    3120, 120816);
            yd0.e(composer, androidx.compose.foundation.layout.c.n(6.0F));
            String smoothLabel = ((ProCameraSettings) settingsState.getValue()).peakingMicroBoost
                    ? "\u5e73\u6ed1\u9762\u589e\u5f3a:\u5f00"
                    : "\u5e73\u6ed1\u9762\u589e\u5f3a:\u5173";
            boolean smoothOn = ((ProCameraSettings) settingsState.getValue()).peakingMicroBoost;
            boolean smoothInvalid = composer.changedInstance(viewModel);
            Object onSmooth = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (smoothInvalid || onSmooth == empty) {
                // yg tag 7 is the smooth-surface chip's action.
                onSmooth = new StackingActionHandler(viewModel, 7);
                composer.updateRememberedValue(onSmooth);
            }
            OptionChip(smoothLabel, smoothOn, (Function0) onSmooth, composer, 0);
            yd0.e(composer, androidx.compose.foundation.layout.c.n(6.0F));
            MeasurePolicy colorRowPolicy = h61.a(new SpacedArrangement(6.0F), s2.n, composer, 6);
            int colorRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier colorRowModifier = kr.E(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, colorRowPolicy);
            NodeUpdater.set(composer, setLocals, colorRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colorRowHash)) {
                w9.s(colorRowHash, composer, colorRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, colorRowModifier);
            composer.startReplaceGroup(-208101303);
            for (FocusPeakingColor color : (Iterable<FocusPeakingColor>) FocusPeakingColor.getEntries()) {
                // Each swatch colour is built by r4.c from the entry's getR, getG and getB with
                // 1.0F and uk.e, the same call ProCameraScreen uses for the peaking toggle's
                // accent.
                long swatchColor = ColorKt.Color(color.getR(), color.getG(), color.getB(), 1.0F, uk.e);
                int selected;
                if (((ProCameraSettings) settingsState.getValue()).peakingColor == color) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Modifier swatchSize = androidx.compose.foundation.layout.c.k(modifier, 20.0F);
                d61 circle = e61.a;
                Modifier swatchFill = androidx.compose.foundation.a.a(kr.l(swatchSize, circle), swatchColor, CommonUi.rectangleShape);
                // The selected swatch gets a 2.5F border in mk.f and the others a 1.0F border in
                // mk.c. qc tag 3 carries the colour, and the swatch is drawn through ve.a.
                float borderWidth = selected != 0 ? 2.5F : 1.0F;
                Modifier swatchBorder = ot1.o(swatchFill, borderWidth, selected != 0 ? mk.f : mk.c, circle);
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(color.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new CallbackTask(3, viewModel, color);
                    composer.updateRememberedValue(onClick);
                }
                ve.a(androidx.compose.foundation.a.e(swatchBorder, false, null, (Function0) onClick, 7), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            md1 sliderDefaults = md1.a_2;
            long accent = ACCENT_COLOR;
            gd1 sensitivityColors = md1.c(accent, accent, composer);
            Modifier sensitivitySliderModifier = androidx.compose.foundation.layout.c.e(modifier, 26.0F);
            boolean sensitivityInvalid = composer.changedInstance(viewModel);
            Object onSensitivityChange = composer.rememberedValue();
            if (sensitivityInvalid || onSensitivityChange == empty) {
                onSensitivityChange = new StateUpdater2(viewModel, 1);
                composer.updateRememberedValue(onSensitivityChange);
            }
            // The sensitivity slider gets null where the other sliders pass a ck range, with 384
            // and 376 as its trailing ints; eh tag 1 receives changes.
            ud1.a(sensitivity, (Function1) onSensitivityChange, sensitivitySliderModifier, false, null, 0, sensitivityColors, null,
                    composer, 384, 376);
            MeasurePolicy reticleRowPolicy = h61.a(pl0.a, centerVertically, composer, 48);
            int reticleRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap reticleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier reticleRowModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 reticleRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(reticleRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, reticleRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, reticleRowLocals);
            Function2 reticleRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), reticleRowHash)) {
                w9.s(reticleRowHash, composer, reticleRowHash, reticleRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, reticleRowModifier);
            // Truncated like the sensitivity figure: an opacity of 0.5F shows 50.
            String opacityLabel = w9.l("\u51c6\u661f\u6d53\u6de1 ",
                    (int) (((ProCameraSettings) settingsState.getValue()).guideOpacity * 100.0F), "%");
            long opacityLabelColor = mk.e;
            long opacityLabelSize = TextUnitKt.getSp(11);
            uk1.b(opacityLabel, androidx.compose.foundation.layout.c.n(86.0F), opacityLabelColor, opacityLabelSize, null, 0L,
                    0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            // The value goes through nc0.i with 0.1 and 1.0, the same pair as its ck range; eh tag
            // 2 receives changes.
            float opacity = RangesKt.coerceIn(((ProCameraSettings) settingsState.getValue()).guideOpacity, 0.1F, 1.0F);
            ClosedFloatingPointRange opacityRange = RangesKt.rangeTo(0.1F, 1.0F);
            gd1 opacityColors = md1.c(accent, accent, composer);
            Modifier opacitySliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 24.0F);
            boolean opacityInvalid = composer.changedInstance(viewModel);
            Object onOpacityChange = composer.rememberedValue();
            if (opacityInvalid || onOpacityChange == empty) {
                onOpacityChange = new StateUpdater2(viewModel, 2);
                composer.updateRememberedValue(onOpacityChange);
            }
            ud1.a(opacity, (Function1) onOpacityChange, opacitySliderModifier, false, opacityRange, 0, opacityColors, null,
                    composer, 0, 360);
            composer.endNode();
            ExplanationText("\u8bf4\u660e\uff1a\u9ad8\u4eae\u5904\u5373\u5f53\u524d\u6700\u6e05\u6670\u7684\u7126\u5e73\u9762\u3002\u62cd\u5149\u6ed1\u8868\u9762\uff08\u82af\u7247/\u91d1\u5c5e/\u73bb\u7483\uff09\u8bf7\u5f00\u542f\u300c\u5e73\u6ed1\u9762\u589e\u5f3a\u300d\u4e0e\u300c\u9ed1\u767d\u5e95\u300d\u5e76\u5c06\u7075\u654f\u5ea6\u8c03\u81f3 75%~90%\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 1 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 1));
        }
    }

    /**
     * Draws one toggle chip: a 34.0F box whose background, border and text colour depend on
     * checked and accentColor, with the text centred and onToggle as the click action.
     */
    public static final void ToggleRow(String text, boolean checked, long accentColor, Modifier modifier, Function0 onToggle, Composer composer,
            int changed) {
        composer.startRestartGroup(1790690092);
        // The text and checked flags are always checked here, adding 4/2 and 32/16. accentColor is
        // checked only when changed has no 0x180 bits, adding 256/128. modifier and onToggle
        // always add 2048/1024 and 16384/8192.
        int dirtyBase = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changed(accentColor) ? 256 : 128) : dirtyBase)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        // 0x2493 is 9363, and 9362 = 8192 + 1024 + 128 + 16 + 2, so drawing is skipped only when
        // every check returned false and bit 1 is clear. With changed 384, the accent bits are 256
        // + 128, and the mask keeps only the 128, which counts as unchanged.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Alignment center = s2.i;
            // Checked: background mk.b(0.24F, accentColor) and border accentColor. Unchecked: an
            // r4.e background and a border of mk.b(0.4F, mk.d). The text takes accentColor when
            // checked and mk.e otherwise.
            Modifier toggleModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(ot1.o(androidx.compose.foundation.a.a(kr.l(androidx.compose.foundation.layout.c.e(modifier,
                    34.0F), e61.a(10.0F)), checked ? mk.b(0.24F, accentColor) : ColorKt.Color(4279967268L), CommonUi.rectangleShape), 1.0F,
                    checked ? accentColor : mk.b(0.4F, mk.d), e61.a(10.0F)), false, null, onToggle, 7), 8.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = ve.e(center, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = kr.E(composer, toggleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                w9.s(boxHash, composer, boxHash, setCompositeHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, boxMaterialized);
            uk1.b(text, null, checked ? accentColor : mk.e, TextUnitKt.getSp(11), FontWeight.Medium, 0L, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0x30c00, 3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ToggleRowRestart receives all five arguments and the original changed.
            scope.updateScope(new ToggleRowRestart(text, checked, accentColor, modifier, onToggle, changed));
        }
    }

    /**
     * Draws a heading, five shutter-delay chips and an explanation. The value chosen is stored as
     * shutterDelayMs, which the MODE_OPTIONS tab in ProCameraScreen also displays.
     */
    public static final void SinglePhotoControls(CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-984243087);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(7.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            uk1.b("\u5355\u62cd\u5feb\u95e8\u9632\u6296\u6a21\u5f0f", null, mk.f, TextUnitKt.getSp(12), FontWeight.Medium, 0L, 0L, 0, false, 0,
                    0, null, composer, 200070, 0, 131026);
            Modifier delayRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy delayRowPolicy = h61.a(new SpacedArrangement(6.0F), s2.n, composer, 6);
            int delayRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap delayRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier delayRowModifier = kr.E(composer, delayRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, delayRowPolicy);
            NodeUpdater.set(composer, setLocals, delayRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), delayRowHash)) {
                w9.s(delayRowHash, composer, delayRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, delayRowModifier);
            composer.startReplaceGroup(716199630);
            // Delays 0, 500, 1000, 2000 and -1, the last stored under bestOfThree. The tab-value
            // code in ProCameraScreen picks its own literals for 0 and -1.
            Pair[] delayOptions = new Pair[5];
            Integer delayNone = 0;
            delayOptions[0] = new Pair(delayNone, "\u5373\u62cd(\u65e0\u5361\u987f)");
            Integer delay500 = 500;
            delayOptions[1] = new Pair(delay500, "\u5ef6\u65f6 0.5s");
            Integer delay1000 = 1000;
            delayOptions[2] = new Pair(delay1000, "\u5ef6\u65f6 1s");
            Integer delay2000 = 2000;
            delayOptions[3] = new Pair(delay2000, "\u5ef6\u65f6 2s");
            Integer bestOfThree = -1;
            delayOptions[4] = new Pair(bestOfThree, "3\u5e27\u9632\u6296\u4f18\u9009");
            for (Pair option : (List<Pair>) CollectionsKt.listOf(delayOptions)) {
                int delay = ((Number) option.getFirst()).intValue();
                String label = (String) option.getSecond();
                // Exact match with shutterDelayMs. IntOptionAction tag 1 carries the value, and this loop
                // compares with Composer.Empty directly rather than through a local.
                boolean selected = ((ProCameraSettings) settingsState.getValue()).singleShotDelayMs == delay;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(delay);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new IntOptionAction(viewModel, delay, 1);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ExplanationText("\u8bf4\u660e\uff1a\u300c\u5373\u62cd\u300d\u54cd\u5e94\u6700\u5feb\u65e0\u5361\u987f\uff1b\u624b\u6301/\u652f\u67b6\u9632\u6309\u5feb\u95e8\u6296\u52a8\u53ef\u9009\u300c\u5ef6\u65f6 0.5s~2s\u300d\uff0c\u62ac\u624b\u7a33\u4f4f\u540e\u81ea\u52a8\u62cd\u6444\uff1b\u300c3\u5e27\u9632\u6296\u4f18\u9009\u300d\u4f1a\u8fde\u62cd3\u5e27\u81ea\u52a8\u6311\u6700\u6e05\u6670\u4e00\u5f20\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 5 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 5));
        }
    }

    /**
     * Draws a rounded chip around the text. When selected, the fill is ACCENT_COLOR with text
     * colour mk.b and weight FontWeight.Bold; otherwise an r4.d fill, mk.f and FontWeight.Normal.
     */
    public static final void OptionChip(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(775503519);
        int dirtyBase;
        // Callers pass 6 when the text is a literal, 48 when selected is the literal false, and 54
        // for both, and each skips the matching check here.
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        // selected adds 32/16 only when changed has no 0x30 bits, and onClick always adds 256/128.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(selected) ? 32 : 16) : dirtyBase)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 is 147 and 146 = 128 + 16 + 2, so drawing is skipped only when all three checks
        // count as false and bit 1 is clear. A caller's 6 masked with 0x93 leaves 2, and 48 leaves
        // 16, the same as false checks.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            d61 shape = e61.a(14.0F);
            Modifier chipModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(kr.l(Modifier.Companion,
                    shape), selected ? ACCENT_COLOR : ColorKt.Color(872415231), CommonUi.rectangleShape), false, null, onClick, 7), 11.0F, 6.0F);
            MeasurePolicy boxPolicy = ve.e(s2.e, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = kr.E(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                w9.s(boxHash, composer, boxHash, setCompositeHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, boxMaterialized);
            uk1.b(text, null, selected ? mk.b : mk.f, TextUnitKt.getSp(11), selected ? FontWeight.Bold : FontWeight.Normal, 0L, 0L, 0, false, 1, 0, null,
                    composer, dirty & 0xe | 0xc00, 3456, 118738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // OptionChipRestart receives the three arguments, the original changed and 0.
            scope.updateScope(new OptionChipRestart(text, selected, onClick, changed, 0));
        }
    }

    /**
     * Draws video size chips from capabilities.videoSizes, frame-rate chips from videoFrameRates,
     * extraction-count chips and an explanation. Sizes are matched against the capabilities'
     * current videoSize, while rates and counts are matched against videoSettings.
     */
    public static final void VideoSweepControls(CaptureViewModel viewModel, Composer composer, int changed) {
        Bias1D centerVertically = s2.o;
        composer.startRestartGroup(692766620);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State videoState = SnapshotStateKt.collectAsState(viewModel.getVideoSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State capabilitiesState = SnapshotStateKt.collectAsState(viewModel.cameraController.getConfigState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier sizeRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy sizeRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int sizeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier sizeRowModifier = kr.E(composer, sizeRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, sizeRowPolicy);
            NodeUpdater.set(composer, setLocals, sizeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sizeRowHash)) {
                w9.s(sizeRowHash, composer, sizeRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, sizeRowModifier);
            uk1.b("\u5f55\u50cf\u6bd4\u4f8b:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462,
                    3456, 118770);
            composer.startReplaceGroup(556828493);
            Iterator sizeIterator = ((CameraConfig) capabilitiesState.getValue()).outputSizes.iterator();
            Object empty;
            while (true) {
                boolean hasNext = sizeIterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Size size = (Size) sizeIterator.next();
                float width = size.getWidth();
                float height = size.getHeight();
                // The height is raised to at least 1, so the ratio never divides by zero.
                if (height < 1.0F) {
                    height = 1.0F;
                }
                // A ratio within 0.05 of 4:3 wins first, even for very large sizes, so 4000 by
                // 3000 and 8000 by 6000 both get the 4:3 label. Otherwise a width of 7000 or more
                // (7680 by 4320) gets the 8K label, exactly 3840 by 2160 gets its own literal, and
                // anything else joins width and height with a separator.
                String sizeLabel = Math.abs(width / height - 1.3333334F) < 0.05F
                        ? w9.n("\u539f\u59cb4:3 (", size.getWidth(), "\u00d7", size.getHeight(), ")")
                        : size.getWidth() >= 7000 ? w9.n("8K (", size.getWidth(), "\u00d7", size.getHeight(), ")")
                        : size.getWidth() == 3840 && size.getHeight() == 2160 ? "4K 16:9"
                        : size.getWidth() + "\u00d7" + size.getHeight();
                // Selection matches both the width and the height of capabilities.videoSize, not a
                // value from videoSettings.
                boolean selected = ((CameraConfig) capabilitiesState.getValue()).videoSize.getWidth() == size.getWidth()
                        && ((CameraConfig) capabilitiesState.getValue()).videoSize.getHeight() == size.getHeight();
                // composer.changedInstance(size) checks the Size object itself; qc tag 7 carries it.
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(size);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new CallbackTask(7, viewModel, size);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(sizeLabel, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier fpsRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy fpsRowPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int fpsRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap fpsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fpsRowModifier = kr.E(composer, fpsRowScroll);
            ComposeUiNode.Companion.getClass();
            Function0 fpsRowFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fpsRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, fpsRowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, fpsRowLocals);
            Function2 fpsRowSetHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fpsRowHash)) {
                w9.s(fpsRowHash, composer, fpsRowHash, fpsRowSetHash);
            }
            NodeUpdater.set(composer, ComposeUiNode.SetModifier, fpsRowModifier);
            uk1.b("\u5e27\u7387:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null, composer, 3462, 3456, 118770);
            composer.startReplaceGroup(-981056837);
            Iterator fpsIterator = ((CameraConfig) capabilitiesState.getValue()).fpsSteps.iterator();
            while (fpsIterator.hasNext()) {
                // IntOptionAction tag 2 carries fps. Selection uses videoSettings.frameRate, so a stored rate
                // missing from videoFrameRates highlights nothing.
                int fps = ((Number) fpsIterator.next()).intValue();
                String fpsLabel = NumberLabels.withUnit("fps", fps);
                boolean selected = ((VideoSettings) videoState.getValue()).frameRate == fps;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(fps);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new IntOptionAction(viewModel, fps, 2);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(fpsLabel, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            yd0.e(composer, androidx.compose.foundation.layout.c.n(4.0F));
            uk1.b("\u540e\u671f\u9ed8\u8ba4\u62bd\u5e27:", null, mk.e, TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 1, 0, null,
                    composer, 3462, 3456, 118770);
            composer.startReplaceGroup(-981044335);
            // Extraction counts 15, 25, 35, 50 and 80 are compared with extractFrames; IntOptionAction tag 3
            // carries the value.
            Iterator framesIterator = CollectionsKt.listOf(new Integer[]{15, 25, 35, 50, 80}).iterator();
            while (framesIterator.hasNext()) {
                int frames = ((Number) framesIterator.next()).intValue();
                String framesLabel = NumberLabels.withUnit("\u5e27", frames);
                boolean selected = ((VideoSettings) videoState.getValue()).extractFrames == frames;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(frames);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new IntOptionAction(viewModel, frames, 3);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(framesLabel, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ExplanationText("\u8bf4\u660e\uff1a\u9ed8\u8ba4\u539f\u59cb 4:3 \u6bd4\u4f8b + H.265 30fps\uff08\u5355\u5e27\u6700\u6e05\u6670\uff09\u3002\u300c\u540e\u671f\u9ed8\u8ba4\u62bd\u5e27\u300d\u4ec5\u9884\u9009\u5de5\u4f5c\u53f0\u62bd\u5e27\u6570\uff0c\u4e0d\u5f71\u54cd\u5f55\u50cf\u5e27\u7387\uff1b\u5f55\u5b8c\u76f4\u63a5\u5b58\u81f3\u5386\u53f2\u7ec4\u4f9b\u624b\u52a8\u62bd\u5e27\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 6 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 6));
        }
    }

    /**
     * Draws a chip per WhiteBalanceMode and, only in MANUAL_KELVIN, a kelvin label and slider,
     * then ends with an explanation.
     */
    public static final void WhiteBalanceControls(CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-847731302);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            State settingsState = SnapshotStateKt.collectAsState(viewModel.getCameraSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(6.0F), s2.p, composer, 6);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = kr.E(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                w9.s(columnHash, composer, columnHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier modeRowScroll = id0.v(androidx.compose.foundation.layout.c.c(modifier, 1.0F), id0.z(composer));
            MeasurePolicy modeRowPolicy = h61.a(new SpacedArrangement(8.0F), s2.n, composer, 6);
            int modeRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modeRowModifier = kr.E(composer, modeRowScroll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, modeRowPolicy);
            NodeUpdater.set(composer, setLocals, modeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                w9.s(modeRowHash, composer, modeRowHash, setCompositeHash);
            }
            NodeUpdater.set(composer, setModifier, modeRowModifier);
            composer.startReplaceGroup(2006950044);
            Iterator iterator = WhiteBalanceMode.getEntries().iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                WhiteBalanceMode mode = (WhiteBalanceMode) iterator.next();
                String label = mode.getLabel();
                boolean selected = ((ProCameraSettings) settingsState.getValue()).wbMode == mode;
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(mode.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    // qc tag 4 carries the mode; selection is by identity with whiteBalance.
                    onClick = new CallbackTask(4, viewModel, mode);
                    composer.updateRememberedValue(onClick);
                }
                OptionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The kelvin row appears only in MANUAL_KELVIN; the else branch calls composer.startReplaceGroup with
            // its own key.
            if (((ProCameraSettings) settingsState.getValue()).wbMode == WhiteBalanceMode.MANUAL_KELVIN) {
                composer.startReplaceGroup(1758146564);
                Bias1D centerVertically = s2.o;
                MeasurePolicy kelvinRowPolicy = h61.a(pl0.a, centerVertically, composer, 48);
                int kelvinRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap kelvinRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier kelvinRowModifier = kr.E(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 kelvinRowFactory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(kelvinRowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, kelvinRowPolicy);
                NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, kelvinRowLocals);
                Function2 kelvinRowSetHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), kelvinRowHash)) {
                    w9.s(kelvinRowHash, composer, kelvinRowHash, kelvinRowSetHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, kelvinRowModifier);
                String kelvinLabel = NumberLabels.withUnit("K", ((ProCameraSettings) settingsState.getValue()).wbKelvin);
                long labelColor = mk.f;
                long labelSize = TextUnitKt.getSp(12);
                uk1.b(kelvinLabel, androidx.compose.foundation.layout.c.n(58.0F), labelColor, labelSize, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 3504, 0, 131056);
                // The stored kelvin goes to the slider without the nc0.i bounding used for ISO and
                // zoom, while the ck range is 2800 to 8000; eh tag 3 receives changes.
                float kelvin = ((ProCameraSettings) settingsState.getValue()).wbKelvin;
                ClosedFloatingPointRange kelvinRange = RangesKt.rangeTo(2800.0F, 8000.0F);
                md1 sliderDefaults = md1.a_2;
                long accent = ACCENT_COLOR;
                gd1 sliderColors = md1.c(accent, accent, composer);
                Modifier sliderModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 26.0F);
                boolean kelvinInvalid = composer.changedInstance(viewModel);
                Object onKelvinChange = composer.rememberedValue();
                if (kelvinInvalid || onKelvinChange == empty) {
                    onKelvinChange = new StateUpdater2(viewModel, 3);
                    composer.updateRememberedValue(onKelvinChange);
                }
                ud1.a(kelvin, (Function1) onKelvinChange, sliderModifier, false, kelvinRange, 0, sliderColors, null, composer, 0,
                        360);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1687662546);
            }
            composer.endReplaceGroup();
            ExplanationText("\u8bf4\u660e\uff1a\u5efa\u8bae\u62cd\u6444\u6574\u7ec4\u7167\u7247\u524d\u9009\u62e9\u300c\u9501\u5b9a\u300d\u6216\u56fa\u5b9a\u8272\u6e29\u9884\u8bbe\uff0c\u907f\u514d\u4e0d\u540c\u7126\u5e73\u9762\u8272\u6e29\u6f02\u79fb\u5bfc\u81f4\u5408\u6210\u504f\u8272\u3002",
                    composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CameraPanelRestart with 2 is passed to scope.updateScope.
            scope.updateScope(new CameraPanelRestart(viewModel, changed, 2));
        }
    }
}

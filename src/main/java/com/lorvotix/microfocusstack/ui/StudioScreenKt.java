/*
 * Builds the workbench screen as one Compose function plus helpers. StudioScreen collects the
 * session, stacking state and stacking options from the view model, keeps the screen's UI state in
 * remembered snapshot states, and emits a column with the tab strip, the tab's content, the shown
 * image, the confirmation dialogs, the stacking and export buttons and the drawers. shownImage
 * returns the shown bitmap and its circle; StudioScreen passes that pair on to saving and to
 * editDrawers, whose measure drawer edits measurements through listEdit and stores each change
 * with saveFrameList. The local remember keeps values by call position, so each composition must
 * make its remember calls in the same order.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CallbackTask;
import unnamed.ShareImageTask;
import unnamed.OutputResultThumbItem;
import unnamed.IndexedLambda;
import unnamed.DispatchTask;
import unnamed.ConfigurableTransform;
import unnamed.ComposeNodeSetter;
import unnamed.CircleEditAction;
import unnamed.ActionDispatcher;
import unnamed.CalibrationUiKt;
import unnamed.CircleDrawInput;
import unnamed.CircleGestureInput;
import unnamed.ComposableSlots;
import unnamed.CircleRegion;
import unnamed.CircleRegionCallback;
import unnamed.ContentScope;
import unnamed.ImageViewportTransform;
import unnamed.Widgets;
import unnamed.zh1;
import unnamed.EditorPanelsKt;
import unnamed.FocusStacker;
import unnamed.FormBuilderAction;
import unnamed.ImageState;
import unnamed.MeasureToolPanelKt;
import unnamed.MutableState2;
import unnamed.Offset;
import unnamed.PointListAction;
import unnamed.Relief3DExportCoroutine;
import unnamed.ScaleBarSpec;
import unnamed.ToolStateLambda;
import unnamed.CaptureViewModel;
import unnamed.ColorConverter;
import unnamed.EnhanceState;
import unnamed.CommonUi;
import unnamed.FrameItem;
import unnamed.NodeEmitter;
import unnamed.ProgressUpdate;
import unnamed.SelectionState;
import unnamed.Sliders;
import unnamed.SpanStyler;
import unnamed.StackEntry;
import unnamed.StackResult;
import unnamed.StackingActionHandler;
import unnamed.StackingParams;
import unnamed.StateUpdater2;
import unnamed.TextComposables;
import unnamed.VideoSettings;
import unnamed.vr0;

/**
 * The workbench "显微工作台" (screen S3): the group's results, source frames and depth map in three
 * tabs, the stacking run with its progress and cancel, the stacking parameters, frame extraction
 * from the sweep video, deleting a source frame after confirmation, and back (which cancels what is
 * pending and leaves).
 */
public final class StudioScreenKt {
    /** Read by the workbench's parts when they run, so that this class is initialised. */
    public static final int initMarker = 0;
    /** The first index of the workbench's lists. */
    public static final int ZeroIndex = 0;
    /** The colour of the workbench's action labels. */
    public static final long BackgroundColor = ColorConverter.fromArgb(0xFFFFFFFFL);

    /**
     * Only static members; the class is never instantiated.
     */
    private StudioScreenKt() {
    }

    /** The packed offset held by a pan state (a boxed vr0). */
    public static long getColorValue(MutableState state) {
        // The state must hold a vr0, as the pan state created in StudioScreen does; any other
        // value throws ClassCastException.
        return ((vr0) state.getValue()).a;
    }

    /**
     * Bit 0 of changed forces this body to run: when it is clear and the composer may skip, the
     * whole group is skipped. The restart lambda at the end passes changed | 1, so a re-run from
     * that scope never skips.
     */
    public static void StudioScreen(CaptureViewModel viewModel, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // skipped and the composed path.
        composer.startRestartGroup(-1403624817);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 1 is the defaults mask, so the context argument given as null falls
            // back to its default; the three collected states recompose the screen whenever their
            // flows emit.
            State session = SnapshotStateKt.collectAsState(viewModel.getSession(), null, composer, 0, 1);
            State stacking = SnapshotStateKt.collectAsState(viewModel.getStackingState(), null, composer, 0, 1);
            State options = SnapshotStateKt.collectAsState(viewModel.getStackingOptions(), null, composer, 0, 1);
            // Each remember here takes the next slot in call order and creates its state only on
            // first composition, so these calls must stay unconditional and in this order or
            // states would be handed to the wrong variables.
            MutableState viewTab = (MutableState) remember(composer, () -> state(StudioViewTab.RESULT));
            MutableState drawer = (MutableState) remember(composer, () -> state(StudioBottomDrawer.COLLAPSED));
            MutableFloatState zoom = (MutableFloatState) remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F));
            // A packed value of 0 holds x and y both as 0, so the image starts unpanned; zoom
            // starts at 1.
            MutableState pan = (MutableState) remember(composer, () -> state(new vr0(0L)));
            MutableIntState sourceIndex = (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
            // The count of frames to extract from the sweep video: the camera's 后期默认抽帧 setting.
            MutableIntState extractCount = (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(
                    ((VideoSettings) viewModel.getVideoSettings().getValue()).extractFrames));
            // Holds the source frame awaiting delete confirmation; null means no confirmation is
            // shown.
            MutableState pendingDelete = (MutableState) remember(composer, () -> state(null));
            // Holds the stacked result awaiting delete confirmation; while it is non-null the
            // alert dialog is composed.
            MutableState pendingResult = (MutableState) remember(composer, () -> state(null));
            // Passed to the save builder; StudioScreen itself never reads or writes it.
            MutableState processing = (MutableState) remember(composer, () -> state(Boolean.FALSE));
            MutableState measurementTool = (MutableState) remember(composer, () -> state(MeasurementTool.NONE));
            // The pending points of the measurement being drawn; measureDrawer receives this as
            // its pending list, while the next state holds the finished measurements.
            MutableState measurementResults = (MutableState) remember(composer, () -> state(Collections.emptyList()));
            MutableState measurements = (MutableState) remember(composer, () -> state(Collections.emptyList()));
            // The shown image's rotation, read by the preview, saving, sharing and the relief
            // panel, and reloaded per image by the effect at the end of StudioScreen.
            MutableFloatState rotation = (MutableFloatState) remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F));
            MutableState tone = (MutableState) remember(composer, () -> state(new EnhanceState()));
            // The session must hold a StackEntry: a null session throws as soon as its results or
            // frames are read below.
            StackEntry entry = (StackEntry) session.getValue();
            SelectionState stackState = (SelectionState) stacking.getValue();
            StackingParams params = (StackingParams) options.getValue();

            // Everything the screen shows is composed inside this column's content lambda; the
            // effects after it run outside the column.
            NodeEmitter.emit(composer, "Column", null, Modifier.Companion, null, (Function2) (c, flags) -> {
                Composer inner = (Composer) c;
                label(inner, "显微工作台");
                // Action 28 of StackingActionHandler; further down 27 is the cancel of a running
                // stack and 29 the reset of the parameters.
                button(inner, "返回", true, new StackingActionHandler(viewModel, 28));
                for (StudioViewTab tab : StudioViewTab.values()) {
                    // One button per tab; ResetStudioState gets the tab with the view tab, drawer,
                    // zoom and pan states it may change.
                    button(inner, tab.getLabel(), true, new ResetStudioState(tab, viewTab, drawer, zoom, pan));
                }
                StudioViewTab current = (StudioViewTab) viewTab.getValue();
                Bitmap depthMap = null;
                // Keyed by the tab's ordinal, so each tab's content has its own group: leaving the
                // depth tab drops its produceState, and depthMap stays null on the other tabs,
                // where shownImage does not use it.
                inner.startReplaceGroup(current.ordinal());
                switch (current) {
                    case RESULT:
                        StackResult shown = null;
                        ArrayList thumbs = new ArrayList();
                        // Thumbs are built in the order of entry.results, so a strip index maps
                        // straight back, e.g. a tap on the third thumb gives index 2 and
                        // entry.results.get(2). If several results share the shown uri, the last
                        // one is kept.
                        for (Object item : entry.results) {
                            StackResult result = (StackResult) item;
                            if (result.uri.equals(stackState.imageUri)) {
                                shown = result;
                            }
                            thumbs.add(new OutputResultThumbItem(result.uri, result.displayName, result.methodLabel));
                        }
                        // With a bitmap whose uri matches a saved result the label names that
                        // result; with a bitmap matching none it says 本次合成; with no bitmap it says
                        // 暂无成品.
                        label(inner, stackState.bitmap != null ? "成品 · " + (shown != null ? shown.displayName : "本次合成") : "暂无成品");
                        // The result strip: a tap shows the result, its delete mark asks to delete it.
                        Function1 onSelect = index -> {
                            // The strip passes the index boxed, so it is cast back to Integer
                            // before the lookup.
                            viewModel.selectResult((StackResult) entry.results.get((Integer) index));
                            return Unit.INSTANCE;
                        };
                        Function1 onDelete = index -> {
                            // Only marks the result; the deletion itself runs from the dialog's 删除
                            // button below.
                            pendingResult.setValue(entry.results.get((Integer) index));
                            return Unit.INSTANCE;
                        };
                        ComposeNodeSetter.lazyRow(Modifier.Companion, null, null, null, null, null, true,
                                new ConfigurableTransform(thumbs, stackState.selectedId, onSelect, onDelete, 1), inner, 0);
                        break;
                    case SOURCE:
                        label(inner, "原图 " + entry.frames.size() + " 帧");
                        // The source strip (FormBuilderAction's FrameThumbnailItem): a tap selects the frame (SelectSourceTab);
                        // the selected one's delete mark (while more than two remain and nothing is stacking) asks to delete it.
                        ArrayList numbered = new ArrayList();
                        // Each frame is paired with its index, so the strip can write the tapped
                        // position into sourceIndex.
                        for (int i = 0; i < entry.frames.size(); i++) {
                            numbered.add(new Pair(i, entry.frames.get(i)));
                        }
                        ComposeNodeSetter.lazyRow(Modifier.Companion, null, null, null, null, null, true, new FormBuilderAction(numbered,
                                viewModel.getApplication(), sourceIndex, viewTab, (MutableState) session, (MutableState) stacking,
                                pendingDelete), inner, 0);
                        break;
                    default:
                        // The shown result's own depth map, stored beside it (DepthMapProducer).
                        depthMap = (Bitmap) SnapshotStateKt.produceState(null, stackState.imageUri, entry.results, (Function2)
                                new DepthMapProducer(viewModel.getApplication(), entry, stackState.imageUri), inner, 0).getValue();
                        label(inner, depthMap != null ? "深度图" : "暂无深度图");
                        break;
                }
                inner.endReplaceGroup();
                // Called on every tab after the tab group; it returns null only on the originals
                // tab while no frame is loaded.
                Pair shownPair = shownImage(inner, viewModel, entry, stackState, depthMap, viewTab, drawer, sourceIndex, zoom, pan, rotation,
                        tone, (MutableState) session, (MutableState) stacking);

                FrameItem toDelete = (FrameItem) pendingDelete.getValue();
                if (toDelete != null) {
                    label(inner, "确认删除此原图？");
                    // pendingDelete is cleared before the delete call, so the confirmation goes
                    // away at once; CallbackTask 12 gets the frame for the work after deletion.
                    button(inner, "删除", true, () -> {
                        pendingDelete.setValue(null);
                        CaptureViewModel.deleteSourceFiles(viewModel, Collections.singletonList(toDelete.uri),
                                new CallbackTask(12, viewModel, toDelete));
                        return Unit.INSTANCE;
                    });
                    button(inner, "取消", true, () -> {
                        pendingDelete.setValue(null);
                        return Unit.INSTANCE;
                    });
                }

                StackResult resultToDelete = (StackResult) pendingResult.getValue();
                if (resultToDelete != null) {
                    // The same lambda is the dialog's dismiss and its 取消 button, so both only
                    // clear pendingResult and keep the result.
                    Function0 keep = () -> {
                        pendingResult.setValue(null);
                        return Unit.INSTANCE;
                    };
                    ColorConverter.alertDialog(keep, (Function2) (dc, f) -> {
                        // DispatchTask 7 is handed pendingResult along with the result, so the
                        // delete path can clear the dialog state itself.
                        button((Composer) dc, "删除", true, new DispatchTask(viewModel, resultToDelete, pendingResult, 7));
                        return Unit.INSTANCE;
                    }, null, (Function2) (dc, f) -> {
                        button((Composer) dc, "取消", true, keep);
                        return Unit.INSTANCE;
                    }, null, new IndexedLambda(21), null, 0L, 0L, 0L, 0L, null, inner, 0, 0);
                }

                ProgressUpdate progress = stackState.progress;
                if (stackState.running) {
                    // Example: text 对齐 with fraction 0.456 gives Math.round(45.6) = 46, so "对齐
                    // 46%"; with no progress yet it reads "景深合成中... 0%".
                    label(inner, (progress != null ? progress.text : "景深合成中...") + " "
                            + Math.round((progress != null ? progress.fraction : 0.0F) * 100) + "%");
                    button(inner, "取消合成", true, new StackingActionHandler(viewModel, 27));
                } else {
                    // The start button's content comes from SpanStyler 1, which gets the stacking
                    // and session states.
                    CommonUi.button(() -> {
                        viewModel.startStacking(entry);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, null, new SpanStyler(1, stacking, session), inner, 0, 0);
                    // Extraction is offered only for a group with a sweep video. With 30 frames to
                    // extract the label is "从 4K 视频抽取 30 帧", prefixed 重新 once frames exist; the
                    // count is read from the video settings only when the screen first composes.
                    if (entry.videoUri != null) {
                        button(inner, (entry.frames.isEmpty() ? "从 4K 视频抽取 " : "重新从 4K 视频抽取 ")
                                + extractCount.getIntValue() + " 帧", true, new CallbackTask(19, viewModel, extractCount));
                    }
                }

                // Saves the shown image: the stacked result, or on the source tab the selected frame.
                FrameItem sourceFrame = sourceIndex.getIntValue() < entry.frames.size()
                        ? (FrameItem) entry.frames.get(sourceIndex.getIntValue()) : null;
                // sourceFrame is null whenever sourceIndex is past the end of frames, for example
                // after the last frame was deleted, so the builder then gets no frame uri.
                StackingTitleBuilder save = new StackingTitleBuilder(viewModel, sourceFrame != null ? sourceFrame.uri : null,
                        shownPair != null ? (CircleRegion) shownPair.getSecond() : null, processing, drawer, measurementTool,
                        measurementResults, rotation, measurements, viewTab, (MutableState) stacking, tone);
                // The scale bar, the black mask and the measurements shown are drawn into the saved image.
                button(inner, "保存成品", !stackState.running, () -> {
                    ImageState shownState = (ImageState) viewModel._imageState.getValue();
                    save.invoke(shownState.scaleBarOn, shownState.overlayFlag, !((List) measurements.getValue()).isEmpty());
                    return Unit.INSTANCE;
                });

                // Shares the shown image, with its rotation and tone edits.
                Uri shareUri = viewTab.getValue() == StudioViewTab.SOURCE ? (sourceFrame != null ? sourceFrame.uri : null)
                        : stackState.imageUri;
                button(inner, "分享此成品", shareUri != null && !stackState.running, () -> {
                    // On the originals tab no bitmap is passed, so the task has only the frame's
                    // uri; elsewhere it also gets the result bitmap.
                    ShareImageTask share = new ShareImageTask(shareUri, (EnhanceState) tone.getValue(), rotation.getFloatValue(),
                            viewModel.getApplication(), viewTab.getValue() == StudioViewTab.SOURCE ? null : stackState.bitmap, viewModel);
                    // Launched in the view model's scope, so the share keeps running if the
                    // workbench leaves composition.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (scope, continuation) -> share.invoke((Continuation) continuation));
                    return Unit.INSTANCE;
                });

                // While the parameter drawer is open this passes the same arguments as the 收起
                // button, so a second tap collapses it.
                button(inner, "合成参数", true, new DrawerStateSetter(drawer.getValue() == StudioBottomDrawer.PARAMS, drawer, 5));
                if (drawer.getValue() == StudioBottomDrawer.PARAMS) {
                    for (StackingMethod method : StackingMethod.values()) {
                        // The current method is marked with a dot; CallbackTask 20 gets the chosen
                        // method.
                        button(inner, (method == params.method ? "● " : "") + method.getTitle(), true,
                                new CallbackTask(20, viewModel, method));
                    }
                    for (OutputResolutionOption resolution : OutputResolutionOption.values()) {
                        button(inner, (resolution == params.outputResolution ? "● " : "") + resolution.getLabel(), true,
                                new CallbackTask(21, viewModel, resolution));
                    }
                    label(inner, "融合半径 " + params.radius);
                    // 13 steps between 1 and 15 leave 15 positions, one per whole radius; the
                    // smoothing slider's 9 steps over 0 to 10 leave 11, the pyramid's 4 over 3 to
                    // 8 leave 6.
                    Sliders.slider(params.radius, new CircleEditAction(viewModel, 1), Modifier.Companion, true,
                            RangesKt.rangeTo(1.0F, 15.0F), 13, null, null, inner, 0, 0);
                    label(inner, "平滑 " + params.smoothing);
                    Sliders.slider(params.smoothing, new CircleEditAction(viewModel, 0), Modifier.Companion, true,
                            RangesKt.rangeTo(0.0F, 10.0F), 9, null, null, inner, 0, 0);
                    // The pyramid level slider appears only while the pyramid method is selected.
                    if (params.method == StackingMethod.METHOD_C_PYRAMID) {
                        label(inner, "金字塔层数 " + params.pyramidLevels);
                        Sliders.slider(params.pyramidLevels, new StateUpdater2(viewModel, 28), Modifier.Companion, true,
                                RangesKt.rangeTo(3.0F, 8.0F), 4, null, null, inner, 0, 0);
                    }
                    button(inner, "自动对齐: " + (params.autoAlign ? "开" : "关"), true, () -> {
                        // Sends the negation of the value composed this time, so each tap flips
                        // auto alignment; mode 3 below does the same for micro sharpening.
                        new CircleEditAction(viewModel, 2).invoke(!params.autoAlign);
                        return Unit.INSTANCE;
                    });
                    button(inner, "微锐化: " + (params.microSharpen ? "开" : "关"), true, () -> {
                        new CircleEditAction(viewModel, 3).invoke(!params.microSharpen);
                        return Unit.INSTANCE;
                    });
                    // Any action id past the listed ones resets the stacking parameters.
                    button(inner, "恢复默认参数", true, new StackingActionHandler(viewModel, 29));
                }
                // The uri that the tool drawers edit and store under: the selected frame on the
                // originals tab, else the shown result; null disables the tool tabs.
                Uri shown = current == StudioViewTab.SOURCE ? (sourceFrame != null ? sourceFrame.uri : null) : stackState.imageUri;
                editDrawers(inner, viewModel, entry, shownPair, shown, drawer, measurementTool, measurementResults,
                        measurements, rotation, tone, zoom, pan);
                // The 3D relief video of the shown result over its depth map.
                button(inner, "3D 浮雕", stackState.bitmap != null, new DrawerStateSetter(false, drawer, 11));
                if (drawer.getValue() == StudioBottomDrawer.RELIEF_3D) {
                    // The relief panel is composed only while its drawer is open and gets the
                    // current rotation.
                    Relief3DPanel.content(inner, viewModel, entry, stackState, rotation.getFloatValue());
                }
                return Unit.INSTANCE;
            });
            // The shown image's own rotation, measurements and tone come back when it is shown (on the
            // originals tab the selected frame's, which its edits are stored under).
            Uri shownUri = viewTab.getValue() != StudioViewTab.SOURCE ? stackState.imageUri
                    : sourceIndex.getIntValue() < entry.frames.size() ? ((FrameItem) entry.frames.get(sourceIndex.getIntValue())).uri : null;
            // Keyed only on the uri, so the stored edits reload when a different image is shown,
            // the previous load is cancelled, and recompositions with the same uri start nothing.
            EffectsKt.LaunchedEffect(shownUri, (Function2) new Relief3DExportCoroutine(shownUri, viewModel,
                    rotation, measurements, measurementResults, tone, null), composer, 0);
            // A newly shown result's eyepiece circle is detected.
            EffectsKt.LaunchedEffect(stackState.bitmap, (Function2) new BottomDrawerReset(stackState.bitmap, viewModel, viewTab, null),
                    composer, 0);
            // A new result shows the results tab (drawer collapsed, measuring ended); sources alone the originals tab.
            EffectsKt.LaunchedEffect(stackState.bitmap, entry.frames.size(), (Function2) new StudioTabSync(holder((MutableState) stacking),
                    holder(viewTab), holder(drawer), holder(measurementTool), holder(measurementResults), holder((MutableState) session), null),
                    composer, 0);
        }
        // Returns null when nothing in the group read a state; then no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> {
                // changed | 1 makes the restarted call run its body instead of skipping.
                StudioScreen(viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The tab's image (PreviewImageComposable) with its circle: the result or the depth map with the view
     * model's circle, or the selected original with its own (OriginalImageProducer, BitmapLoader 1);
     * outside the depth tab the tone preview (DepthPreviewUpdater) while the tone edits change it.
     * While no image tool's drawer is open, a swipe over it (ImageSwipeInput) hands its direction to
     * TabScrollHandler, which moves through the results or the originals.
     */
    private static Pair shownImage(Composer composer, CaptureViewModel viewModel, StackEntry entry, SelectionState stackState,
            Bitmap depthMap, MutableState viewTab, MutableState drawer, MutableIntState sourceIndex, MutableFloatState zoom,
            MutableState pan, MutableFloatState rotation, MutableState tone, MutableState session, MutableState stacking) {
        StudioViewTab tab = (StudioViewTab) viewTab.getValue();
        // A frame is taken only on the originals tab and only for a valid index; otherwise the uri
        // is null and the producer sets null.
        FrameItem frame = tab == StudioViewTab.SOURCE && sourceIndex.getIntValue() < entry.frames.size()
                ? (FrameItem) entry.frames.get(sourceIndex.getIntValue()) : null;
        Uri frameUri = frame != null ? frame.uri : null;
        // Keyed on the frame uri, so choosing another frame loads it again, at 1200 px with its
        // own detected circle.
        State original = SnapshotStateKt.produceState(null, frameUri,
                (Function2) new OriginalImageProducer(viewModel.getApplication(), frameUri), composer, 0);
        State circle = SnapshotStateKt.collectAsState(viewModel.getSelection(), null, composer, 0, 1);
        // On the originals tab the pair can be null while loading; on the other tabs a pair is
        // always built, but its bitmap is null when there is no result or no depth map.
        Pair shown = tab == StudioViewTab.SOURCE ? (Pair) original.getValue()
                : new Pair(tab == StudioViewTab.DEPTH ? depthMap : stackState.bitmap, circle.getValue());
        Bitmap source = shown != null ? (Bitmap) shown.getFirst() : null;
        // Keyed on the bitmap, the tab and the tone value, so each tone edit restarts the preview
        // computation.
        State preview = SnapshotStateKt.produceState(null, source, tab, tone.getValue(), (Function2) (scope, continuation) ->
                new DepthPreviewUpdater(source, viewTab, tone).invoke((ProduceStateScope) scope, (Continuation) continuation), composer, 0);
        // Created once with its own index state; the states it captures are themselves remembered,
        // so it keeps working with the same instances.
        TabScrollHandler scroll = (TabScrollHandler) remember(composer, () -> new TabScrollHandler(viewModel,
                SnapshotIntStateKt.mutableIntStateOf(0), viewTab, session, stacking, sourceIndex));
        // Remembered with the handler, so its offset state survives recomposition and is the one
        // the preview reads.
        ImageSwipeInput swipe = (ImageSwipeInput) remember(composer, () -> new ImageSwipeInput(scroll));
        StudioBottomDrawer open = (StudioBottomDrawer) drawer.getValue();
        // With any image tool or the relief drawer open, swipe is not attached to the modifier and
        // TabScrollHandler is not reached.
        boolean swiping = open == StudioBottomDrawer.COLLAPSED || open == StudioBottomDrawer.PARAMS;
        Modifier modifier = swiping ? zh1.a(Modifier.Companion, "image_swipe", swipe) : Modifier.Companion;
        // Distinct keys for no image, swiping and not swiping, so a change of modifier replaces
        // the image's group instead of reusing its slots.
        composer.startReplaceGroup(source == null ? 0 : swiping ? 1 : 2);
        if (source != null) {
            // The preview gets the swipe offset, so the image follows the finger during a drag and
            // springs back when it resets to 0.
            Widgets.fillBox(modifier, null, (Function3) (scope, c, flags) -> new PreviewImageComposable(zoom.getFloatValue(),
                    swipe.offset, viewTab, (MutableState) preview, pan, rotation).invoke(new ContentScope(), shown, c, 0), composer, 0);
        }
        composer.endReplaceGroup();
        // Returned even when its bitmap is null, so the drawers can still size from the circle.
        return shown;
    }

    /**
     * The image tools' drawers (field-of-view circle and mask, tone, scale bar, measurement,
     * rotation): a tab for each, and the open drawer's panel editing the shown image.
     */
    private static void editDrawers(Composer composer, CaptureViewModel viewModel, StackEntry entry, Pair shownPair,
            Uri shown, MutableState drawer, MutableState measurementTool, MutableState pending, MutableState measurements,
            MutableFloatState rotation, MutableState tone, MutableFloatState zoom, MutableState pan) {
        State image = SnapshotStateKt.collectAsState(viewModel.getImageState(), null, composer, 0, 1);
        State templateName = SnapshotStateKt.collectAsState(viewModel.getScaleLabel(), null, composer, 0, 1);
        State templates = SnapshotStateKt.collectAsState(viewModel.getRecentPresets(), null, composer, 0, 1);
        MutableState gestureAdjust = (MutableState) remember(composer, () -> state(Boolean.FALSE));
        MutableState manualDraw = (MutableState) remember(composer, () -> state(Boolean.FALSE));
        MutableState paramsDialog = (MutableState) remember(composer, () -> state(Boolean.FALSE));
        MutableState editedParams = (MutableState) remember(composer, () -> state(null));
        MutableIntState paramsEdits = (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        // Leaving the circle drawer turns its gesture switches off.
        EffectsKt.LaunchedEffect(drawer.getValue(), (Function2) new BottomDrawerReset(drawer, gestureAdjust, manualDraw, null), composer, 0);
        // Read from the collected state, so a change of image state recomposes the drawers.
        ImageState imageState = (ImageState) image.getValue();
        // The shown image and its circle (on the originals tab the frame's own).
        Bitmap shownBitmap = shownPair != null ? (Bitmap) shownPair.getFirst() : null;
        CircleRegion region = shownPair != null ? (CircleRegion) shownPair.getSecond() : null;
        // Mode 6 takes a function from the current image state to the edited one, as the scale bar
        // drag below shows.
        Function1 onEdit = new CircleEditAction(viewModel, 6);
        // The size of the shown image (on the originals tab the frame's, with or without a result).
        int width = shownBitmap != null ? shownBitmap.getWidth() : region != null ? region.width : 0;
        int height = shownBitmap != null ? shownBitmap.getHeight() : region != null ? region.height : 0;
        // The scale bar is computed from the shown width and circle; its microns per pixel also
        // feed the measurements.
        ScaleBarSpec spec = FocusStacker.computeScaleBarWithCalibration(imageState, region, width, null);
        // The switched-on scale bar over the shown image; a drag moves it and stores its
        // place as the quick positions do.
        CalibrationUiKt.ScaleBarOverlay(width, height, imageState, spec, region, zoom.getFloatValue(), getColorValue(pan),
                (Function2) (x, y) -> {
                    // Mask 4095 sets the low twelve bits, so the first twelve arguments keep the
                    // state's current values and only the last two, the dragged x and y, are
                    // replaced.
                    onEdit.invoke((Function1) state -> ImageState.copy$default((ImageState) state, false, null, 0.0f, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, (Float) x, (Float) y, 4095));
                    return Unit.INSTANCE;
                }, composer, 0);
        // While 手动画圆 is on, a drag over the shown image draws the field circle: its start
        // is the centre, its length the radius; CircleRegionCallback applies it against the detected
        // circle and turns the switch off.
        MutableState regionState = (MutableState) remember(composer, () -> state(null));
        // Rewritten on every composition, so the callback below sees the current circle.
        regionState.setValue(region);
        // Filled in by the overlay box's content when it composes; the gesture input below divides
        // by its sizes, so it must be set before a gesture arrives.
        MutableState transform = (MutableState) remember(composer, () -> state(null));
        MutableState listener = (MutableState) remember(composer, () -> state(null));
        // A new callback each composition carries the current bitmap; the draw input is remembered
        // once and reads this state, so it always calls the latest one.
        listener.setValue(new CircleRegionCallback(shownBitmap, viewModel, regionState, manualDraw));
        Function2 drawInput = (Function2) remember(composer, () -> new CircleDrawInput(transform, listener));
        // While 手势调圆 is on instead, a drag moves the field circle and a pinch scales it (ComposableSlots 4,
        // its pan in fractions of the shown image), stored as the circle's other edits are.
        Function2 adjustInput = (Function2) remember(composer, () -> new CircleGestureInput((centroid, panBy, zoomBy, turn) -> {
            ImageViewportTransform view = (ImageViewportTransform) transform.getValue();
            // The edit runs on a copy of the current image state in a throwaway state, and the
            // result replaces the stored settings whatever they hold at that moment.
            MutableState adjusted = state(viewModel.getImageState().getValue());
            new ComposableSlots(adjusted, 4).invoke(Offset.getX((Long) panBy) / (view.fittedW * view.zoomScale),
                    Offset.getY((Long) panBy) / (view.fittedH * view.zoomScale), zoomBy);
            viewModel.updateStackingSettings((Function1) current -> adjusted.getValue());
            return Unit.INSTANCE;
        }));
        // Manual drawing wins when both switches are on, and neither works while the size is 0.
        boolean drawing = (Boolean) manualDraw.getValue() && width > 0 && height > 0;
        boolean adjusting = !drawing && (Boolean) gestureAdjust.getValue() && width > 0 && height > 0;
        // Each mode gets its own group key, so switching between drawing and adjusting replaces
        // the input box.
        composer.startReplaceGroup(drawing ? 1 : adjusting ? 2 : 0);
        if (drawing || adjusting) {
            Widgets.fillBox(zh1.a(Modifier.Companion, drawing ? "circle_draw" : "circle_adjust", drawing ? drawInput : adjustInput), null,
                    (Function3) (scope, c, flags) -> {
                // The fitted transform of the image in this box is stored for both inputs to map
                // pointer positions.
                transform.setValue(MeasureToolPanelKt.fitInBox((Composer) c, scope, width, height, zoom.getFloatValue(), getColorValue(pan)));
                return Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endReplaceGroup();

        String[] tabs = {"视野遮罩", "调色", "比例尺", "测量", "旋转"};
        for (int i = 0; i < tabs.length; i++) {
            // Tab i opens drawer mode 6 + i, so 6 to 10 in this order; all are disabled while no
            // image uri is shown.
            button(composer, tabs[i], shown != null, new DrawerStateSetter(false, drawer, 6 + i));
        }
        StudioBottomDrawer open = (StudioBottomDrawer) drawer.getValue();
        // Each drawer gets its own group, so one panel's remembered state is not reused by
        // another.
        composer.startReplaceGroup(200 + open.ordinal());
        // 收起 is shown for the tool and relief drawers; the parameter drawer closes from its own
        // button.
        if (open != StudioBottomDrawer.COLLAPSED && open != StudioBottomDrawer.PARAMS) {
            button(composer, "收起", true, new DrawerStateSetter(true, drawer, 5));
        }
        switch (open) {
            case FOV_MASK:
                CalibrationUiKt.CalibrationPanel(imageState, region, (Boolean) gestureAdjust.getValue(), (Function1) on -> {
                    gestureAdjust.setValue(on);
                    return Unit.INSTANCE;
                }, (Boolean) manualDraw.getValue(), (Function1) on -> {
                    manualDraw.setValue(on);
                    return Unit.INSTANCE;
                }, (String) templateName.getValue(), (List) templates.getValue(), new CircleEditAction(viewModel, 4),
                        new CircleEditAction(viewModel, 5), onEdit, composer, 0);
                break;
            case TONE:
                // A tone edit updates the shown tone at once and is stored under the image's uri
                // string only when there is one.
                EditorPanelsKt.enhancePanel((EnhanceState) tone.getValue(), (Function1) edited -> {
                    tone.setValue(edited);
                    if (shown != null) {
                        viewModel.settingsStore.saveImageTone(shown.toString(), (EnhanceState) edited);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            case SCALE_BAR: {
                CalibrationUiKt.ScaleBarSettings(imageState, spec, region, () -> {
                    paramsDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, new ViewStateSetter(drawer, 6), onEdit, composer, 0);
                // The per-image microscope parameters card stays composed until its dismiss lambda
                // clears the flag.
                if ((Boolean) paramsDialog.getValue()) {
                    CalibrationUiKt.CardSection("本图显微镜参数", imageState, new ToolStateLambda(viewModel, shown, entry.name,
                            editedParams, paramsEdits, 4), () -> {
                        paramsDialog.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, composer, 0);
                }
                break;
            }
            case MEASURE: {
                // Sizes are clamped to at least 1, so a shown image of size 0 reaches the
                // measurement code as 1 x 1.
                measureDrawer(composer, viewModel, shown, shown != null, Math.max(width, 1), Math.max(height, 1),
                        spec.micronsPerPixel, measurementTool, pending, measurements, zoom.getFloatValue(), getColorValue(pan));
                break;
            }
            case ROTATE:
                // ActionDispatcher 7 gets the image uri with the rotation state.
                CalibrationUiKt.RotationPanel(rotation.getFloatValue(), new ActionDispatcher(viewModel, shown, rotation, 7), composer, 0);
                break;
            default:
                break;
        }
        composer.endReplaceGroup();
    }

    /**
     * The measure drawer: MeasureToolPanelKt.MeasurementPanel with the measurement layer
     * over the shown image (MeasureDialogHost). The tool, the pending points and the measurements
     * are the caller's states; each change of the measurements is stored for the shown image
     * (saveFrameList). A tap or a shape's hit selects a measurement and its point for the nudges.
     * The panorama editor's preview has it too (no image uri: its measurements are the panorama's).
     */
    static void measureDrawer(Composer composer, CaptureViewModel viewModel, Uri shown, boolean enabled, int width, int height,
            float umPerPx, MutableState measurementTool, MutableState pending, MutableState measurements, float zoom, long pan) {
        // Labels start on; this and the selection states live in this drawer's group and are
        // created anew when it reopens.
        MutableState showLabels = (MutableState) remember(composer, () -> state(Boolean.TRUE));
        MutableState selected = (MutableState) remember(composer, () -> state(null));
        MutableState vertex = (MutableState) remember(composer, () -> state(null));
        MeasurementTool tool = (MeasurementTool) measurementTool.getValue();
        List items = (List) measurements.getValue();
        List points = (List) pending.getValue();
        // Switching tools drops any half-placed points, so they never carry into the new tool's
        // shape.
        Function1 setTool = (Function1) chosen -> {
            measurementTool.setValue(chosen);
            pending.setValue(Collections.emptyList());
            return Unit.INSTANCE;
        };
        // Example: with measurement 3 selected and the list shrinking to three items, 3 is not
        // below 3, so the selection and its point are cleared.
        Function1 setItems = (Function1) updated -> {
            measurements.setValue(updated);
            viewModel.saveFrameList(shown, (List) updated);
            // A selection past the end of the list goes.
            Integer index = (Integer) selected.getValue();
            if (index != null && index >= ((List) updated).size()) {
                selected.setValue(null);
                vertex.setValue(null);
            }
            return Unit.INSTANCE;
        };
        // A negative point index selects the whole shape, with no point chosen for nudging.
        Function2 select = (Function2) (index, point) -> {
            selected.setValue(index);
            vertex.setValue((Integer) point >= 0 ? point : null);
            return Unit.INSTANCE;
        };
        Function0 deselect = () -> {
            selected.setValue(null);
            vertex.setValue(null);
            return Unit.INSTANCE;
        };
        Integer index = (Integer) selected.getValue();
        Integer point = (Integer) vertex.getValue();
        // Callbacks in order: store, start points with the first one, append a point, clear the
        // points, end a freehand stroke, and the tool's own step; no selection is passed as -1.
        MeasureToolPanelKt.MeasureDialogHost(width, height, zoom, umPerPx, pan, tool, items, points,
                (Boolean) showLabels.getValue(), enabled, setItems, (Function1) start -> {
                    pending.setValue(Collections.singletonList(start));
                    return Unit.INSTANCE;
                }, (Function1) next -> {
                    // plus returns a new list, so the state sees a changed value; the lists set
                    // elsewhere are immutable and could not take the point in place.
                    pending.setValue(CollectionsKt.plus((List) pending.getValue(), next));
                    return Unit.INSTANCE;
                }, () -> {
                    pending.setValue(Collections.emptyList());
                    return Unit.INSTANCE;
                }, listEdit(viewModel, shown, pending, measurements, 0),
                new ToolStateLambda(tool, viewModel, shown, pending, measurements, 7), select,
                index != null ? index : -1, point != null ? point : -1, composer, 0, 0);
        // Modes 1 to 3 close a polygon, undo and clear, each storing the measurements afterwards.
        MeasureToolPanelKt.MeasurementPanel(enabled, tool, items, points.size(), (Boolean) showLabels.getValue(),
                width, height, umPerPx, listEdit(viewModel, shown, pending, measurements, 1), setTool, setItems,
                listEdit(viewModel, shown, pending, measurements, 2), listEdit(viewModel, shown, pending, measurements, 3),
                deselect, (Function1) on -> {
                    showLabels.setValue(on);
                    return Unit.INSTANCE;
                }, index, point, select, composer, 0);
    }

    /**
     * PointListAction's edit of the pending points and the measurements (0 ends a freehand stroke,
     * 1 closes a polygon, 2 undoes a step, 3 clears), then the measurements stored for the image.
     */
    private static Function0 listEdit(CaptureViewModel viewModel, Uri shown, MutableState pending, MutableState measurements,
            int mode) {
        // The measurements are read after PointListAction has written them, so the stored list
        // includes the edit.
        return () -> {
            new PointListAction(holder(pending), holder(measurements), mode).invoke();
            viewModel.saveFrameList(shown, (List) measurements.getValue());
            return Unit.INSTANCE;
        };
    }

    /** A compose state as the MutableState2 that PointListAction edits. */
    private static MutableState2 holder(MutableState state) {
        // Reads and writes go straight to the compose state, so PointListAction's writes are
        // snapshot writes that recompose their readers.
        return new MutableState2() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object value) {
                state.setValue(value);
            }
        };
    }

    /**
     * With structural equality, setting a value equal to the held one does not invalidate readers,
     * e.g. setting false on false.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The Empty sentinel marks a slot filled for the first time; afterwards the stored value is
     * returned and create never runs again, so captured arguments stay those of the first
     * composition.
     */
    private static Object remember(Composer composer, Function0 create) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.Companion.getEmpty()) {
            stored = create.invoke();
            composer.updateRememberedValue(stored);
        }
        return stored;
    }

    public static void label(Composer composer, String text) {
        // Shows the text with every style argument at its default.
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static void button(Composer composer, String text, boolean enabled, Function0 onClick) {
        // The button's content is the text as a label; onClick and the enabled flag go to
        // CommonUi.button.
        CommonUi.button(onClick, null, enabled, null, null, null, null, (Function3) (scope, c, flags) -> {
            label((Composer) c, text);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

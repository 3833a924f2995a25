/*
 * Composes the panorama editor from the view model's panorama state, which is read once per
 * composition and captured by every handler built in it. The UI's own state is remembered in fixed
 * slots: mode, zoom and pan, an editable copy of the placements with the selected tile and a
 * pending drag, the tile bitmaps, a matching flag, and the preview drawer, tool and unfinished
 * points. Effects load the tiles, copy the edited placements back into the panorama state and save
 * a draft. A Column then shows progress, the step buttons and the current mode's content.
 */
package com.lorvotix.microfocusstack.ui;

import static com.lorvotix.microfocusstack.ui.StudioScreenKt.button;
import static com.lorvotix.microfocusstack.ui.StudioScreenKt.label;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AuthFlowCoroutineKt;
import unnamed.CalibrationUiKt;
import unnamed.CanvasComposables;
import unnamed.CaptureViewModel;
import unnamed.CircleRegion;
import unnamed.CommonUi;
import unnamed.ComposableSlots;
import unnamed.EditorPanelsKt;
import unnamed.EnhanceState;
import unnamed.FocusStacker;
import unnamed.FrameExtractCoroutine;
import unnamed.GridZoomPanel;
import unnamed.ImageState;
import unnamed.IntPoint;
import unnamed.NodeEmitter;
import unnamed.Offset;
import unnamed.PairAction;
import unnamed.PanoImageDrawer;
import unnamed.PanoramaEditorActionsKt;
import unnamed.PanoramaState;
import unnamed.ProgressInfo;
import unnamed.ScaleBarSpec;
import unnamed.Sliders;
import unnamed.StackingActionHandler;
import unnamed.StateUpdater2;
import unnamed.StitchOptions;
import unnamed.StitchResult;
import unnamed.TextComposables;
import unnamed.Widgets;

/**
 * The panorama editor (screen S4): 1.选图 picks the source images, 2. crops the valid circle (shown on
 * the first photo) and starts the auto-align inside it, 3.微调 blends the frames at their (fine-tuned)
 * placements, the preview shows the panorama with its tone, rotation, scale bar and measurements and
 * saves it so, and the results list the panoramas saved for the project.
 * Progress and errors of the running task show above the steps; back leaves with a draft.
 */
public final class SettingsPanelKt {
    /** Read by the screen's effects when they run (the file's class is then initialised). */
    public static final int ZeroIndex = 0;

    private SettingsPanelKt() {
    }

    /** Sets an Offset state from its packed value. */
    public static void setOffset(MutableState state, long packed) {
        state.setValue(new Offset(packed));
    }

    /**
     * changed with bit 0 (value 1) set forces the body to compose. Any other call may be skipped
     * when the composer allows it.
     */
    public static void SettingsPanel(CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1730226141);
        // Only bit 0 of changed is checked, not whether viewModel changed, so a skip keeps what
        // was composed last time.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            // state is this composition's snapshot. Lambdas created below read it as it was then,
            // while the draft effect reads the view model's current value.
            State panorama = SnapshotStateKt.collectAsState(viewModel._panoramaState, null, composer, 0, 1);
            State importing = SnapshotStateKt.collectAsState(viewModel.getImporting(), null, composer, 0, 1);
            PanoramaState state = (PanoramaState) panorama.getValue();

            // Every remembered slot is read in the same order on each composition: mode, zoom, pan
            // offset, import callback, points, tile, align, dragMode, tiles, matching, then
            // drawer, tool and pending. Reading one only some of the time would shift all the
            // rest.
            Object modeStored = composer.rememberedValue();
            if (modeStored == empty) {
                modeStored = SnapshotStateKt.mutableStateOf(PanoViewMode.SELECT, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(modeStored);
            }
            MutableState mode = (MutableState) modeStored;
            Object zoomStored = composer.rememberedValue();
            if (zoomStored == empty) {
                zoomStored = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(zoomStored);
            }
            MutableFloatState zoom = (MutableFloatState) zoomStored;
            Object offsetStored = composer.rememberedValue();
            if (offsetStored == empty) {
                offsetStored = SnapshotStateKt.mutableStateOf(new Offset(Offset.Zero), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(offsetStored);
            }
            MutableState offset = (MutableState) offsetStored;
            Object importStored = composer.rememberedValue();
            if (importStored == empty) {
                // Remembered so that the launcher below gets the same result callback on every
                // composition.
                importStored = new StateUpdater2(viewModel, 17);
                composer.updateRememberedValue(importStored);
            }
            // Step 3 edits a copy of the result's placements: the selected tile, the drag not yet
            // folded into it, and whether a drag pans the canvas instead. A new stitch or blend is a
            // new bitmap; the moved placements written back into the result are not.
            Bitmap blended = state.result != null ? state.result.bitmap : null;
            // changed keeps a slot of its own, so it must run on every composition, before the
            // points slot is read. It is true on the first composition and whenever blended no
            // longer equals the last composition's bitmap.
            boolean resultChanged = composer.changed(blended);
            Object pointsStored = composer.rememberedValue();
            // A changed result replaces the edited copy with the result's transforms and drops
            // local moves; with no result the copy is an empty list. The tile and align are kept.
            if (resultChanged || pointsStored == empty) {
                pointsStored = SnapshotStateKt.mutableStateOf(state.result != null ? state.result.transforms
                        : java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pointsStored);
            }
            MutableState points = (MutableState) pointsStored;
            Object tileStored = composer.rememberedValue();
            if (tileStored == empty) {
                // A reopened project selects the tile its draft was saved with (selectedIndex).
                tileStored = SnapshotIntStateKt.mutableIntStateOf(state.selectedIndex);
                composer.updateRememberedValue(tileStored);
            }
            MutableIntState tile = (MutableIntState) tileStored;
            Object alignStored = composer.rememberedValue();
            if (alignStored == empty) {
                alignStored = SnapshotStateKt.mutableStateOf(new Offset(Offset.Zero), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(alignStored);
            }
            // Holds the drag, in image pixels, that has not yet been added to the selected tile.
            // dragged adds it for display, and select folds it in.
            MutableState align = (MutableState) alignStored;
            Object dragStored = composer.rememberedValue();
            if (dragStored == empty) {
                dragStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dragStored);
            }
            // dragMode and the tile bitmaps are handed to GridZoomPanel in step 3.
            MutableState dragMode = (MutableState) dragStored;
            Object tilesStored = composer.rememberedValue();
            if (tilesStored == empty) {
                tilesStored = SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tilesStored);
            }
            MutableState tiles = (MutableState) tilesStored;
            Object matchingStored = composer.rememberedValue();
            if (matchingStored == empty) {
                matchingStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(matchingStored);
            }
            // matching is set to true before the re-match coroutine starts, which disables that
            // button. The coroutine is given this state.
            MutableState matching = (MutableState) matchingStored;
            // Keyed on blended: each new bitmap, null included, cancels a running load and loads
            // the tiles into tiles again.
            EffectsKt.LaunchedEffect(blended, (Function2) (scope, continuation) -> PanoramaEditorActionsKt.loadPanoramaTiles(
                    viewModel, (MutableState) panorama, tiles, (Continuation) continuation), composer, 0);
            // The moved placements (with the drag not yet folded in) are the panorama state's, as the
            // selected tile is, so that leaving (finishPanorama) and the save keep them.
            EffectsKt.LaunchedEffect(points.getValue(), align.getValue(), (Function2) (scope, continuation) -> {
                // Keyed on the points and align values, so every drag step sends the placements
                // with the drag added. A change of tile alone does not rerun it.
                PanoramaEditorActionsKt.setPanoramaPlacements(viewModel, dragged((List) points.getValue(), tile.getIntValue(),
                        (Offset) align.getValue()));
                return Unit.INSTANCE;
            }, composer, 0);
            // A move or another selected tile saves the project's draft 250 ms later (a newer one
            // cancels the wait), with the panorama's rotation, tone and measurements as they are then.
            EffectsKt.LaunchedEffect(points.getValue(), tile.getIntValue(), (Function2) (scope, continuation) -> {
                // Reads the view model's current panorama state rather than state. Its zoom field
                // is the value the rotate drawer shows and setPanoramaRotation sets. The values
                // are wrapped in fresh states because autoSaveDraft takes them as states.
                PanoramaState now = (PanoramaState) viewModel._panoramaState.getValue();
                return AuthFlowCoroutineKt.autoSaveDraft(viewModel, (MutableState) panorama, points, tile,
                        PrimitiveSnapshotStateKt.mutableFloatStateOf(now.zoom),
                        SnapshotStateKt.mutableStateOf(now.adjustments, SnapshotStateKt.structuralEqualityPolicy()),
                        SnapshotStateKt.mutableStateOf(now.marks, SnapshotStateKt.structuralEqualityPolicy()),
                        (Continuation) continuation);
            }, composer, 0);
            ActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(new CommonUi(0),
                    (Function1) importStored, composer, 0);

            Object drawerStored = composer.rememberedValue();
            if (drawerStored == empty) {
                drawerStored = SnapshotStateKt.mutableStateOf(PanoPreviewDrawer.COLLAPSED, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(drawerStored);
            }
            MutableState drawer = (MutableState) drawerStored;
            Object toolStored = composer.rememberedValue();
            if (toolStored == empty) {
                toolStored = SnapshotStateKt.mutableStateOf(MeasurementTool.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(toolStored);
            }
            MutableState tool = (MutableState) toolStored;
            Object pendingStored = composer.rememberedValue();
            if (pendingStored == empty) {
                pendingStored = SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingStored);
            }
            MutableState pending = (MutableState) pendingStored;
            // Leaving the preview closes its drawer and drops the measuring tool and its unfinished points.
            EffectsKt.LaunchedEffect(mode.getValue(), new PreviewModeResetter(mode, drawer, tool, pending, null), composer, 0);
            // The imaging state supplies the scale bar's settings to the preview, and a scale-bar
            // drag rewrites it.
            State image = SnapshotStateKt.collectAsState(viewModel.getImageState(), null, composer, 0, 1);

            // A new stitch result opens step 3 (or the preview once blended), zoom and pan reset.
            EffectsKt.LaunchedEffect(blended, new PreviewModeResetter((MutableState) panorama, mode, zoom, offset, null),
                    composer, 0);

            // Everything below is composed through inner, the Column's composer.
            NodeEmitter.emit(composer, "Column", null, Modifier.Companion, null, (Function2) (c, flags) -> {
                Composer inner = (Composer) c;
                label(inner, "全景拼接");
                button(inner, "返回图库", true, () -> {
                    viewModel.finishPanorama();
                    return Unit.INSTANCE;
                });
                ProgressInfo progress = state.progress;
                if (state.busy && progress != null) {
                    // A null fraction shows as 0%, and 0.256 shows as 26%.
                    label(inner, progress.message + " " + Math.round((progress.fraction == null ? 0.0F : progress.fraction) * 100) + "%");
                    button(inner, "取消", true, new StackingActionHandler(viewModel, 21));
                }
                if (state.error != null) {
                    label(inner, state.error);
                }
                // Steps 3 and 4 and most preview actions need a stitch result.
                boolean hasResult = state.result != null;
                // Steps 1, 3 and 4 set the mode through ViewStateSetter with indices 0, 1 and 2.
                // The crop and results tabs set the mode directly, and the crop tab only works
                // with two images or more.
                button(inner, "1.选图", true, new ViewStateSetter(mode, 0));
                tab(inner, mode, "2.框选圆区", PanoViewMode.CROP_CIRCLE, state.uris.size() >= 2);
                button(inner, "3.微调", hasResult, new ViewStateSetter(mode, 1));
                button(inner, "4.预览", hasResult, new ViewStateSetter(mode, 2));
                tab(inner, mode, "成品", PanoViewMode.RESULTS, true);

                PanoViewMode current = (PanoViewMode) mode.getValue();
                // Keyed by the mode's ordinal, so each mode's remembered values, its produceState
                // among them, sit in their own group and are dropped when the mode changes.
                inner.startReplaceGroup(current.ordinal());
                switch (current) {
                    case SELECT:
                        label(inner, "已选 " + state.uris.size() + " 张");
                        // Disabled while an import runs. The button's content comes from
                        // ComposableSlots kind 7, given the importing state.
                        CommonUi.button(() -> {
                            picker.launch("image/*");
                            return Unit.INSTANCE;
                        }, null, !((Boolean) importing.getValue()), null, null, null, null,
                                new ComposableSlots((MutableState) importing, 7), inner, 0, 0);
                        // Clearing is only offered when at least one image is picked.
                        button(inner, "清空", !state.uris.isEmpty(), new StackingActionHandler(viewModel, 20));
                        CommonUi.button(() -> {
                            mode.setValue(PanoViewMode.CROP_CIRCLE);
                            return Unit.INSTANCE;
                        }, null, state.uris.size() >= 2, null, null, null, null,
                                new ComposableSlots((MutableState) panorama, 5), inner, 0, 0);
                        break;
                    case CROP_CIRCLE: {
                        StitchOptions options = state.settings;
                        // The scale and offsets are fractions: a cScale of 0.85 shows as 85%, and
                        // a cOx of -0.1 shows as -10%.
                        label(inner, "圆区缩放 " + Math.round(options.cScale * 100) + "% · 偏移 "
                                + Math.round(options.cOx * 100) + "% / " + Math.round(options.cOy * 100) + "%");
                        // The first photo (StudioCoroutine case 4) with the circle the stitch crops: the
                        // eyepiece circle found on it, moved by the offset and scaled, as StitchTask takes it.
                        Uri first = state.uris.isEmpty() ? null : (Uri) state.uris.get(0);
                        State photo = SnapshotStateKt.produceState(null, first, (Function2) (scope, continuation) ->
                                PanoramaEditorActionsKt.loadCropPhoto(viewModel, state, (ProduceStateScope) scope,
                                        (Continuation) continuation), inner, 0);
                        kotlin.Pair found = (kotlin.Pair) photo.getValue();
                        // Keyed on whether the photo has loaded, so the canvas's slots appear and
                        // disappear as one group.
                        inner.startReplaceGroup(found == null ? 0 : 1);
                        if (found != null) {
                            CircleRegion eye = (CircleRegion) found.getSecond();
                            // The centre is moved by the offsets and clamped to 0.05..0.95, and
                            // the radius is scaled. A centre x of 0.9 with a cOx of 0.1 gives 1.0,
                            // which is clamped to 0.95; a radius of 0.4 with a cScale of 0.85
                            // gives 0.34.
                            CircleRegion crop = CircleRegion.copy$default(eye, RangesKt.coerceIn(eye.centerX + options.cOx, 0.05F, 0.95F),
                                    RangesKt.coerceIn(eye.centerY + options.cOy, 0.05F, 0.95F), eye.radius * options.cScale, 0, 0, false, 56);
                            CanvasComposables.canvas(0, inner, new PanoImageDrawer((Bitmap) found.getFirst(), crop), androidx.compose.foundation.layout.c.b);
                        }
                        inner.endReplaceGroup();
                        // The scale slider runs from 0.4 to 1.2, and each offset slider from -0.25
                        // to 0.25.
                        Sliders.slider(options.cScale, new StateUpdater2(viewModel, 18), Modifier.Companion, true,
                                RangesKt.rangeTo(0.4F, 1.2F), 0, null, null, inner, 0, 0);
                        // The circle's centre, left to right and top to bottom.
                        Sliders.slider(options.cOx, (Function1) x -> {
                            // Each offset slider passes null for the axis it does not move.
                            PanoramaEditorActionsKt.setPanoramaCircleOffset(viewModel, (Float) x, null);
                            return Unit.INSTANCE;
                        }, Modifier.Companion, true, RangesKt.rangeTo(-0.25F, 0.25F), 0, null, null, inner, 0, 0);
                        Sliders.slider(options.cOy, (Function1) y -> {
                            PanoramaEditorActionsKt.setPanoramaCircleOffset(viewModel, null, (Float) y);
                            return Unit.INSTANCE;
                        }, Modifier.Companion, true, RangesKt.rangeTo(-0.25F, 0.25F), 0, null, null, inner, 0, 0);
                        button(inner, "复位圆框", true, new StackingActionHandler(viewModel, 22));
                        // Each toggle shows its option's current value and hands the negated value
                        // to its own StateUpdater2.
                        toggle(inner, "抗重影融合", options.antiGhost, new StateUpdater2(viewModel, 22));
                        toggle(inner, "暗角平场校正", options.flat, new StateUpdater2(viewModel, 21));
                        toggle(inner, "允许旋转", options.allowRot, new StateUpdater2(viewModel, 19));
                        toggle(inner, "曝光均衡", options.eq, new StateUpdater2(viewModel, 20));
                        // Enabled with two images or more while no task is running.
                        CommonUi.button(() -> {
                            PanoramaEditorActionsKt.startPanoramaStitch(viewModel);
                            return Unit.INSTANCE;
                        }, null, state.uris.size() >= 2 && !state.busy, null, null, null, null,
                                new ComposableSlots((MutableState) panorama, 6), inner, 0, 0);
                        break;
                    }
                    case MANUAL_ALIGN: {
                        // These are the placements as shown, with the drag added to the selected
                        // tile. The panel, the counter and the next button all use them.
                        List shown = dragged((List) points.getValue(), tile.getIntValue(), (Offset) align.getValue());
                        if (hasResult) {
                            Widgets.fillBox(Modifier.Companion, null, new GridZoomPanel(shown, state.result.width,
                                    state.result.height, tile.getIntValue(), align, shown,
                                    (List) tiles.getValue(), true, zoom, offset, dragMode), inner, 0);
                        }
                        // Tile 0 shows as 1 of n.
                        label(inner, "第 " + (tile.getIntValue() + 1) + "/" + shown.size() + " 张");
                        button(inner, "上一张", tile.getIntValue() > 0, () -> {
                            // select folds the drag into the current tile before moving to the
                            // neighbour, so the drag stays with the tile it was made on.
                            select(viewModel, points, tile, align, tile.getIntValue() - 1);
                            return Unit.INSTANCE;
                        });
                        button(inner, "下一张", tile.getIntValue() + 1 < shown.size(), () -> {
                            select(viewModel, points, tile, align, tile.getIntValue() + 1);
                            return Unit.INSTANCE;
                        });
                        // Each arrow moves the selected tile by one step of 8 pixels.
                        Function2 nudge = new PairAction(8, 2, new PairAction(tile.getIntValue(), 1, points));
                        button(inner, "←", !shown.isEmpty(), () -> nudge.invoke(-1, 0));
                        button(inner, "→", !shown.isEmpty(), () -> nudge.invoke(1, 0));
                        button(inner, "↑", !shown.isEmpty(), () -> nudge.invoke(0, -1));
                        button(inner, "↓", !shown.isEmpty(), () -> nudge.invoke(0, 1));
                        // Matches the selected tile again where its neighbour now sits (FrameExtractCoroutine kind 1).
                        button(inner, "重新匹配此张", hasResult && !(Boolean) matching.getValue(), () -> {
                            // select with the same index folds the drag first, so the re-match
                            // starts from the placements as shown. Setting matching before the
                            // launch keeps a second click from starting another match.
                            select(viewModel, points, tile, align, tile.getIntValue());
                            matching.setValue(Boolean.TRUE);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) new FrameExtractCoroutine(viewModel, tile.getIntValue(), points, matching, null, 1));
                            return Unit.INSTANCE;
                        });
                        button(inner, "应用微调位置并无缝融合预览", hasResult && !state.busy, () -> {
                            // Folding first makes points hold the placements as shown, and the
                            // blend then gets those.
                            select(viewModel, points, tile, align, tile.getIntValue());
                            PanoramaEditorActionsKt.startPanoramaBlend(viewModel, (List) points.getValue());
                            return Unit.INSTANCE;
                        });
                        break;
                    }
                    case PREVIEW: {
                        StitchResult result = state.result;
                        ImageState scaleBar = (ImageState) image.getValue();
                        // The scale as the save takes it (ImageEffectLambda): the eyepiece circle at one frame's width.
                        ScaleBarSpec spec = result != null ? FocusStacker.computeScaleBarWithCalibration(scaleBar, result.circle,
                                result.sampleCount, null) : null;
                        // Keyed on hasResult, so the preview's slots come and go as one group.
                        inner.startReplaceGroup(hasResult ? 1 : 0);
                        if (hasResult) {
                            label(inner, "全景 " + result.bitmap.getWidth() + " × " + result.bitmap.getHeight());
                            // The panorama as it is saved: in its tone and turned by its rotation, the
                            // switched-on scale bar over it (a drag moves it, as the quick positions do).
                            State shown = SnapshotStateKt.produceState(null, result.bitmap, state.adjustments, state.zoom,
                                    (Function2) (scope, continuation) -> PanoramaEditorActionsKt.loadPanoramaPreview(result,
                                            state.adjustments, state.zoom, (ProduceStateScope) scope, (Continuation) continuation), inner, 0);
                            inner.startReplaceGroup(shown.getValue() == null ? 0 : 1);
                            if (shown.getValue() != null) {
                                CanvasComposables.canvas(0, inner, new PanoImageDrawer((Bitmap) shown.getValue(), null), androidx.compose.foundation.layout.c.b);
                            }
                            inner.endReplaceGroup();
                            CalibrationUiKt.ScaleBarOverlay(result.bitmap.getWidth(), result.bitmap.getHeight(), scaleBar, spec,
                                    result.circle, zoom.getFloatValue(), ((Offset) offset.getValue()).packedValue, (Function2) (x, y) -> {
                                        // A drag copies the current imaging state with only the
                                        // dragged position changed, so the scale bar's place is
                                        // kept in the imaging settings.
                                        viewModel.updateStackingSettings((Function1) now -> ImageState.copy$default((ImageState) now,
                                                false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, (Float) x, (Float) y, 4095));
                                        return Unit.INSTANCE;
                                    }, inner, 0);
                        }
                        inner.endReplaceGroup();
                        // Uses index 1, as the 3.微调 button does.
                        button(inner, "继续编辑拼接图", hasResult, new ViewStateSetter(mode, 1));
                        // The five drawer buttons pass false with indices 0 to 4, and 收起 passes
                        // true with index 0.
                        button(inner, "成品", true, new DrawerStateSetter(false, drawer, 0));
                        button(inner, "调色", hasResult, new DrawerStateSetter(false, drawer, 1));
                        button(inner, "标尺", hasResult, new DrawerStateSetter(false, drawer, 2));
                        button(inner, "测量", hasResult, new DrawerStateSetter(false, drawer, 3));
                        button(inner, "旋转", hasResult, new DrawerStateSetter(false, drawer, 4));
                        PanoPreviewDrawer open = (PanoPreviewDrawer) drawer.getValue();
                        // Keyed by the open drawer, offset by 100, so each drawer's remembered
                        // values form their own group.
                        inner.startReplaceGroup(100 + open.ordinal());
                        if (open != PanoPreviewDrawer.COLLAPSED) {
                            button(inner, "收起", true, new DrawerStateSetter(true, drawer, 0));
                        }
                        if (open == PanoPreviewDrawer.TONE) {
                            EditorPanelsKt.enhancePanel(state.adjustments, (Function1) tone -> {
                                PanoramaEditorActionsKt.setPanoramaTone(viewModel, (EnhanceState) tone);
                                return Unit.INSTANCE;
                            }, inner, 0);
                        } else if (open == PanoPreviewDrawer.SCALE_BAR && hasResult) {
                            // The scale bar and the microscope (its type, optics and field circle), stored
                            // as the defaults (sb_*) and saved with the project.
                            CalibrationUiKt.MicroscopeScalePanel(scaleBar, spec, result.circle, false, null, null,
                                    java.util.Collections.emptyList(), new StateUpdater2(viewModel, 27), inner, 0);
                        } else if (open == PanoPreviewDrawer.MEASURE && hasResult) {
                            // Its measurements are the panorama state's (setPanoramaMarks), which its project keeps
                            // and the save draws in.
                            StudioScreenKt.measureDrawer(inner, viewModel, null, true, result.bitmap.getWidth(), result.bitmap.getHeight(),
                                    spec.micronsPerPixel, tool, pending, new Held(() -> ((PanoramaState) viewModel._panoramaState.getValue()).marks,
                                            (Function1) marks -> {
                                                PanoramaEditorActionsKt.setPanoramaMarks(viewModel, (List) marks);
                                                return Unit.INSTANCE;
                                            }), zoom.getFloatValue(), ((Offset) offset.getValue()).packedValue);
                        } else if (open == PanoPreviewDrawer.ROTATE) {
                            CalibrationUiKt.RotationPanel(state.zoom, (Function1) angle -> {
                                PanoramaEditorActionsKt.setPanoramaRotation(viewModel, (Float) angle);
                                return Unit.INSTANCE;
                            }, inner, 0);
                        } else if (open == PanoPreviewDrawer.RESULTS) {
                            label(inner, "已保存 " + state.frames.size() + " 张全景成品");
                        }
                        inner.endReplaceGroup();
                        // Saving needs a result and no task running.
                        button(inner, "保存成品", hasResult && !state.busy, () -> {
                            PanoramaEditorActionsKt.savePanorama(viewModel);
                            return Unit.INSTANCE;
                        });
                        break;
                    }
                    default:
                        // Any other mode, RESULTS among them, shows only the count of saved
                        // panoramas.
                        label(inner, "已保存 " + state.frames.size() + " 张全景成品");
                        break;
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            });
        }
        // endRestartGroup gives a scope when this composition read state. updateScope lets Compose
        // rerun the function alone, with bit 0 of changed set so that the run is not skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> {
                SettingsPanel(viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** A value read and written through two functions, as the measure drawer's measurements. */
    private static final class Held implements MutableState {
        private final Function0 read;
        private final Function1 write;

        Held(Function0 read, Function1 write) {
            this.read = read;
            this.write = write;
        }

        @Override
        public Object getValue() {
            return read.invoke();
        }

        @Override
        public void setValue(Object value) {
            write.invoke(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        /**
         * component2 returns the writer, so destructuring a Held gives its value and a setter.
         */
        @Override
        public Function1 component2() {
            return write;
        }
    }

    /** The placements with the drag (image pixels) added to the selected tile. */
    private static List dragged(List points, int tile, Offset drag) {
        // An empty list, a tile out of range or a zero drag returns the list itself. Otherwise the
        // drag is rounded and added: a point at (100, 40) with a drag of (3.6, -2.4) becomes (104,
        // 38).
        if (tile < 0 || tile >= points.size() || drag.packedValue == Offset.Zero) {
            return points;
        }
        // A copy, so the list held in the state is not changed in place and the new list differs
        // from the old one.
        java.util.ArrayList moved = new java.util.ArrayList(points);
        IntPoint point = (IntPoint) moved.get(tile);
        moved.set(tile, IntPoint.copy$default(point, point.x + Math.round(Offset.getX(drag.packedValue)),
                point.y + Math.round(Offset.getY(drag.packedValue)), 0.0F, 4));
        return moved;
    }

    /** Folds the drag into the selected tile and selects another one (also in the panorama state). */
    private static void select(CaptureViewModel viewModel, MutableState points, MutableIntState tile, MutableState align, int next) {
        // The drag belongs to the current tile, so it is folded in and cleared before the tile
        // changes. Clearing it after folding keeps it from being added twice.
        points.setValue(dragged((List) points.getValue(), tile.getIntValue(), (Offset) align.getValue()));
        align.setValue(new Offset(Offset.Zero));
        tile.setIntValue(next);
        // The view model's panorama state also records the new selection.
        PanoramaEditorActionsKt.selectPanoramaTile(viewModel, next);
    }

    private static void tab(Composer composer, MutableState mode, String text, PanoViewMode target, boolean enabled) {
        // Unlike ViewStateSetter, tab sets the mode state directly to its target.
        button(composer, text, enabled, () -> {
            mode.setValue(target);
            return Unit.INSTANCE;
        });
    }

    /** A switch of the stitch options: the label shows its state, a click sets the other one. */
    private static void toggle(Composer composer, String text, boolean on, Function1 set) {
        // on is the value at composition time. A click sends its negation, and the label ends in
        // ：开 or ：关.
        button(composer, text + (on ? "：开" : "：关"), true, () -> {
            set.invoke(!on);
            return Unit.INSTANCE;
        });
    }
}

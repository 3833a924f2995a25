package com.lorvotix.microfocusstack.ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.CaptureViewModel;
import unnamed.CommonUi;
import unnamed.ComposableSlots;
import unnamed.IntPoint;
import unnamed.NodeEmitter;
import unnamed.Offset;
import unnamed.PanoramaEditorActionsKt;
import unnamed.PanoramaState;
import unnamed.ProgressInfo;
import unnamed.StackingActionHandler;
import unnamed.StateUpdater2;
import unnamed.StitchOptions;
import unnamed.TextComposables;

/**
 * The panorama editor (screen S4): 1.选图 picks the source images, 2. crops the valid circle and
 * starts the auto-align inside it, 3.微调 blends the frames at their (fine-tuned) placements, the
 * preview saves the finished panorama, and the results list the panoramas saved for the project.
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

    public static void SettingsPanel(CaptureViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1730226141);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            State panorama = SnapshotStateKt.collectAsState(viewModel._panoramaState, null, composer, 0, 1);
            State importing = SnapshotStateKt.collectAsState(viewModel.importing, null, composer, 0, 1);
            PanoramaState state = (PanoramaState) panorama.getValue();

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
                importStored = new StateUpdater2(viewModel, 17);
                composer.updateRememberedValue(importStored);
            }
            ActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(new CommonUi(0),
                    (Function1) importStored, composer, 0);

            // A new stitch result opens step 3 (or the preview once blended), zoom and pan reset.
            EffectsKt.LaunchedEffect(state.result, new PreviewModeResetter((MutableState) panorama, mode, zoom, offset, null),
                    composer, 0);

            NodeEmitter.emit(composer, "Column", null, Modifier.Companion, null, (Function2) (c, flags) -> {
                Composer inner = (Composer) c;
                label(inner, "全景拼接");
                button(inner, "返回图库", true, () -> {
                    viewModel.finishPanorama();
                    return Unit.INSTANCE;
                });
                ProgressInfo progress = state.progress;
                if (state.busy && progress != null) {
                    label(inner, progress.message + " " + Math.round((progress.fraction == null ? 0.0F : progress.fraction) * 100) + "%");
                    button(inner, "取消", true, new StackingActionHandler(viewModel, 26));
                }
                if (state.error != null) {
                    label(inner, state.error);
                }
                boolean hasResult = state.result != null;
                tab(inner, mode, "1.选图", PanoViewMode.SELECT, true);
                tab(inner, mode, "2.框选圆区", PanoViewMode.CROP_CIRCLE, state.uris.size() >= 2);
                tab(inner, mode, "3.微调", PanoViewMode.MANUAL_ALIGN, hasResult);
                tab(inner, mode, "4.预览", PanoViewMode.PREVIEW, hasResult);
                tab(inner, mode, "成品", PanoViewMode.RESULTS, true);

                PanoViewMode current = (PanoViewMode) mode.getValue();
                inner.startReplaceGroup(current.ordinal());
                switch (current) {
                    case SELECT:
                        label(inner, "已选 " + state.uris.size() + " 张");
                        CommonUi.button(() -> {
                            picker.launch("image/*");
                            return Unit.INSTANCE;
                        }, null, !((Boolean) importing.getValue()), null, null, null, null,
                                new ComposableSlots((MutableState) importing, 7), inner, 0, 0);
                        button(inner, "清空", !state.uris.isEmpty(), new StackingActionHandler(viewModel, 20));
                        CommonUi.button(() -> {
                            mode.setValue(PanoViewMode.CROP_CIRCLE);
                            return Unit.INSTANCE;
                        }, null, state.uris.size() >= 2, null, null, null, null,
                                new ComposableSlots((MutableState) panorama, 5), inner, 0, 0);
                        break;
                    case CROP_CIRCLE: {
                        StitchOptions options = state.settings;
                        label(inner, "圆区缩放 " + Math.round(options.cScale * 100) + "% · 偏移 "
                                + Math.round(options.cOx * 100) + "% / " + Math.round(options.cOy * 100) + "%");
                        button(inner, "复位圆框", true, new StackingActionHandler(viewModel, 22));
                        toggle(inner, "抗重影融合", options.antiGhost, new StateUpdater2(viewModel, 22));
                        toggle(inner, "暗角平场校正", options.flat, new StateUpdater2(viewModel, 21));
                        toggle(inner, "允许旋转", options.allowRot, new StateUpdater2(viewModel, 19));
                        toggle(inner, "曝光均衡", options.eq, new StateUpdater2(viewModel, 20));
                        CommonUi.button(() -> {
                            PanoramaEditorActionsKt.startPanoramaStitch(viewModel);
                            return Unit.INSTANCE;
                        }, null, state.uris.size() >= 2 && !state.busy, null, null, null, null,
                                new ComposableSlots((MutableState) panorama, 6), inner, 0, 0);
                        break;
                    }
                    case MANUAL_ALIGN: {
                        List placements = hasResult ? state.result.transforms : java.util.Collections.emptyList();
                        for (int i = 0; i < placements.size(); i++) {
                            IntPoint point = (IntPoint) placements.get(i);
                            label(inner, "第 " + (i + 1) + " 张: " + point.x + ", " + point.y + " · " + point.rotation + "°");
                        }
                        button(inner, "应用微调位置并无缝融合预览", hasResult && !state.busy, () -> {
                            PanoramaEditorActionsKt.startPanoramaBlend(viewModel, state.result.transforms);
                            return Unit.INSTANCE;
                        });
                        break;
                    }
                    case PREVIEW:
                        if (hasResult) {
                            label(inner, "全景 " + state.result.bitmap.getWidth() + " × " + state.result.bitmap.getHeight());
                        }
                        button(inner, "继续编辑拼接图", hasResult, () -> {
                            mode.setValue(PanoViewMode.MANUAL_ALIGN);
                            return Unit.INSTANCE;
                        });
                        button(inner, "保存成品", hasResult && !state.busy, () -> {
                            PanoramaEditorActionsKt.savePanorama(viewModel);
                            return Unit.INSTANCE;
                        });
                        break;
                    default:
                        label(inner, "已保存 " + state.frames.size() + " 张全景成品");
                        break;
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            });
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, flags) -> {
                SettingsPanel(viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    private static void label(Composer composer, String text) {
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    private static void button(Composer composer, String text, boolean enabled, Function0 onClick) {
        CommonUi.button(onClick, null, enabled, null, null, null, null, (Function3) (scope, c, flags) -> {
            label((Composer) c, text);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private static void tab(Composer composer, MutableState mode, String text, PanoViewMode target, boolean enabled) {
        button(composer, text, enabled, () -> {
            mode.setValue(target);
            return Unit.INSTANCE;
        });
    }

    /** A switch of the stitch options: the label shows its state, a click sets the other one. */
    private static void toggle(Composer composer, String text, boolean on, Function1 set) {
        button(composer, text + (on ? "：开" : "：关"), true, () -> {
            set.invoke(!on);
            return Unit.INSTANCE;
        });
    }
}

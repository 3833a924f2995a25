/*
 * Composes the relief-video drawer from two remembered states, the settings and the video being
 * played, plus the view model's export state. The path buttons and the two sliders replace the
 * settings with changed copies. The render button launches a Relief3DTask in the view model's
 * scope, using the settings as they are at the moment of the click. While an export runs, the
 * settings controls and the render button are disabled and the stage, percentage and any error are
 * shown. Picking a saved video stores its uri and shows the player for it.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import com.lorvotix.microfocusstack.stacking.Relief3DMotionMode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CallbackTask;
import unnamed.CaptureViewModel;
import unnamed.DispatchingFunction;
import unnamed.FilterSettings;
import unnamed.Relief3DTask;
import unnamed.SelectionState;
import unnamed.Sliders;
import unnamed.StackEntry;
import unnamed.StereoExportState;

/**
 * The workbench's RELIEF_3D drawer: the camera path (CallbackTask kind 22), the clip length
 * (3-8 s) and relief height (0.02-0.8), the render-and-save button with the render stage, the group's
 * saved relief videos, and the player of the one picked (a VideoView, DispatchingFunction kind 13).
 */
final class Relief3DPanel {
    private Relief3DPanel() {
    }

    static void content(Composer composer, CaptureViewModel viewModel, StackEntry entry, SelectionState stackState,
                        float rotation) {
        // The drawer is composed only while open: its own group keeps its remembered states apart.
        composer.startReplaceGroup(-1550271337);
        // remembered takes the composer's next slot, so settings and playing must be asked for in
        // this order on every composition. A call made only some of the time would hand later
        // calls the wrong slot.
        MutableState settings = remembered(composer, new FilterSettings());
        MutableState playing = remembered(composer, null);
        State export = SnapshotStateKt.collectAsState(viewModel.exportState, null, composer, 0, 1);
        StereoExportState exportState = (StereoExportState) export.getValue();
        FilterSettings current = (FilterSettings) settings.getValue();
        boolean idle = !exportState.isExporting;

        for (Relief3DMotionMode mode : Relief3DMotionMode.values()) {
            StudioScreenKt.button(composer, (mode == current.motionMode ? "● " : "") + mode.getLabel(), idle,
                    new CallbackTask(22, mode, settings));
        }
        StudioScreenKt.label(composer, "时长 " + current.durationSeconds + " 秒");
        // A set mask bit keeps that field: 55 keeps all but the duration, 61 all but the depth.
        Sliders.slider(current.durationSeconds, (Function1) value -> {
            settings.setValue(FilterSettings.copy((FilterSettings) settings.getValue(), null, 0.0f, 0.0f,
                    Math.round((Float) value), false, 55));
            return Unit.INSTANCE;
        }, Modifier.Companion, idle, null, 0, null, null, composer, 0, 0);
        // A depthScale of 0.35 shows as 35%. Unlike the duration, the value is stored unrounded.
        StudioScreenKt.label(composer, "立体深度 " + Math.round(current.depthScale * 100) + "%");
        Sliders.slider(current.depthScale, (Function1) value -> {
            settings.setValue(FilterSettings.copy((FilterSettings) settings.getValue(), null, (Float) value, 0.0f, 0,
                    false, 61));
            return Unit.INSTANCE;
        }, Modifier.Companion, idle, null, 0, null, null, composer, 0, 0);

        Bitmap image = stackState.bitmap;
        Bitmap depth = stackState.result != null ? stackState.result.depthMapBitmap : null;
        // A stored depth uri alone is enough to allow the render; in that case the task gets a
        // null depth bitmap.
        boolean hasDepth = depth != null || entry.depthUri != null;
        StudioScreenKt.button(composer, "生成 3D 立体视频", idle && image != null && hasDepth, () -> {
            // viewModelScope belongs to the view model, so the render keeps running when the
            // drawer closes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new Relief3DTask(viewModel, entry, image,
                            depth, (FilterSettings) settings.getValue(), rotation, null));
            return Unit.INSTANCE;
        });
        if (!hasDepth) {
            StudioScreenKt.label(composer, "暂无深度图");
        }
        if (exportState.isExporting && exportState.progress != null) {
            // A fraction of 0.42 shows as 42%.
            StudioScreenKt.label(composer, exportState.progress.stage + " "
                    + Math.round(exportState.progress.fraction * 100) + "%");
        }
        if (exportState.error != null) {
            StudioScreenKt.label(composer, exportState.error);
        }
        // Each video is a pair of its uri and its label. The one held in playing is marked with a
        // dot, and every other one with a play sign.
        for (Object item : exportState.videos) {
            Pair video = (Pair) item;
            Uri uri = (Uri) video.getFirst();
            StudioScreenKt.button(composer, (uri.equals(playing.getValue()) ? "● " : "▶ ") + video.getSecond(), true, () -> {
                playing.setValue(uri);
                return Unit.INSTANCE;
            });
        }
        Uri shown = (Uri) playing.getValue();
        if (shown != null) {
            // Keying the group by the uri's hash makes another video another group, so the player
            // built for the previous uri is dropped and built again.
            composer.startReplaceGroup(shown.hashCode());
            androidx.compose.ui.viewinterop.a.b(new DispatchingFunction(13, shown), Modifier.Companion, null, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static MutableState remembered(Composer composer, Object initial) {
        Object stored = composer.rememberedValue();
        // Only the first composition creates the state. Later compositions return the stored state
        // and ignore initial.
        if (stored == Composer.Companion.getEmpty()) {
            stored = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stored);
        }
        return (MutableState) stored;
    }
}

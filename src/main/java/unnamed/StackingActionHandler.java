/*
 * Maps one integer actionId to one operation on a CaptureViewModel, so a single class can back
 * many UI callbacks. Many cases follow the same order: publish a new value to one of the view
 * model's state flows, save it through settingsStore, then apply camera settings to
 * cameraController. Every case returns Unit except case 18. Any id without its own case, including
 * negative ones, resets the stacking options.
 */
package unnamed;

import android.os.Handler;

import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode;
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StackingActionHandler implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always runs the same case.
     */
    public final int actionId;

    public final CaptureViewModel viewModel;

    public StackingActionHandler(CaptureViewModel captureViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = captureViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        CaptureViewModel captureViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Any running burst is cancelled and the lists refreshed before the screen
                // switches home.
                captureViewModel.cancelBurst();
                captureViewModel.refreshLists();
                MutableStateFlow stateFlowImpl = captureViewModel._screen;
                stateFlowImpl.getClass();
                stateFlowImpl.setValue(AppStateHome.INSTANCE);
                return unit;
            case 1:
                captureViewModel.onShutterPressed();
                return unit;
            case 2:
                captureViewModel.cancelBurst();
                MutableStateFlow stateFlowImpl2 = captureViewModel._session;
                // A new stack entry is created only when the current session already has frames.
                // With an empty session this case only cancels the burst.
                if (!((StackEntry) stateFlowImpl2.getValue()).frames.isEmpty()) {
                    captureViewModel.stackStore.getClass();
                    StackEntry stackEntryNewStackEntry = MicroFocusStackStore.newStackEntry("stack");
                    stateFlowImpl2.setValue(stackEntryNewStackEntry);
                    SettingsStore settingsStore = captureViewModel.settingsStore;
                    // The new entry's name is saved together with the current image state before
                    // the lists are refreshed and a toast is shown.
                    settingsStore.saveSessionMicro(stackEntryNewStackEntry.name, (ImageState) captureViewModel._imageState.getValue());
                    captureViewModel.refreshLists();
                    captureViewModel.showToast("已新建拍摄组");
                }
                return unit;
            case 3:
                captureViewModel.getClass();
                // Builds fresh default objects for camera, interval, video and focus bracket
                // settings.
                ProCameraSettings proCameraSettings = new ProCameraSettings();
                IntervalSettings intervalSettings = new IntervalSettings(false, 1000L, 30, 2, false);
                VideoSettings zoomState2 = new VideoSettings(30, null, 25, false);
                FocusBracketSettings focusBracketSettings = new FocusBracketSettings(FocusBracketOutputMode.PHOTO_STACK, 5.0f, 0.0f, 25, 320L, 5);
                MutableStateFlow stateFlowImpl3 = captureViewModel._cameraSettings;
                stateFlowImpl3.getClass();
                // All four flows are published first. The four values are then saved, and only the
                // camera settings are pushed to the controller.
                stateFlowImpl3.setValue(proCameraSettings);
                MutableStateFlow stateFlowImpl4 = captureViewModel._intervalSettings;
                stateFlowImpl4.getClass();
                stateFlowImpl4.setValue(intervalSettings);
                MutableStateFlow stateFlowImpl5 = captureViewModel._videoSettings;
                stateFlowImpl5.getClass();
                stateFlowImpl5.setValue(zoomState2);
                MutableStateFlow stateFlowImpl6 = captureViewModel._bracketSettings;
                stateFlowImpl6.getClass();
                stateFlowImpl6.setValue(focusBracketSettings);
                SettingsStore settingsStore2 = captureViewModel.settingsStore;
                settingsStore2.saveCameraSettings(proCameraSettings);
                settingsStore2.saveIntervalSettings(intervalSettings);
                settingsStore2.saveVideoSettings(zoomState2);
                settingsStore2.saveBracketSettings(focusBracketSettings);
                captureViewModel.cameraController.updateSettings(proCameraSettings);
                captureViewModel.showToast("已重置拍摄参数为默认");
                return unit;
            case 4:
                // Cases 4 to 7 and 10 differ only in the number given to ConverterByKind;
                // updateCameraSettings applies it.
                captureViewModel.updateCameraSettings(new ConverterByKind(3));
                return unit;
            case 5:
                captureViewModel.updateCameraSettings(new ConverterByKind(2));
                return unit;
            case 6:
                captureViewModel.updateCameraSettings(new ConverterByKind(1));
                return unit;
            case 7:
                captureViewModel.updateCameraSettings(new ConverterByKind(4));
                return unit;
            case 8:
                // Cases 8 and 9 turn auto exposure off and on.
                captureViewModel.setAutoExposure(false);
                return unit;
            case 9:
                captureViewModel.setAutoExposure(true);
                return unit;
            case 10:
                captureViewModel.updateCameraSettings(new ConverterByKind(5));
                return unit;
            case 11:
                captureViewModel.getClass();
                MutableStateFlow stateFlowImpl7 = captureViewModel._cameraSettings;
                ProCameraSettings proCameraSettings2 = (ProCameraSettings) stateFlowImpl7.getValue();
                proCameraSettings2.getClass();
                // Cases 11, 14 and 15 each copy the current camera settings through
                // ProCameraSettings.copy and differ in the first argument and the mask. Case 14
                // passes true, the other two pass false.
                ProCameraSettings proCameraSettingsCopy$default = ProCameraSettings.copy(proCameraSettings2, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524215);
                // The copy is published, saved and sent to the controller in that order, the same
                // as in cases 14 and 15.
                stateFlowImpl7.setValue(proCameraSettingsCopy$default);
                captureViewModel.settingsStore.saveCameraSettings(proCameraSettingsCopy$default);
                captureViewModel.cameraController.updateSettings(proCameraSettingsCopy$default);
                return unit;
            case 12:
                captureViewModel.updateIntervalSettings(new ConverterByKind(6));
                return unit;
            case 13:
                // The same boxed value is used for both coordinates of the focus request.
                Float f2 = 0.5f;
                ProCameraController proCameraController = captureViewModel.cameraController;
                StateUpdater2 viewModelCallback = new StateUpdater2(captureViewModel, 9);
                proCameraController.getClass();
                Handler handler = proCameraController.handler;
                // With no handler the request is dropped silently; otherwise the FocusRunnable
                // runs on that handler's thread.
                if (handler != null) {
                    handler.post(new FocusRunnable(proCameraController, viewModelCallback, f2, f2, handler));
                }
                return unit;
            case 14:
                captureViewModel.getClass();
                MutableStateFlow stateFlowImpl9 = captureViewModel._cameraSettings;
                ProCameraSettings proCameraSettings3 = (ProCameraSettings) stateFlowImpl9.getValue();
                proCameraSettings3.getClass();
                ProCameraSettings proCameraSettingsCopy$default2 = ProCameraSettings.copy(proCameraSettings3, true, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524284);
                stateFlowImpl9.setValue(proCameraSettingsCopy$default2);
                captureViewModel.settingsStore.saveCameraSettings(proCameraSettingsCopy$default2);
                captureViewModel.cameraController.updateSettings(proCameraSettingsCopy$default2);
                return unit;
            case 15:
                captureViewModel.getClass();
                MutableStateFlow stateFlowImpl10 = captureViewModel._cameraSettings;
                ProCameraSettings proCameraSettings4 = (ProCameraSettings) stateFlowImpl10.getValue();
                proCameraSettings4.getClass();
                ProCameraSettings proCameraSettingsCopy$default3 = ProCameraSettings.copy(proCameraSettings4, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524286);
                stateFlowImpl10.setValue(proCameraSettingsCopy$default3);
                captureViewModel.settingsStore.saveCameraSettings(proCameraSettingsCopy$default3);
                captureViewModel.cameraController.updateSettings(proCameraSettingsCopy$default3);
                return unit;
            case 16:
                MutableStateFlow stateFlowImpl11 = captureViewModel._cameraSettings;
                ProCameraController proCameraController2 = captureViewModel.cameraController;
                // The upper bound is the lens's closest focus (minFocusDistance) but never below
                // 1.0. With minFocusDistance 0.5 the bound is 1.0, so a reading of 3.2 becomes 1.0.
                float f3 = ((CameraConfig) proCameraController2.getConfigState().getValue()).minFocusDistance;
                if (f3 < 1.0f) {
                    f3 = 1.0f;
                }
                // With manual focus on, the value comes from the settings' focus distance in
                // diopters. Otherwise it is the focus distance reported by the lock state.
                float f4 = ((ProCameraSettings) stateFlowImpl11.getValue()).manualFocusEnabled ? ((ProCameraSettings) stateFlowImpl11.getValue()).focusDistanceDiopters : ((ExposureInfo) proCameraController2.getLockState().getValue()).getFocusDistance();
                Object[] objArr = new Object[1];
                // For example, with bound 1.0 a reading of -0.3 becomes 0.0.
                float startDiopters = RangesKt.coerceIn(f4, 0.0f, f3);
                MutableStateFlow stateFlowImpl12 = captureViewModel._bracketSettings;
                // The clamped value is written as the start into a copy of the bracket settings,
                // and the same value is shown in the toast with two decimals.
                stateFlowImpl12.setValue(FocusBracketSettings.copy((FocusBracketSettings) stateFlowImpl12.getValue(), null, startDiopters, 0.0f, 0, 0, 61));
                objArr[0] = startDiopters;
                captureViewModel.showToast(String.format("已设起点 A = %.2fD", Arrays.copyOf(objArr, 1)));
                return unit;
            case 17:
                MutableStateFlow stateFlowImpl13 = captureViewModel._cameraSettings;
                ProCameraController proCameraController3 = captureViewModel.cameraController;
                // Mirrors case 16 but stores the end point. With minFocusDistance 10 the bound
                // stays 10, so a reading of 12.5 becomes 10.0.
                float f6 = ((CameraConfig) proCameraController3.getConfigState().getValue()).minFocusDistance;
                if (f6 < 1.0f) {
                    f6 = 1.0f;
                }
                float f7 = ((ProCameraSettings) stateFlowImpl13.getValue()).manualFocusEnabled ? ((ProCameraSettings) stateFlowImpl13.getValue()).focusDistanceDiopters : ((ExposureInfo) proCameraController3.getLockState().getValue()).getFocusDistance();
                Object[] objArr2 = new Object[1];
                float endDiopters = RangesKt.coerceIn(f7, 0.0f, f6);
                MutableStateFlow stateFlowImpl14 = captureViewModel._bracketSettings;
                stateFlowImpl14.setValue(FocusBracketSettings.copy((FocusBracketSettings) stateFlowImpl14.getValue(), null, 0.0f, endDiopters, 0, 0, 59));
                objArr2[0] = endDiopters;
                captureViewModel.showToast(String.format("已设终点 B = %.2fD", Arrays.copyOf(objArr2, 1)));
                return unit;
            case 18:
                // Returns the store's list of stacks instead of Unit.
                return captureViewModel.stackStore.listStacks();
            case 19:
                captureViewModel.refreshLists();
                // Only refreshes the lists and shows a toast.
                captureViewModel.showToast("已取消删除");
                return unit;
            case 20:
                // Removes the stored draft under that key, then publishes a panorama state copy
                // with both list arguments emptied.
                captureViewModel.settingsStore.removeProjectPrefs("__pano_draft__");
                MutableStateFlow stateFlowImpl15 = captureViewModel._panoramaState;
                stateFlowImpl15.setValue(PanoramaState.copy((PanoramaState) stateFlowImpl15.getValue(), EmptyList.INSTANCE, null, false, null, null, null, null, null, EmptyList.INSTANCE, false, 15886));
                return unit;
            case 21:
                captureViewModel.cancelPanorama();
                return unit;
            case 22:
                captureViewModel.updatePanoSettings(new ConverterByKind(14));
                return unit;
            case 23:
                captureViewModel.cancelFocusBracket();
                return unit;
            case 24:
                captureViewModel.resetCameraSettings();
                return unit;
            case 25:
                captureViewModel.cancelBurst();
                captureViewModel.refreshLists();
                // The name is a timestamp in the device's default locale with a pano_ prefix. The
                // same string is passed twice to the new PanoramaState.
                String str = "pano_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                MutableStateFlow stateFlowImpl16 = captureViewModel._panoramaState;
                StitchOptions stitchOptionsLoadPanoramaSettings = captureViewModel.settingsStore.loadPanoramaSettings();
                PanoramaState editorState = new PanoramaState(stitchOptionsLoadPanoramaSettings, str, str);
                stateFlowImpl16.getClass();
                stateFlowImpl16.setValue(editorState);
                MutableStateFlow stateFlowImpl17 = captureViewModel._screen;
                stateFlowImpl17.getClass();
                // The screen switches only after the new panorama state has been published.
                stateFlowImpl17.setValue(FusionParams.INSTANCE);
                return unit;
            case 26:
                captureViewModel.cancelPanoMerge();
                return unit;
            case 27:
                captureViewModel.cancelStacking();
                return unit;
            case 28:
                captureViewModel.cancelStacking();
                // After cancelling, the view goes home only when returnScreen is AppStateHome. Any
                // other return screen resets the camera settings instead.
                if (captureViewModel.returnScreen instanceof AppStateHome) {
                    captureViewModel.refreshLists();
                    MutableStateFlow stateFlowImpl18 = captureViewModel._screen;
                    stateFlowImpl18.getClass();
                    stateFlowImpl18.setValue(AppStateHome.INSTANCE);
                } else {
                    captureViewModel.resetCameraSettings();
                }
                return unit;
            default:
                captureViewModel.getClass();
                // Fixed defaults: METHOD_B_DEPTH_MAP with radius 5, smoothing 3, pyramidLevels 5,
                // autoAlign off, microSharpen on and ORIGINAL output resolution.
                StackingParams stackingParams = new StackingParams(StackingMethod.METHOD_B_DEPTH_MAP, 5, 3, 5, false, true, OutputResolutionOption.ORIGINAL);
                MutableStateFlow stateFlowImpl19 = captureViewModel._stackingOptions;
                stateFlowImpl19.getClass();
                stateFlowImpl19.setValue(stackingParams);
                captureViewModel.settingsStore.saveStackingSettings(stackingParams);
                captureViewModel.showToast("已重置合成参数为默认");
                return unit;
        }
    }
}

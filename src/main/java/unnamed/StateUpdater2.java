/*
 * Single Function1 that serves many callbacks, with the one it serves chosen by the action code
 * given at construction. invoke casts its argument to the type that action expects, then updates
 * state flows held by the shared CaptureViewModel or forwards to one of its update, import or load
 * methods. Most camera setting cases follow one order: read the current ProCameraSettings, build a
 * copy with one changed value, publish it, save it through settingsStore and pass it to
 * cameraController. Every branch returns Unit.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdater2 implements Function1 {
    /**
     * Selects the branch in invoke. Any code without its own case, including negatives and values
     * above 28, runs the default stacking branch.
     */
    public final int action;
    public final CaptureViewModel viewModel;
    
    public StateUpdater2(CaptureViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }
    
    /**
     * The argument type depends on action: List, Float, Boolean, Uri, Function1, TextFieldValue or
     * a progress object. A mismatched type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(final Object o) {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        final CaptureViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                final List list = (List) o;
                // An empty list is dropped, so importFrames only sees at least one frame.
                if (!list.isEmpty()) {
                    viewModel.importFrames(list);
                }
                return unit;
            }
            case 1: {
                // Inverts and clamps the slider value, then squares it into the range 0.012 to
                // 0.62. Input 0.5 gives n 0.5 and 0.25 × 0.608 + 0.012 = 0.164; input 0 gives
                // 0.62, and input 1 or more gives 0.012. The same copy call also sets the boolean
                // just before that argument to true.
                final float n = RangesKt.coerceIn(1.0f - ((Float) o).floatValue(), 0.0f, 1.0f);
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                // Each camera case pairs the argument position that carries its new value with its
                // own trailing int constant, so keep the two in step when editing a call.
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, true, n * n * 0.608f + 0.012f, null, false, false, false, 0.0f, 0, 518143);
                // Publishing, saving and pushing to the controller all use this one copy, so all
                // three receive the same settings object.
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 2: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                // Stores the float as given, with no clamping.
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, floatValue, 0, 393215);
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 3: {
                // Delegates to updateCameraSettings with a ParamTransform built from the value and
                // code 0.
                viewModel.updateCameraSettings(new ParamTransform(((Float) o).floatValue(), 0));
                return unit;
            }
            case 4: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                // The int cast truncates the float toward zero, so 3.9 becomes 3 and -0.5 becomes
                // 0.
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, 0, 0L, (int) floatValue, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524223);
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 5: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                // Same truncation as the previous case, written into an earlier argument position.
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, (int) floatValue, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524271);
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 6: {
                // The slider works in natural-log units: exp turns 2.0 into about 7.389, which the
                // long cast truncates to 7. Very large inputs saturate at Long.MAX_VALUE.
                final long shutterSpeed = (long) Math.exp(((Float) o).floatValue());
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, 0, shutterSpeed, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524255);
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 7: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                final ProCameraSettings proCameraSettings = (ProCameraSettings) cameraSettingsFlow.getValue();
                final ProCameraSettings copy = ProCameraSettings.copy(proCameraSettings, false, 0.0f, false, false, 0, 0L, 0, null, 0, floatValue, null, false, 0.0f, null, false, false, false, 0.0f, 0, 523775);
                cameraSettingsFlow.setValue(copy);
                viewModel.settingsStore.saveCameraSettings(copy);
                viewModel.cameraController.updateSettings(copy);
                return unit;
            }
            case 8: {
                // The argument is itself a transform function, passed straight to
                // updateStackingSettings.
                viewModel.updateStackingSettings((Function1) o);
                return unit;
            }
            case 9: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow cameraSettingsFlow = viewModel._cameraSettings;
                // Only publishes the new settings; unlike the cases above, it neither saves them
                // nor calls cameraController. It also sets the first boolean to true alongside the
                // float.
                cameraSettingsFlow.setValue(ProCameraSettings.copy((ProCameraSettings) cameraSettingsFlow.getValue(), true, floatValue, false, false, 0, 0L, 0, null, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524284));
                return unit;
            }
            case 10: {
                final TextFieldValue textFieldValue = (TextFieldValue) o;
                final MutableStateFlow mergeStateFlow = viewModel._mergeState;
                // Replaces the text value inside the merge state with the incoming TextFieldValue.
                mergeStateFlow.setValue(TextFieldValueState.copy((TextFieldValueState) mergeStateFlow.getValue(), false, textFieldValue, null, 29));
                return unit;
            }
            // Five actions share this handler, which stores the reported stitch progress in the panorama
            // state.
            case 11:
            case 12:
            case 13:
            case 14:
            case 16: {
                final ProgressInfo panoramaOption = (ProgressInfo) o;
                final MutableStateFlow panoramaStateFlow = viewModel._panoramaState;
                // Whichever of the five codes was used, the same ProgressInfo is written to the
                // same argument position.
                panoramaStateFlow.setValue(PanoramaState.copy((PanoramaState) panoramaStateFlow.getValue(), null, null, false, panoramaOption, null, null, null, null, null, false, 16375));
                return unit;
            }
            case 15: {
                final ProgressUpdate previewOption = (ProgressUpdate) o;
                final MutableStateFlow previewStateFlow = viewModel._stackingState;
                final SelectionState previewState = (SelectionState) previewStateFlow.getValue();
                // Rebuilds the selection state, keeping running, result, bitmap, imageUri and
                // selectedId and swapping in the new progress update.
                previewStateFlow.setValue(previewState.copy(previewState.running, previewOption, previewState.result, previewState.bitmap, previewState.imageUri, previewState.selectedId));
                return unit;
            }
            case 17: {
                final List list = (List) o;
                if (!list.isEmpty()) {
                    final MutableStateFlow panoramaStateFlow = viewModel._panoramaState;
                    if (!list.isEmpty()) {
                        // New URIs are appended to the current list and duplicates are dropped,
                        // keeping first-seen order: [a, b] plus [b, c] gives [a, b, c].
                        final List images = CollectionsKt.distinct(CollectionsKt.plus(((PanoramaState) panoramaStateFlow.getValue()).uris, list));
                        panoramaStateFlow.setValue(PanoramaState.copy((PanoramaState) panoramaStateFlow.getValue(), images, null, false, null, null, null, null, null, null, false, 16350));
                        // The toast reports the incoming list size and the merged total, so an
                        // image that was already present still counts as added; the example above
                        // shows 2 and 3.
                        viewModel.showToast(StringFormat.concat("\u5df2\u6dfb\u52a0 ", list.size(), " \u5f20\u5f85\u62fc\u63a5\u56fe\u7247 (\u5171 ", images.size(), " \u5f20)"));
                    }
                }
                return unit;
            }
            case 18: {
                // Panorama settings change through a ParamTransform with code 2.
                viewModel.updatePanoSettings(new ParamTransform(((Float) o).floatValue(), 2));
                return unit;
            }
            case 19: {
                // Cases 19 to 22 each wrap the boolean in a BooleanAction, with codes 2, 3, 1 and
                // 0 in turn.
                viewModel.updatePanoSettings((Function1) new BooleanAction(2, ((Boolean) o).booleanValue()));
                return unit;
            }
            case 20: {
                viewModel.updatePanoSettings((Function1) new BooleanAction(3, ((Boolean) o).booleanValue()));
                return unit;
            }
            case 21: {
                viewModel.updatePanoSettings((Function1) new BooleanAction(1, ((Boolean) o).booleanValue()));
                return unit;
            }
            case 22: {
                viewModel.updatePanoSettings((Function1) new BooleanAction(0, ((Boolean) o).booleanValue()));
                return unit;
            }
            case 23: {
                final Uri uri = (Uri) o;
                // Loads the picked Uri through the view model's static platformLoadUri; case 26
                // does the same.
                CaptureViewModel.platformLoadUri(viewModel, uri);
                return unit;
            }
            case 24: {
                final List list = (List) o;
                // Same empty-list guard as case 0.
                if (!list.isEmpty()) {
                    viewModel.importFrames(list);
                }
                return unit;
            }
            case 25: {
                viewModel.updateStackingSettings((Function1) o);
                return unit;
            }
            case 26: {
                final Uri uri = (Uri) o;
                CaptureViewModel.platformLoadUri(viewModel, uri);
                return unit;
            }
            case 27: {
                viewModel.updateStackingSettings((Function1) o);
                return unit;
            }
            case 28: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow stackingOptionsFlow = viewModel._stackingOptions;
                final StackingParams stackingParams = (StackingParams) stackingOptionsFlow.getValue();
                // Stacking cases only publish and save; they do not reach cameraController. The
                // value is truncated to an int and placed in the fourth argument.
                final StackingParams copy = StackingParams.copy$default(stackingParams, null, 0, 0, (int) floatValue, false, false, null, 119);
                stackingOptionsFlow.setValue(copy);
                viewModel.settingsStore.saveStackingSettings(copy);
                return unit;
            }
            default: {
                final float floatValue = ((Float) o).floatValue();
                final MutableStateFlow stackingOptionsFlow = viewModel._stackingOptions;
                final StackingParams stackingParams = (StackingParams) stackingOptionsFlow.getValue();
                // Writes the truncated value into the second argument instead of the fourth, with
                // its own trailing constant.
                final StackingParams copy = StackingParams.copy$default(stackingParams, null, (int) floatValue, 0, 0, false, false, null, 125);
                stackingOptionsFlow.setValue(copy);
                viewModel.settingsStore.saveStackingSettings(copy);
                return unit;
            }
        }
    }
}

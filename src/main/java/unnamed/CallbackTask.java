/*
 * Runs one of many UI actions when invoked, with kind choosing the branch and receiver and
 * argument supplying its inputs. Most branches act on a CaptureViewModel. They read a settings
 * StateFlow, build a changed copy, publish it and persist it, and some also push it to the camera
 * controller or launch a coroutine in the view-model scope. Other branches read the clipboard,
 * pick a view-model action from the current app state, delete and renumber a frame, visit every
 * element of a ScatterSet, or turn an enhance preset into fixed values. Kind values without a
 * case, including 9 and negative values, fall to the enhance-preset branch. Every path that
 * completes returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.util.Size;
import android.widget.Toast;

import com.lorvotix.microfocusstack.MainActivity;
import com.lorvotix.microfocusstack.camera.CaptureMode;
import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset;
import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode;
import com.lorvotix.microfocusstack.camera.FocusPeakingColor;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;
import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption;
import com.lorvotix.microfocusstack.stacking.Relief3DMotionMode;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.NoWhenBranchMatchedException;

/**
 * One no-argument callback whose action is chosen by kind. receiver and argument are cast
 * differently for each kind, so a pair that doesn't match the kind fails with ClassCastException
 * only when a() runs. Any kind above 23 takes the enhance-preset branch.
 * (Kind 9, the Compose runtime's slot-table value search merged into this class, is now
 * ValueLocationSearch.)
 */
public final class CallbackTask implements Function0 {

    /**
     * Chosen at construction, so one instance runs the same branch on every call.
     */
    public final int kind;

    public final Object receiver;

    public final Object argument;

    /**
     * Nothing is checked here; receiver and argument are only cast inside invoke, for example kind
     * 3 expects a CaptureViewModel and a FocusPeakingColor.
     */
    public CallbackTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only kind 12 uses index, as its renumbering counter; starting at 0 makes the first kept
        // frame number 1.
        int index = 0;
        // Only kind 1 uses clipText and result: result stays null when the clip has no readable
        // text, and that selects the empty-string fallback.
        String clipText = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                LicenseManager manager = (LicenseManager) receiver;
                Function0 callback = (Function0) argument;
                // The licence is cleared before the callback runs.
                manager.clearLicense();
                callback.invoke();
                break;
            }
            case 1: {
                Context context = (Context) receiver;
                MutableState textState = (MutableState) argument;
                Object systemService = context.getSystemService("clipboard");
                // getClass() works as a non-null check here: a null service throws
                // NullPointerException before the cast.
                systemService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                // Only the first clip item is read; a null clip, a null item or null text all end
                // in the empty string below.
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        CharSequence text = itemAt.getText();
                        if (text != null) {
                            clipText = text.toString();
                            result = clipText;
                        }
                    }
                }
                if (result == null) {
                    clipText = "";
                    result = clipText;
                }
                // The text is trimmed before the blank test, so whitespace-only text counts as
                // empty; for example " ab1 " is stored as "AB1", and Locale.ROOT makes the
                // upper-casing the same on every device locale.
                String string = StringsKt.trim((CharSequence) clipText).toString();
                if (!StringsKt.isBlank(string)) {
                    String upperCase = string.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    textState.setValue(upperCase);
                } else {
                    // Toast length 0 is Toast.LENGTH_SHORT, and textState keeps its old value.
                    Toast.makeText(context, "剪贴板为空", 0).show();
                }
                break;
            }
            case 2:
                ((ComponentRegistry) receiver).callback = (Function0) argument;
                break;
            case 3: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                FocusPeakingColor focusPeakingColor = (FocusPeakingColor) argument;
                viewModel.getClass();
                MutableStateFlow settingsFlow = viewModel._cameraSettings;
                ProCameraSettings current = (ProCameraSettings) settingsFlow.getValue();
                current.getClass();
                // The copy passes true in a boolean slot along with the colour, so this call
                // changes more than the colour value.
                ProCameraSettings updated = ProCameraSettings.copy(current, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, null, true, 0.0f, focusPeakingColor, false, false, false, 0.0f, 0, 514047);
                // The order is fixed: the flow is updated first, then the store saves the
                // settings, then the controller applies them.
                settingsFlow.setValue(updated);
                viewModel.settingsStore.saveCameraSettings(updated);
                viewModel.cameraController.updateSettings(updated);
                break;
            }
            case 4: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                WhiteBalanceMode whiteBalanceMode = (WhiteBalanceMode) argument;
                viewModel.getClass();
                MutableStateFlow settingsFlow = viewModel._cameraSettings;
                ProCameraSettings current = (ProCameraSettings) settingsFlow.getValue();
                current.getClass();
                // Uses the same publish, save and apply order as kind 3, with the white-balance
                // mode as the new value.
                ProCameraSettings updated = ProCameraSettings.copy(current, false, 0.0f, false, false, 0, 0L, 0, whiteBalanceMode, 0, 0.0f, null, false, 0.0f, null, false, false, false, 0.0f, 0, 524159);
                settingsFlow.setValue(updated);
                viewModel.settingsStore.saveCameraSettings(updated);
                viewModel.cameraController.updateSettings(updated);
                break;
            }
            case 5:
                ((Function1) receiver).invoke((CameraLensInfo) argument);
                break;
            case 6: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                CaptureResolutionPreset captureResolutionPreset = (CaptureResolutionPreset) argument;
                viewModel.getClass();
                MutableStateFlow settingsFlow = viewModel._cameraSettings;
                ProCameraSettings current = (ProCameraSettings) settingsFlow.getValue();
                current.getClass();
                // Uses the same publish, save and apply order, with the resolution preset as the
                // new value.
                ProCameraSettings updated = ProCameraSettings.copy(current, false, 0.0f, false, false, 0, 0L, 0, null, 0, 0.0f, captureResolutionPreset, false, 0.0f, null, false, false, false, 0.0f, 0, 523263);
                settingsFlow.setValue(updated);
                viewModel.settingsStore.saveCameraSettings(updated);
                viewModel.cameraController.updateSettings(updated);
                break;
            }
            case 7: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                Size size = (Size) argument;
                // Video settings are not copied here; updateVideoSettings receives a function
                // built from the size.
                viewModel.updateVideoSettings(new DispatchingFunction(3, size));
                break;
            }
            case 8: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                FocusBracketOutputMode focusBracketOutputMode = (FocusBracketOutputMode) argument;
                viewModel.getClass();
                MutableStateFlow bracketFlow = viewModel._bracketSettings;
                FocusBracketSettings current = (FocusBracketSettings) bracketFlow.getValue();
                current.getClass();
                // The bracket settings are saved and the capture mode is then set to
                // AUTO_FOCUS_BRACKET, so choosing an output mode also switches the capture mode.
                FocusBracketSettings updated = FocusBracketSettings.copy(current, focusBracketOutputMode, 0.0f, 0.0f, 0, 0, 62);
                bracketFlow.setValue(updated);
                viewModel.settingsStore.saveBracketSettings(updated);
                viewModel.setCaptureMode(CaptureMode.AUTO_FOCUS_BRACKET);
                break;
            }
            case 10: {
                ActivityResultLauncher requester = (ActivityResultLauncher) receiver;
                String[] strArr = (String[]) argument;
                int defaultValue = MainActivity.STABILITY;
                // The launcher only receives the array; any result comes back through the
                // launcher's own registered callback, not through this call.
                requester.launch(strArr);
                break;
            }
            case 11: {
                MainActivity activity = (MainActivity) receiver;
                MutableState statusState = (MutableState) argument;
                int defaultValue = MainActivity.STABILITY;
                // The branch depends on the current app state. GalleryState cancels stacking,
                // FusionParams finishes the panorama, home resets camera settings, and
                // AppStateCaptureControls does nothing.
                AppState value = (AppState) statusState.getValue();
                boolean running = value instanceof GalleryState;
                AppStateHome idle = AppStateHome.INSTANCE;
                if (running) {
                    CaptureViewModel viewModel = activity.getViewModel();
                    viewModel.cancelStacking();
                    // After cancelling, a home return screen refreshes the lists and shows home;
                    // any other return screen only resets camera settings.
                    if (viewModel.returnScreen instanceof AppStateHome) {
                        viewModel.refreshLists();
                        MutableStateFlow statusFlow = viewModel._screen;
                        statusFlow.getClass();
                        statusFlow.setValue(idle);
                    } else {
                        viewModel.resetCameraSettings();
                    }
                } else if (Intrinsics.areEqual(value, FusionParams.INSTANCE)) {
                    activity.getViewModel().finishPanorama();
                } else if (Intrinsics.areEqual(value, idle)) {
                    activity.getViewModel().resetCameraSettings();
                } else if (!Intrinsics.areEqual(value, AppStateCaptureControls.INSTANCE)) {
                    // Any other status throws NoWhenBranchMatchedException instead of returning to1.a.
                    throw new NoWhenBranchMatchedException();
                }
                result = unit;
                return result;
            }
            case 12: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                FrameItem frameItem = (FrameItem) argument;
                StackEntry stackEntry = (StackEntry) viewModel._session.getValue();
                Iterable iterable = stackEntry.frames;
                ArrayList remaining = new ArrayList<>();
                for (Object item : iterable) {
                    // Frames are matched by id equality, so every frame with the deleted frame's
                    // id is removed, not just one.
                    if (!((FrameItem) item).id.equals(frameItem.id)) {
                        remaining.add(item);
                    }
                }
                // The kept frames are numbered from 1 in list order: frames a, b, c with b deleted
                // become a=1 and c=2. The index < 0 check catches int overflow of the counter.
                ArrayList renumbered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                int size = remaining.size();
                int position = 0;
                while (position < size) {
                    Object item = remaining.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    renumbered.add(FrameItem.withIndex((FrameItem) item, nextIndex));
                    index = nextIndex;
                }
                MutableStateFlow stackFlow = viewModel._session;
                // Only the frame list is swapped into the copied entry; the lists are then
                // refreshed and a toast reports the deletion.
                StackEntry updated = StackEntry.copy(stackEntry, renumbered, null, null, null, null, 123);
                stackFlow.getClass();
                stackFlow.setValue(updated);
                viewModel.refreshLists();
                viewModel.showToast("已删除该原图");
                break;
            }
            case 13: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                StackEntry stackEntry = (StackEntry) argument;
                // The coroutine is launched in viewModelScope without waiting, so this call
                // returns at once and the work stops if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StackEntryTask(viewModel, stackEntry, null, 0));
                break;
            }
            case 14: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                StackResult stackResult = (StackResult) argument;
                // Also launched without waiting, passing the stack result to ViewModelTask.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, stackResult, null, 9));
                break;
            }
            case 15:
                ((Function1) receiver).invoke((MeasurementTool) argument);
                break;
            case 16: {
                ItemHolder holder = (ItemHolder) receiver;
                // The handler is read from state at call time. A null handler means nothing
                // happens; otherwise it gets the holder's item and -1.
                Function2 handler = (Function2) ((MutableState) argument).getValue();
                if (handler != null) {
                    handler.invoke(holder.item, -1);
                }
                break;
            }
            case 17: {
                Function1 callback = (Function1) receiver;
                MutableState imageState = (MutableState) argument;
                // The callback receives a copy of the current image state with true as its first
                // value; imageState itself is not written here.
                callback.invoke(ImageState.copy$default((ImageState) imageState.getValue(), true, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16382));
                break;
            }
            case 18: {
                ScatterSet set = (ScatterSet) receiver;
                pn target = (pn) argument;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Each long in metadata holds eight one-byte slot markers. lastWord is length - 2,
                // so the final long is never scanned, and an array shorter than two longs visits
                // nothing.
                int lastWord = metadata.length - 2;
                // Visits every occupied slot of the set
                if (lastWord >= 0) {
                    int word = 0;
                    while (true) {
                        long bits = metadata[word];
                        // Skips a whole word when all eight of its slots are empty or deleted.
                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every word before lastWord and 7 at lastWord.
                            // Before lastWord, word - lastWord is negative, so its complement has
                            // sign bit 0; at lastWord it is 0, and its complement -1 shifts to 1.
                            int slotCount = 8 - (~(word - lastWord) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte below 128 has its high bit clear, which marks a full
                                // slot; bits >>= 8 then moves to the next slot's byte.
                                if ((0xffL & bits) < 128L) {
                                    target.z(elements[(word << 3) + slot]);
                                }
                                bits >>= 8;
                            }
                            // A count below 8 means lastWord was just scanned, so the loop ends.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (word == lastWord) {
                            break;
                        }
                        word++;
                    }
                }
                break;
            }
            case 19: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                int frameIndex = ((MutableIntState) argument).getIntValue();
                StackEntry stackEntry = (StackEntry) viewModel._session.getValue();
                Uri uri = stackEntry.videoUri;
                // Extraction starts only with a video URI and when neither extraction nor stacking
                // is running. Otherwise the call does nothing, so repeated calls while busy are
                // ignored.
                if (uri != null && !((ExtractionState) viewModel._extraction.getValue()).busy && !((SelectionState) viewModel._stackingState.getValue()).running) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FrameExtractCoroutine(viewModel, frameIndex, stackEntry, uri, null, 0));
                }
                break;
            }
            case 20: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                StackingMethod stackingMethod = (StackingMethod) argument;
                viewModel.getClass();
                MutableStateFlow paramsFlow = viewModel._stackingOptions;
                StackingParams current = (StackingParams) paramsFlow.getValue();
                current.getClass();
                // Stacking options are published and saved but, unlike camera settings, are not
                // passed to the camera controller.
                StackingParams updated = StackingParams.copy$default(current, stackingMethod, 0, 0, 0, false, false, null, 126);
                paramsFlow.setValue(updated);
                viewModel.settingsStore.saveStackingSettings(updated);
                break;
            }
            case 21: {
                CaptureViewModel viewModel = (CaptureViewModel) receiver;
                OutputResolutionOption outputResolutionOption = (OutputResolutionOption) argument;
                viewModel.getClass();
                MutableStateFlow paramsFlow = viewModel._stackingOptions;
                StackingParams current = (StackingParams) paramsFlow.getValue();
                current.getClass();
                // Same as kind 20, but the output resolution option is replaced instead of the
                // method.
                StackingParams updated = StackingParams.copy$default(current, null, 0, 0, 0, false, false, outputResolutionOption, 63);
                paramsFlow.setValue(updated);
                viewModel.settingsStore.saveStackingSettings(updated);
                break;
            }
            case 22: {
                Relief3DMotionMode relief3DMotionMode = (Relief3DMotionMode) receiver;
                MutableState filterState = (MutableState) argument;
                // Here receiver holds the new value and argument holds the state, the reverse of
                // most kinds; only the motion mode is passed into the copy.
                filterState.setValue(FilterSettings.copy((FilterSettings) filterState.getValue(), relief3DMotionMode, 0.0f, 0.0f, 0, false, 62));
                break;
            }
            case 23: {
                Pair bitmapPair = (Pair) receiver;
                ((MutableState) argument).setValue(bitmapPair);
                break;
            }
            default: {
                Function1 callback = (Function1) receiver;
                ImageEnhancePreset imageEnhancePreset = (ImageEnhancePreset) argument;
                // A null preset throws NullPointerException at this switch. ORIGINAL sends
                // all-zero values with a null preset; each other listed preset sends its own fixed
                // values together with the preset itself.
                switch (imageEnhancePreset) {
                    case ORIGINAL:
                        callback.invoke(new EnhanceState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 2047));
                        break;
                    case HDR:
                        callback.invoke(new EnhanceState(0.02f, 1.15f, 1.0f, 0.35f, -0.35f, 1.14f, 0.4f, 0.72f, imageEnhancePreset, 576));
                        break;
                    case MICRO_ENHANCE:
                        callback.invoke(new EnhanceState(0.02f, 1.24f, 0.96f, 0.18f, -0.2f, 1.08f, 0.65f, 0.45f, imageEnhancePreset, 576));
                        break;
                    case HIGH_CONTRAST:
                        callback.invoke(new EnhanceState(-0.02f, 1.48f, 1.05f, -0.1f, -0.15f, 1.05f, 0.45f, 0.25f, imageEnhancePreset, 576));
                        break;
                    case DEYELLOW:
                        callback.invoke(new EnhanceState(0.03f, 1.08f, 0.0f, 0.0f, 0.0f, 1.02f, 0.25f, 0.0f, imageEnhancePreset, 796));
                        break;
                    case MONO_SCI:
                        callback.invoke(new EnhanceState(0.0f, 1.28f, 1.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.35f, imageEnhancePreset, 601));
                        break;
                    case FALSE_COLOR:
                        callback.invoke(new EnhanceState(0.0f, 1.2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3f, 0.35f, imageEnhancePreset, 125));
                        break;
                    default:
                        // A preset not listed above throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
        return unit;
    }
}

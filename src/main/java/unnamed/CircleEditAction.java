/*
 * A Function1 whose kind picks which edit of the capture view model's state to apply to the
 * argument, returning Unit each time. Kinds 0 to 3 replace one field of the stacking options with
 * a copy, publish it and persist it. Kind 4 saves the current image's circle, offset, mask and
 * scale bar values to a numbered template slot in shared preferences, and kind 5 reads such a slot
 * back into the image state. Kind 6 and any higher kind cast the argument to a Function1 and pass
 * it to updateStackingSettings.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CircleEditAction implements Function1 {
    /**
     * Selects the branch in invoke; every value above 5 takes the same forwarding branch as 6.
     */
    public final int kind;
    public final CaptureViewModel viewModel;

    public CircleEditAction(CaptureViewModel captureViewModel, int i) {
        this.kind = i;
        this.viewModel = captureViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback label used when the slot index is outside 0..2, both for the stored scale label
        // and for toasts.
        String str = "模板";
        ImageState restored = null;
        Unit unit = Unit.INSTANCE;
        CaptureViewModel captureViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // The int cast truncates toward zero, so a slider value of 3.7 stores 3.
                float floatValue = (Float) obj;
                MutableStateFlow stateCell = captureViewModel._stackingOptions;
                // The last argument is the Kotlin copy$default mask, in which each set bit keeps
                // the old value. 123 is 1111011 in binary, so only bit 2 is clear, and only the
                // third parameter takes the new int.
                StackingParams updated = StackingParams.copy$default((StackingParams) stateCell.getValue(), null, 0, (int) floatValue, 0, false, false, null, 123);
                stateCell.setValue(updated);
                // Saving the exact object just published keeps the stored settings equal to what
                // observers of the flow see.
                captureViewModel.settingsStore.saveStackingSettings(updated);
                return unit;
            }
            case 1: {
                float floatValue = (Float) obj;
                MutableStateFlow stateCell = captureViewModel._stackingOptions;
                // Mask 125 is 1111101 in binary, so only the second parameter is replaced.
                StackingParams updated = StackingParams.copy$default((StackingParams) stateCell.getValue(), null, (int) floatValue, 0, 0, false, false, null, 125);
                stateCell.setValue(updated);
                captureViewModel.settingsStore.saveStackingSettings(updated);
                return unit;
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                MutableStateFlow stateCell = captureViewModel._stackingOptions;
                // Mask 111 is 1101111 in binary, so only the fifth parameter, the boolean, is
                // replaced.
                StackingParams updated = StackingParams.copy$default((StackingParams) stateCell.getValue(), null, 0, 0, 0, booleanValue, false, null, 111);
                stateCell.setValue(updated);
                captureViewModel.settingsStore.saveStackingSettings(updated);
                return unit;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                MutableStateFlow stateCell = captureViewModel._stackingOptions;
                // Mask 95 is 1011111 in binary, so only the sixth parameter is replaced.
                StackingParams updated = StackingParams.copy$default((StackingParams) stateCell.getValue(), null, 0, 0, 0, false, booleanValue, null, 95);
                stateCell.setValue(updated);
                captureViewModel.settingsStore.saveStackingSettings(updated);
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj;
                ImageState value = (ImageState) captureViewModel._imageState.getValue();
                SettingsStore settingsStore = captureViewModel.settingsStore;
                // The field order here must match the parsing in kind 5: the mask flag as "1"/"0",
                // circle scale, circle offset x and y, scale bar x and y. Example:
                // "1|1.0|0.02|-0.01|0.8|0.9".
                String[] strArr = new String[6];
                strArr[0] = value.overlayFlag ? "1" : "0";
                strArr[1] = String.valueOf(value.overlayScale);
                strArr[2] = String.valueOf(value.overlayX);
                strArr[3] = String.valueOf(value.overlayY);
                strArr[4] = String.valueOf(value.barX);
                strArr[5] = String.valueOf(value.barY);
                // A limit of -1 means no truncation, so all six fields are always written.
                String joined = CollectionsKt.joinToString(CollectionsKt.listOf(strArr), "|", "", "", -1, "...", null);
                SharedPreferences.Editor edit = ((SharedPreferences) settingsStore.prefs).edit();
                // One key per slot; for example, slot 2 writes "tpl_circle_2".
                edit.putString("tpl_circle_" + intValue, joined);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the summaries rebuilt below already see the new entry.
                edit.apply();
                MutableStateFlow recentProjects = captureViewModel._recentPresets;
                // The summaries of all three slots are rebuilt, not just the saved one, so the
                // presets list is replaced as a whole.
                Iterable listOf = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                for (Number number : (Iterable<Number>) listOf) {
                    arrayList.add(settingsStore.circleTemplateSummary(number.intValue()));
                }
                recentProjects.setValue(arrayList);
                List labels = CollectionsKt.listOf(new String[]{"模板A", "模板B", "模板C"});
                // An index such as 5 or -1 falls back to the generic label instead of throwing.
                String label = (String) (intValue >= 0 && intValue < labels.size() ? labels.get(intValue) : str);
                captureViewModel._scaleLabel.setValue(label);
                captureViewModel.showToast("已保存当前圆框与遮罩到「" + label + "」");
                return unit;
            }
            case 5: {
                int intValue = (Integer) obj;
                SettingsStore settingsStore = captureViewModel.settingsStore;
                ImageState value = (ImageState) captureViewModel._imageState.getValue();
                SharedPreferences sharedPreferences = (SharedPreferences) settingsStore.prefs;
                String string = sharedPreferences.getString("tpl_circle_" + intValue, null);
                // slot 0 falls back to the single template key
                if (string == null && intValue == 0) {
                    string = sharedPreferences.getString("tpl_circle", null);
                }
                if (string != null) {
                    // With no limit, every "|" splits. Text with fewer than six parts leaves
                    // restored null, so the empty-slot toast is shown.
                    List split = StringsKt.split(string, new String[]{"|"}, false, 0);
                    if (split.size() >= 6) {
                        // The mask flag is true only for exactly "1"; any other text gives false.
                        boolean areEqual = Intrinsics.areEqual(split.get(0), "1");
                        Float parseFloatOrNull = StringsKt.toFloatOrNull((String) split.get(1));
                        // Fields that fail to parse fall back as follows. Field 1 becomes 1.0,
                        // fields 2 and 3 become 0, and fields 4 and 5 keep the current scale bar
                        // position.
                        float floatValue2 = parseFloatOrNull != null ? parseFloatOrNull.floatValue() : 1.0f;
                        Float parseFloatOrNull2 = StringsKt.toFloatOrNull((String) split.get(2));
                        float floatValue3 = parseFloatOrNull2 != null ? parseFloatOrNull2.floatValue() : 0.0f;
                        Float parseFloatOrNull3 = StringsKt.toFloatOrNull((String) split.get(3));
                        float floatValue4 = parseFloatOrNull3 != null ? parseFloatOrNull3.floatValue() : 0.0f;
                        Float parseFloatOrNull4 = StringsKt.toFloatOrNull((String) split.get(4));
                        float floatValue5 = parseFloatOrNull4 != null ? parseFloatOrNull4.floatValue() : value.barX;
                        Float parseFloatOrNull5 = StringsKt.toFloatOrNull((String) split.get(5));
                        // Mask 1151 leaves bits 7 to 9 and 11 to 13 clear. So only the circle
                        // scale and offsets, the mask flag and the scale bar position are
                        // replaced, and the rest of the image state is kept.
                        restored = ImageState.copy$default(value, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, floatValue2, floatValue3, floatValue4, false, areEqual, floatValue5, parseFloatOrNull5 != null ? parseFloatOrNull5.floatValue() : value.barY, 1151);
                    }
                }
                List labels = CollectionsKt.listOf(new String[]{"模板A", "模板B", "模板C"});
                String label = (String) (intValue >= 0 && intValue < labels.size() ? labels.get(intValue) : str);
                // The label and success toast apply only when a template parsed; a missing key and
                // a short string both reach the else branch.
                if (restored != null) {
                    captureViewModel.updateStackingSettings(new DispatchingFunction(7, restored));
                    captureViewModel._scaleLabel.setValue(label);
                    captureViewModel.showToast("已将「" + label + "」套用到当前图片");
                } else {
                    captureViewModel.showToast("「" + label + "」为空，请先存为模板");
                }
                return unit;
            }
            // The argument must be a Function1 here, or the cast throws ClassCastException.
            case 6:
                captureViewModel.updateStackingSettings((Function1) obj);
                return unit;
            default:
                captureViewModel.updateStackingSettings((Function1) obj);
                return unit;
        }
    }
}

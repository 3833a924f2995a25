package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The import buttons' click (camera screen kind 0, the gallery's import button 2 and its empty-state
 * button 3): opens the system picker for images through the launcher registered with the
 * multiple-contents contract; the picked uris go to the view model's import.
 */
public final class ImportPickerAction implements Function0 {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public ImportPickerAction(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}

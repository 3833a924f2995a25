package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button "删除" (delete) of the gallery's capture-group dialog in renderMicroscopePanel
 * (kind 3): closes the dialog and deletes the group as CallbackTask kind 13 does (StackEntryTask: the
 * group's media, with the system's consent for what the app may not delete, then its folder).
 */
public final class EntryContent implements Function2, Function3 {
    public final CaptureViewModel viewModel;
    public final StackEntry entry;
    public final MutableState openedEntry;
    public final int kind;

    public EntryContent(CaptureViewModel viewModel, StackEntry entry, MutableState openedEntry, int kind) {
        this.viewModel = viewModel;
        this.entry = entry;
        this.openedEntry = openedEntry;
        this.kind = kind;
    }

    /** The button's click (not a Function0 of its own: Kotlin reads a lambda's arity from its first FunctionN, and the slot must be a Function2). */
    public final Object invoke() {
        openedEntry.setValue(null);
        new CallbackTask(13, viewModel, entry).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            CommonUi.button((Function0) this::invoke, null, false, null, null, null, this, $composer, 0, 124);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The button's label. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextComposables.text("\u5220\u9664", null, ColorConverter.fromLong(4294932343L), 0L, FontWeight.Bold, 0L, 0L, 0, false, 0,
                0, null, (Composer) composer, 196998, 0, 131050);
        return Unit.INSTANCE;
    }
}

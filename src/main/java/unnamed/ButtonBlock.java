/*
 * Holds the arguments of one CardSection call so the Compose runtime can run this block when that
 * call's scope must recompose. Invoke hands the same arguments back with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalibrationUiKt.CardSection: composes it again with the same arguments. */
public final class ButtonBlock implements Function2 {
    public final String title;
    public final ImageState imageState;
    public final Function1 onEdit;
    public final Function0 onDismiss;
    public final int changed;

    public ButtonBlock(String title, ImageState imageState, Function1 onEdit, Function0 onDismiss, int changed) {
        this.title = title;
        this.imageState = imageState;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 marks the restarted call as forced, so it recomposes instead of skipping.
        // updateChangedFlags adapts the saved flags for reuse.
        CalibrationUiKt.CardSection(title, imageState, onEdit, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

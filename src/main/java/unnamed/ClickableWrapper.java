/*
 * Captures the arguments of a UiComposables.labeledItem call and replays them each time it is
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorvotix.microfocusstack.ui.UiComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableWrapper implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean focusable;
    public final Modifier interactionSource;
    public final Function0 indication;
    public final int flags;

    public ClickableWrapper(String label, boolean enabled, boolean focusable, Modifier interactionSource,
                            Function0 indication, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.focusable = focusable;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed Integer is only null-checked. The stored flags, with the lowest bit
        // set, pass through updateChangedFlags to form the flags for the replayed call; for
        // example, stored flags of 6 go in as 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UiComposables.labeledItem(label, enabled, focusable, interactionSource, indication, composer, i);
        return Unit.INSTANCE;
    }
}

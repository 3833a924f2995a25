/*
 * Captures the arguments of one ToggleRow call in final fields; each time the runtime invokes it
 * with a Composer, it replays that call unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a toggle row: recomposing calls ToggleRow again with the same arguments. */
public final class ToggleRowRestart implements Function2 {
    public final String text;
    public final boolean checked;
    public final long accentColor;
    public final Modifier modifier;
    public final Function0 onToggle;
    /**
     * The caller's changed bitmask as captured; every restart reuses it instead of recomputing it.
     */
    public final int changed;

    public ToggleRowRestart(String text, boolean checked, long accentColor, Modifier modifier, Function0 onToggle, int changed) {
        this.text = text;
        this.checked = checked;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 marks the call as forced, so ToggleRow does not skip; the second invoke
        // argument is never read.
        ProControlPanelKt.ToggleRow(this.text, this.checked, this.accentColor, this.modifier, this.onToggle,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

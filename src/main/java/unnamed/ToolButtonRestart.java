/*
 * Keeps the arguments of one EditorPanelsKt.toolButton call in final fields so that, when the
 * runtime invokes it with a Composer, the same button is composed again. The restart passes the
 * saved changed flags with bit 0 set and the defaults mask unchanged.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.FineStepPreset;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/** Restart block of EditorPanelsKt.toolButton: composes it again with the same arguments. */
public final class ToolButtonRestart implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final boolean selected;
    public final boolean highlighted;
    public final long accent;
    public final Function0 onClick;
    public final int changed;
    /**
     * Bitmask of which toolButton parameters were left at their defaults; it is passed through as
     * captured.
     */
    public final int defaults;

    public ToolButtonRestart(ImageVector icon, String label, boolean selected, boolean highlighted, long accent, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.highlighted = highlighted;
        this.accent = accent;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments go back in toolButton's parameter order; the second invoke argument is never
        // read.
        EditorPanelsKt.toolButton(icon, label, selected, highlighted, accent, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs one stepButton call for Compose. The symbol, colour and click action saved at
 * construction are passed again with the composer given to invoke.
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

/** Restart block of EditorPanelsKt.stepButton: composes it again with the same arguments. */
public final class StepButtonRestart implements Function2 {
    public final String symbol;
    /**
     * color is a long colour value passed through to stepButton unchanged.
     */
    public final long color;
    public final Function0 onClick;
    public final int changed;

    public StepButtonRestart(String symbol, long color, Function0 onClick, int changed) {
        this.symbol = symbol;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 into changed marks the call as forced, so stepButton recomposes rather than
        // skipping. The second argument of invoke is ignored.
        EditorPanelsKt.stepButton(symbol, color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restarts thumbnailStrip during recomposition. It holds the arguments of one call, and when
 * Compose invokes it with a Composer, it calls thumbnailStrip again with those same arguments.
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

/** Restart block of EditorPanelsKt.thumbnailStrip (installed on its early return for an empty list, variant 0, and at its end, variant 1): composes it again with the same arguments. */
public final class ThumbnailStripRestart implements Function2 {
    public final List list;
    public final Uri uri;
    public final Function1 onImageSelect;
    public final Function1 onImageAction;
    public final int changed;
    /**
     * Invoke never reads variant, so both restart points recompose in the same way.
     */
    public final int variant;

    public ThumbnailStripRestart(List list, Uri uri, Function1 onImageSelect, Function1 onImageAction, int changed, int variant) {
        this.list = list;
        this.uri = uri;
        this.onImageSelect = onImageSelect;
        this.onImageAction = onImageAction;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the low changed bit, which forces this call to recompose.
        // updateChangedFlags then converts the saved bits into a form suitable for the new call.
        EditorPanelsKt.thumbnailStrip(list, uri, onImageSelect, onImageAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument composable restart lambda. It captures every argument of a
 * MemoryUtils.collectScoped call and, when invoked with a composer, repeats that call with the
 * same values. The int argument from the caller is read and ignored. The three stored ints are
 * flag words forwarded with the call. The first has its lowest bit set and is then passed through
 * updateChangedFlags, the second only goes through updateChangedFlags, and the third is forwarded
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ScopedCollectorCall extends Lambda implements Function2 {
    public final Modifier onClick;
    public final LazyItems lazyListState;
    public final ContentPadding orientation;
    public final boolean contentAlignment;
    public final ContentSpec content;
    public final boolean contentPadding;
    public final Bias1DSmall horizontalAlignment;
    public final Bias1D verticalAlignment;
    public final ArrangementSpec arrangement;
    public final Bias1D bias;
    public final Function1 onDismiss;
    public final int onReset;
    public final int onShare;
    public final int onExport;

    public ScopedCollectorCall(Modifier nodeTransform, LazyItems listStateModel, ContentPadding orientationSpec, boolean z, ContentSpec contentSpec, boolean z2, Bias1DSmall bias1dsmall, Bias1D verticalSpec, ArrangementSpec arrangementSpec, Bias1D bias1d, Function1 function1, int i2, int i3, int i4) {
        super(2);
        this.onClick = nodeTransform;
        this.lazyListState = listStateModel;
        this.orientation = orientationSpec;
        this.contentAlignment = z;
        this.content = contentSpec;
        this.contentPadding = z2;
        this.horizontalAlignment = bias1dsmall;
        this.verticalAlignment = verticalSpec;
        this.arrangement = arrangementSpec;
        this.bias = bias1d;
        this.onDismiss = function1;
        this.onReset = i2;
        this.onShare = i3;
        this.onExport = i4;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the first flag word before updateChangedFlags adjusts it, e.g.
        // 6 becomes 7 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.onReset | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.onShare);
        Modifier nodeTransform = this.onClick;
        LazyItems listStateModel = this.lazyListState;
        ContentPadding orientationSpec = this.orientation;
        boolean z = this.contentAlignment;
        ContentSpec contentSpec = this.content;
        boolean z2 = this.contentPadding;
        Bias1DSmall bias1dsmall = this.horizontalAlignment;
        Bias1D verticalSpec = this.verticalAlignment;
        ArrangementSpec arrangementSpec = this.arrangement;
        Bias1D bias1d = this.bias;
        Function1 function1 = this.onDismiss;
        // The last flag word is forwarded as stored, without updateChangedFlags.
        int i4 = this.onExport;
        MemoryUtils.collectScoped(nodeTransform, listStateModel, orientationSpec, z, contentSpec, z2, bias1dsmall, verticalSpec, arrangementSpec, bias1d, function1, composer, changed, changed1, i4);
        return Unit.INSTANCE;
    }
}

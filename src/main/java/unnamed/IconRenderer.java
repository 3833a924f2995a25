/*
 * Restartable-call lambda. Its seven fields hold the modifier, tint, size, background, style and
 * two change masks, and invoke replays the progress indicator call with them on the supplied
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs ProgressComposables.circularProgressIndicator with the arguments captured at construction.
 */
public final class IconRenderer extends Lambda implements Function2 {
    public final Modifier modifier;
    public final long tint;
    public final float size;
    public final long background;
    public final int style;
    public final int changed;
    public final int changed1;

    public IconRenderer(Modifier nodeTransform, long tint, float size, long background, int style, int changed, int changed1) {
        super(2);
        this.modifier = nodeTransform;
        this.tint = tint;
        this.size = size;
        this.background = background;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in bit 0 forces the replayed call to run instead of skipping; the second mask is
        // passed on unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = this.changed1;
        ProgressComposables.circularProgressIndicator(this.modifier, this.tint, this.size, this.background, this.style, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}

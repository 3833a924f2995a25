/*
 * Draw callback that takes a draw scope and a vr0 size and makes one aw.M call. It passes the
 * brush that brushSource.a gives for the filled flag, half of drawScope.D(4.0f), and the size's
 * packed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DrawBorderLambda extends Lambda implements Function2
{
    public final gd1 brushSource;
    public final boolean filled;
    
    public DrawBorderLambda(final gd1 brushSource, final boolean filled) {
        super(2);
        this.brushSource = brushSource;
        this.filled = filled;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object size) {
        final aw drawScope = (aw)scope;
        final long sizeValue = ((vr0)size).a;
        final md1 style = md1.instance;
        final boolean filled = this.filled;
        // The brush is fetched on every call, so a new filled value only matters at construction
        // time.
        aw.M(drawScope, this.brushSource.a(filled, true), drawScope.D(4.0f) / 2.0f, sizeValue, null, 120);
        return Unit.INSTANCE;
    }
}

/*
 * A draw callback that calls aw.G with brush in one of three ways. If filled, it makes one call
 * with cornerRadius and default position and size. Otherwise the x value packed in cornerRadius is
 * compared with threshold. A smaller value makes the same call inside a block bounded by an inset
 * rectangle and a restore. A larger value makes the call with offset, size, stroke and a radius
 * adjusted by ot1.O from threshold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawFrameLambda extends Lambda implements Function1 {

    public final boolean filled;

    public final tf brush;

    public final long cornerRadius;

    public final float threshold;

    public final float inset;

    public final long offset;

    public final long size;

    public final dh1 stroke;

    public DrawFrameLambda(boolean filled, bf1 brush, long cornerRadius, float threshold, float inset, long offset, long size, dh1 stroke) {
        super(1);
        this.filled = filled;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.threshold = threshold;
        this.inset = inset;
        this.offset = offset;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        vc0 drawScope = (vc0) obj;
        drawScope.a();
        ki canvas = drawScope.b;
        if (this.filled) {
            aw.G(drawScope, this.brush, 0L, 0L, this.cornerRadius, null, 246);
        } else {
            long radius = this.cornerRadius;
            // The upper 32 bits of cornerRadius hold float bits, read here as the x value compared
            // with threshold.
            float radiusX = Float.intBitsToFloat((int) (radius >> 32));
            float threshold = this.threshold;
            if (radiusX < threshold) {
                float inset = this.inset;
                float width = cd1.d(canvas.f());
                // The rectangle runs from (inset, inset) to (right, bottom); for example, width
                // 200 with inset 4 gives right 196.
                float right = width - inset;
                float bottom = cd1.b(canvas.f()) - inset;
                tf brush = this.brush;
                long clippedRadius = this.cornerRadius;
                ab draw = canvas.e;
                // The value read from t() is passed back through w9.u in finally, so the change
                // made before and inside the try block is undone even if drawing throws.
                long previous = draw.t();
                draw.p().m();
                try {
                    ((ab) ((e2) draw.a).e).p().f(inset, inset, right, bottom, 0);
                    aw.G(drawScope, brush, 0L, 0L, clippedRadius, null, 246);
                } finally {
                    w9.u(draw, previous);
                }
            } else {
                long adjustedRadius = ot1.O(threshold, radius);
                dh1 stroke = this.stroke;
                aw.G(drawScope, this.brush, this.offset, this.size, adjustedRadius, stroke, 208);
            }
        }
        return Unit.INSTANCE;
    }
}

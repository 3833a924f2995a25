/*
 * Calls dz0.i on the given scope twice: first for first at (firstX, firstY), then for second at
 * (secondX, secondY). The order is fixed, so second is always handled after first. The coordinates
 * are captured at construction and reused on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawPointsLambda extends Lambda implements Function1 {

    public final ez0 first;

    public final int firstX;

    public final int firstY;

    public final ez0 second;

    public final int secondX;

    public final int secondY;

    public DrawPointsLambda(ez0 first, int firstX, int firstY, ez0 second, int secondX, int secondY) {
        super(1);
        this.first = first;
        this.firstX = firstX;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object obj) {
        dz0 scope = (dz0) obj;
        dz0.i(scope, this.first, this.firstX, this.firstY);
        dz0.i(scope, this.second, this.secondX, this.secondY);
        return Unit.INSTANCE;
    }
}

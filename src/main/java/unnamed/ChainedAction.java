/*
 * Passes one value to first and then to second and returns Unit; both mode branches run the same
 * steps. If first throws, second is not called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedAction implements Function1
{
    public final int mode;
    public final Function1 first;
    public final Function1 second;
    
    public ChainedAction(final Function1 first, final Function1 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke(final Object value) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                this.first.invoke(value);
                this.second.invoke(value);
                return unit;
            }
            default: {
                this.first.invoke(value);
                this.second.invoke(value);
                return unit;
            }
        }
    }
}

package unnamed;

/**
 * Both modes behave the same: first runs, then second, with the same value. An exception from
 * first skips second.
 */
public final class ChainedAction implements z30
{
    public final int mode;
    public final z30 first;
    public final z30 second;
    
    public ChainedAction(final z30 first, final z30 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object f(final Object value) {
        final to1 unit = to1.a;
        switch (this.mode) {
            case 0: {
                this.first.f(value);
                this.second.f(value);
                return unit;
            }
            default: {
                this.first.f(value);
                this.second.f(value);
                return unit;
            }
        }
    }
}

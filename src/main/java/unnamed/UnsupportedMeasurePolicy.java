package unnamed;

import java.util.List;

/**
 * All four intrinsic measurement methods always throw IllegalStateException carrying message, so
 * callers must never ask this policy for intrinsic sizes.
 */
public abstract class UnsupportedMeasurePolicy implements xl0 {

    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int b(x90 scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(x90 scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(x90 scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(x90 scope, List list, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}

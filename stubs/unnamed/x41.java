/*
 * Stand-in for kotlinx.coroutines' ChannelResult in its boxed form (its constructor is private there)
 * as ResultContinuation returns it: the result of a receive that did not suspend, kept as it came.
 */
package unnamed;

public final class x41 {
    public final Object holder;

    public x41(Object holder) {
        this.holder = holder;
    }

    @Override
    public String toString() {
        return "ChannelResult(" + holder + ")";
    }
}

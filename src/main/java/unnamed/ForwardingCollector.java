/*
 * Collector node that hands every emitted ScopeHolder straight to the callback given at
 * construction, with no filtering or buffering.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingCollector extends BaseNode implements Collector {
    public final Function1 delegate;

    public ForwardingCollector(Function1 callback) {
        this.delegate = callback;
    }

    @Override
    public final void emit(ScopeHolder scopeHolder) {
        this.delegate.invoke(scopeHolder);
    }
}

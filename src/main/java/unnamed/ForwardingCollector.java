package unnamed;

/**
 * Collector that hands every emitted scope straight to the callback given at construction.
 */
public final class ForwardingCollector extends BaseNode implements Collector {
    public final Callback delegate;

    public ForwardingCollector(Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final void emit(ScopeHolder scopeHolder) {
        this.delegate.apply(scopeHolder);
    }
}

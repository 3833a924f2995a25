package unnamed;

public final class BindableHolder extends ObservableBase implements Binder {
    public Binding current;
    public Function1 host;

    @Override
    public void bind(Binding n) {
        // Equal bindings are ignored, so host is invoked only on a change.
        if (!ObjectsUtil.areEqual(this.current, n)) {
            this.current = n;
            this.host.invoke(n);
        }
    }
}

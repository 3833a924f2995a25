package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindableHolder extends ObservableBase implements Binder {
    public Binding current;
    public Function1 host;

    @Override
    public void bind(Binding n) {
        // Equal bindings are ignored, so host is invoked only on a change.
        if (!Intrinsics.areEqual(this.current, n)) {
            this.current = n;
            this.host.invoke(n);
        }
    }
}

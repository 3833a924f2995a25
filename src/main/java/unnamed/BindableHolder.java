/*
 * Modifier node that remembers the last FocusState it was bound to and forwards each change to the
 * host callback.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindableHolder extends ModifierNode implements Binder {
    public FocusState current;
    public Function1 host;

    @Override
    public void bind(FocusState n) {
        // Repeated equal states are dropped, so host runs only when the state differs; host must
        // be set before the first change arrives.
        if (!Intrinsics.areEqual(this.current, n)) {
            this.current = n;
            this.host.invoke(n);
        }
    }
}

/*
 * Stand-in for the function reference FocusInvalidationManager::invalidateNodes that is queued on the
 * owner's pending actions. Equal references (same receiver, name and signature) are queued once. The
 * stand-in has no focus nodes to invalidate, so invoking it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InvalidateNodesReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public InvalidateNodesReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

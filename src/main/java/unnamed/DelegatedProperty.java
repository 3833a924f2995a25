/*
 * Property reference whose value is read from its receiver, with the kind fixed at construction
 * choosing how. invoke returns whatever get returns. computeReflected hands back this object
 * itself rather than building another reflected form.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class DelegatedProperty extends PropertyReference0 implements KProperty0 {
    public final int kind;

    public DelegatedProperty(Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KCallable computeReflected() {
        // The getClass call throws NullPointerException if the shared factory is unset, and it
        // does so before this object is returned.
        KotlinReflectionHolder.factory.getClass();
        return this;
    }

    /**
     * Kind 2 returns the receiver's simple class name. Every other kind, including unknown ones,
     * reads State.getValue, so the receiver must be a State.
     */
    @Override
    public final Object get() {
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                return ((State) obj).getValue();
            case 1:
                return ((State) obj).getValue();
            case 2:
                return obj.getClass().getSimpleName();
            default:
                return ((State) obj).getValue();
        }
    }
}

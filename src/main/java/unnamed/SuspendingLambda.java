/*
 * Base for suspend lambdas: a continuation that also reports how many parameters the lambda takes,
 * e.g. 2 for LicenseRequestTask.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendingLambda extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public SuspendingLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion continuation the object is printed through Reflection as a lambda;
        // otherwise the continuation's own text is used.
        if (this.getCompletion() == null) {
            KotlinReflectionHolder.factory.getClass();
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}

package unnamed;

/**
 * Base for suspending lambdas that records how many arguments invoke takes.
 */
public abstract class SuspendingLambda extends BaseContinuation implements ArityAware {
    public final int arity;

    public SuspendingLambda(int i, Resumable continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // An instance with no completion yet is shown in lambda form. Otherwise the continuation's
        // own text is used.
        if (this.completion == null) {
            KotlinReflectionHolder.factory.getClass();
            return ReflectionRenderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}

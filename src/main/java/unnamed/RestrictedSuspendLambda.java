package unnamed;

public abstract class RestrictedSuspendLambda extends ContinuationBase {
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        // Only a null completion or one with the empty context is accepted. Otherwise construction
        // always throws, either in Logger.fail or through throw null.
        if (completion != null && completion.getContext() != EmptyExecutionContext.INSTANCE) {
            Logger.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }
}

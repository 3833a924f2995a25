package unnamed;

public final class RequireNonNullStep extends BaseContinuation {

    @Override
    public final Object invokeSuspend(Object value) {
        // Returns the resumed value unchanged once throwOnFailure has returned.
        ResultUtils.throwOnFailure(value);
        return value;
    }

    public RequireNonNullStep(Continuation inputType, ResultSink outputType) {
        super(inputType, outputType);
    }
}

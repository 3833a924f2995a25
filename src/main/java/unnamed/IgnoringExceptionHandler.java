package unnamed;

public final class IgnoringExceptionHandler extends ContextElementBase implements ExceptionHandler {
    public IgnoringExceptionHandler(ContextKey key) {
        super(key);
    }

    /**
     * Every exception passed here is dropped. It is neither logged nor rethrown.
     */
    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
    }
}

package unnamed;

/**
 * Callback that does nothing.
 */
public final class NoOpListener implements Callback {

    /**
     * The empty body makes every call a no-op wherever a Callback is required.
     */
    @Override
    public final void onEvent() {}
}

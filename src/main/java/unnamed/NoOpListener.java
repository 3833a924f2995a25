package unnamed;

/**
 * Callback that does nothing.
 */
public final class NoOpListener implements EventListener {

    /**
     * The empty body makes every call a no-op wherever an EventListener is required.
     */
    @Override
    public final void onEvent() {}
}

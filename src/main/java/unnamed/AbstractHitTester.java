package unnamed;

public abstract class AbstractHitTester {
    /**
     * Subclasses decide whether a request applies to them and which paths it yields.
     */
    public abstract boolean isApplicable(HitTestRequest request);

    public abstract Continuation[] getPaths(HitTestRequest request);
}

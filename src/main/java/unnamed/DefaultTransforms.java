package unnamed;

/**
 * Exposes the single value pg0.l as a static default.
 */
public abstract class DefaultTransforms {

    public static final pg0 defaultTransform = pg0.l;
}

/*
 * Creates two shared DelegateHolder instances once, at class load: one over MinFunction.INSTANCE
 * and one over LabTransformFactory.INSTANCE.
 */
package unnamed;

public abstract class ColorMappers {
    public static final DelegateHolder primary;
    public static final DelegateHolder secondary;

    static {
        primary = new DelegateHolder(MinFunction.INSTANCE);
        secondary = new DelegateHolder(LabTransformFactory.INSTANCE);
    }
}

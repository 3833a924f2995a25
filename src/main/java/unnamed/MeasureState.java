/*
 * Mutable measurement holder tied to one fixed LayoutSource. It starts with constraints from
 * Constraints.create(0, 0, 15), and its offset and converter are left for callers to set.
 */
package unnamed;

public final class MeasureState {
    public float offset;
    public ConverterRef converter;
    public final LayoutSource source;
    public long constraints;

    public MeasureState(LayoutSource layoutSource) {
        this.source = layoutSource;
        this.constraints = Constraints.create(0, 0, 15);
    }
}

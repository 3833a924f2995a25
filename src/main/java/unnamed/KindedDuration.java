/*
 * Supplies a long whose source depends on kind. Kind 0 resolves a color on a StyleHolder through a
 * chain of fallbacks; any other kind returns the packed value of a TimedValue.
 */
package unnamed;

public final class KindedDuration implements DurationSource {
    public final int kind;
    public final Object data;

    public KindedDuration(int kind, Object obj) {
        this.kind = kind;
        this.data = obj;
    }

    @Override
    public final long getDuration() {
        switch (kind) {
            case 0:
                // 16 marks an unset value; fall back to the next source.
                long value = ((StyleHolder) data).colorSource.getDuration();
                if (value != 16) {
                    return value;
                }
                // Second choice is a ColorOverride read from the holder's local values; if it is
                // absent or unset, control falls through to the last source.
                ColorOverride override = (ColorOverride) LocalValues.read((StyleHolder)
                        data, ColorOverrideKey.local);
                if (override != null) {
                    value = override.color;
                    if (value != 16) {
                        return value;
                    }
                }
                // The last source has no unset check, so its value is returned as is.
                return ((Color2) LocalValues.read((StyleHolder)
                        data, SharedHolder.shared)).value;
            default:
                return ((TimedValue) data).packedValue;
        }
    }
}

/*
 * Immutable progress report that pairs a stage label with a fraction and is compared by value.
 */
package unnamed;

public final class Relief3DProgress {
    public final String stage;
    public final float fraction;

    public Relief3DProgress(String stage, float fraction) {
        this.stage = stage;
        this.fraction = fraction;
    }

    public final float getFraction() {
        return this.fraction;
    }

    public final String getStage() {
        return this.stage;
    }

    /**
     * Fractions compare with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. A null
     * stage on this object makes the call throw.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof Relief3DProgress) {
                final Relief3DProgress obj2 = (Relief3DProgress)obj;
                if (this.stage.equals(obj2.stage) && Float.compare(this.fraction, obj2.fraction) == 0) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode treats NaN and signed zero the same way, which keeps hashCode consistent
        // with equals.
        return this.stage.hashCode() * 31 + Float.hashCode(this.fraction);
    }

    @Override
    public final String toString() {
        return "Relief3DProgress(stage=" + this.stage + ", fraction=" + this.fraction + ")";
    }

}

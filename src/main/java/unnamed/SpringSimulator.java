/*
 * Computes a damped spring's position and velocity after a time step, starting from a given
 * position and velocity measured against finalPosition. The roots or damped frequency for the
 * damping ratio are worked out on the first advance and cached. Later changes to dampingRatio or
 * naturalFrequency are not recomputed while initialized stays true. The result packs the position
 * float into the high 32 bits and the velocity float into the low 32 bits of one long.
 */
package unnamed;

public final class SpringSimulator
{
    public double naturalFrequency;
    public float finalPosition;
    public float dampingRatio;
    /**
     * Guards the cached constants; the first advance sets it, after checking that a final position
     * was given.
     */
    public boolean initialized;
    public double rootNegative;
    public double rootPositive;
    public double dampedFrequency;
    
    public final long advance(float pos, final float vel, final long deltaTimeMillis) {
        if (!this.initialized) {
            // Float.MAX_VALUE marks an unset final position; the call throws an
            // IllegalStateException.
            if (this.finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            // A ratio above 1 needs two real roots, and a ratio from 0 up to below 1 needs the
            // damped frequency; a ratio of exactly 1 needs neither.
            final double m = (double)this.dampingRatio * this.dampingRatio;
            if (this.dampingRatio > 1.0f) {
                // Example: ratio 2 and frequency 10 give sqrt(3) ≈ 1.732, so the roots are -20 ±
                // 17.32, about -2.68 and -37.32.
                this.rootPositive = -this.dampingRatio * this.naturalFrequency + this.naturalFrequency * Math.sqrt(m - 1.0);
                this.rootNegative = -this.dampingRatio * this.naturalFrequency - this.naturalFrequency * Math.sqrt(m - 1.0);
            }
            else if (this.dampingRatio >= 0.0f && this.dampingRatio < 1.0f) {
                this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0 - m);
            }
            this.initialized = true;
        }
        // The math works relative to the rest point; finalPosition is added back when the result
        // is packed.
        pos -= this.finalPosition;
        // Milliseconds to seconds: 16 ms becomes 0.016.
        final double n = deltaTimeMillis / 1000.0;
        double n2;
        double n3;
        if (this.dampingRatio > 1.0f) {
            // Overdamped
            final double rootNegative = this.rootNegative;
            // Coefficients are chosen so the sum of the two exponentials equals pos at time 0 and
            // its slope equals vel.
            final double n4 = (rootNegative * pos - vel) / (rootNegative - this.rootPositive);
            final double n5 = pos - n4;
            n2 = n5 * Math.exp(rootNegative * n) + n4 * Math.exp(this.rootPositive * n);
            n3 = (n5 * rootNegative * Math.exp(rootNegative * n) + n4 * this.rootPositive * Math.exp(this.rootPositive * n));
        }
        else if (this.dampingRatio == 1.0f) {
            // Critically damped
            final double naturalFrequency = this.naturalFrequency;
            // x(t) = (pos + (ω·pos + vel)·t)·e^(-ωt). Example: pos 1, vel 0, ω 10, t 0.1 gives
            // 2·e^-1 ≈ 0.736.
            final double n6 = naturalFrequency * pos + vel;
            final double n7 = pos + n6 * n;
            n2 = n7 * Math.exp(-naturalFrequency * n);
            n3 = (n7 * Math.exp(-naturalFrequency * n) * -naturalFrequency + n6 * Math.exp(-naturalFrequency * n));
        }
        else {
            // Underdamped
            final double n8 = 1.0 / this.dampedFrequency * (this.dampingRatio * this.naturalFrequency * pos + vel);
            n2 = Math.exp(-this.dampingRatio * this.naturalFrequency * n) * (pos * Math.cos(this.dampedFrequency * n) + n8 * Math.sin(this.dampedFrequency * n));
            n3 = Math.exp(-this.dampingRatio * this.naturalFrequency * n) * (-this.dampedFrequency * pos * Math.sin(this.dampedFrequency * n) + n8 * this.dampedFrequency * Math.cos(this.dampedFrequency * n)) + -this.naturalFrequency * n2 * this.dampingRatio;
        }
        // Pack position and velocity as two floats into a single long
        final long positionBits = Float.floatToRawIntBits((float)(n2 + this.finalPosition));
        // Velocity's raw bits are masked to the low half so that sign extension can't overwrite
        // the position in the high half. Example: position 1.0f puts 0x3F800000 in the top 32
        // bits.
        return Float.floatToRawIntBits((float)n3) & 0xffffffffL | positionBits << 32;
    }
}

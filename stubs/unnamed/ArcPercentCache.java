/*
 * Stand-in for the private shared array of compose animation-core's ArcSpline (OurPercentCache, 91
 * floats: one sample per degree of a quarter ellipse), which ArcLengthCurve (ArcSpline.Arc) fills with
 * arc-length fractions while it builds each arc's lookup table.
 */
package unnamed;

public final class ArcPercentCache {
    private static final float[] CACHE = new float[91];

    private ArcPercentCache() {
    }

    /** The shared sample array. */
    public static float[] e() {
        return CACHE;
    }
}

/*
 * Stand-in for androidx.compose.ui.graphics.colorspace.Adaptation, whose matrix the real class keeps
 * internal: a chromatic adaptation method as its 3x3 XYZ-to-cone-response matrix (column-major, as
 * ColorMath reads it). Only Bradford, which the RGB connector (ColorAdapter) adapts with.
 */
package unnamed;

public final class Adaptation {
    /** The Bradford matrix, as in the real Adaptation.Bradford. */
    public static final Adaptation BRADFORD = new Adaptation(new float[] {
        0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f
    });

    public final float[] transform;

    private Adaptation(float[] transform) {
        this.transform = transform;
    }

    @Override
    public String toString() {
        return "Bradford";
    }
}

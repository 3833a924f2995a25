/*
 * Stand-in for androidx.compose.ui.draw.ShadowGraphicsLayerElement (the shadow modifier's element) in its
 * optimised field spelling: a ambient colour, b spot colour (packed Color longs), c shape, d clip.
 * (The real class keeps these private, so the code reads this stand-in.)
 */
package unnamed;

public class ShadowGraphicsLayerElement {
    public final long a;
    public final long b;
    public final AnimationFactory c;
    public final boolean d;

    public ShadowGraphicsLayerElement(long ambientColor, long spotColor, AnimationFactory shape, boolean clip) {
        this.a = ambientColor;
        this.b = spotColor;
        this.c = shape;
        this.d = clip;
    }
}

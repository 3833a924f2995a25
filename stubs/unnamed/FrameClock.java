/*
 * Stand-in for androidx.compose.ui.graphics.Paint as the argument of Brush.applyTo (what a frame
 * listener receives with each value). Nothing is painted.
 */
package unnamed;

public class FrameClock {
    public float alpha = 1.0F;
    public long color;
}

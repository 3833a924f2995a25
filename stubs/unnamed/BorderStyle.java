/*
 * Stand-in for androidx.compose.foundation.layout.PaddingValues as a material3 text-field decoration box
 * receives it (its content padding, in dp). Nothing is laid out.
 */
package unnamed;

public class BorderStyle {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public BorderStyle(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

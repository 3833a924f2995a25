/*
 * Stand-in for androidx.compose.material3.Shapes: the theme's corner shapes from extra small to extra
 * large (the code's start, end, top, center, bottom). Nothing is drawn in the stand-in, so the shapes
 * are the null shapes of CornerRadiusFactory.
 */
package unnamed;

public final class ElementScope {
    public final CornerRadius start;
    public final CornerRadius end;
    public final CornerRadius top;
    public final CornerRadius center;
    public final CornerRadius bottom;

    public ElementScope(CornerRadius start, CornerRadius end, CornerRadius top, CornerRadius center,
            CornerRadius bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.center = center;
        this.bottom = bottom;
    }

    public ElementScope() {
        this(CornerRadiusFactory.DEFAULT, CornerRadiusFactory.DEFAULT, CornerRadiusFactory.DEFAULT,
                CornerRadiusFactory.DEFAULT, CornerRadiusFactory.DEFAULT);
    }
}

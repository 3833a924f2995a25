/*
 * Stand-in for androidx.compose.ui.geometry.Rect (obfuscated h31): left a, top b, right c, bottom d;
 * e is Rect.Zero.
 */
package unnamed;

public final class h31 {
    public static final h31 e = new h31(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public h31(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}

/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope as the receiver of draw lambdas, with
 * the static forms of its members that take defaults: G is drawRoundRect(brush...), M drawCircle(color
 * ...). Nothing is drawn. D converts dp to px with the scope's density (1 unless a scope says other).
 */
package unnamed;

public interface aw {
    default float getDensity() {
        return 1f;
    }

    default float D(float dp) {
        return dp * getDensity();
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style...) with defaults in mask. */
    static void G(aw scope, Object brush, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawCircle(color, radius, center, style...) with defaults in mask. */
    static void M(aw scope, long color, float radius, long center, Object style, int mask) {
    }
}

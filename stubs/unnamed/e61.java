/*
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated e61):
 * RoundedCornerShape(size) and CircleShape. Nothing is drawn, so their outlines are null.
 */
package unnamed;

public final class e61 {
    /** CircleShape. */
    public static final d61 a = (size, layoutDirection, density) -> null;

    /** RoundedCornerShape(size.dp). */
    public static d61 a(float size) {
        return (shapeSize, layoutDirection, density) -> null;
    }

    /** CircleShape. */
    public static d61 c() {
        return a;
    }

    private e61() {
    }
}

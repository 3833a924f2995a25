/*
 * Stand-in for androidx.compose.material3.ShapeDefaults (obfuscated rc1): the material3 corner shapes
 * ExtraLarge (a, 28dp), ExtraSmall (b, 4dp), Large (c, 16dp), Medium (d, 12dp) and Small (e, 8dp).
 */
package unnamed;

public final class rc1 {
    public static final d61 a = e61.a(28f);
    public static final d61 b = e61.a(4f);
    public static final d61 c = e61.a(16f);
    public static final d61 d = e61.a(12f);
    public static final d61 e = e61.a(8f);

    private rc1() {
    }
}

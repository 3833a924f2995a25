/*
 * Stand-in for DrawScope's default constants as drawing code reads them: defaultValue is
 * DrawScope.DefaultBlendMode (BlendMode.SrcOver, 3).
 */
package unnamed;

public final class DrawConstants {
    public static final int defaultValue = 3;

    private DrawConstants() {
    }
}

/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (also PainterScope) as the receiver of
 * path and painter draw calls, in their $default forms (mask last). Nothing is drawn in the
 * stand-in, so the draw calls do nothing.
 */
package unnamed;

import kotlin.Unit;

public interface PaintScope extends DrawScope {
    /** DrawScope.drawPath(path, color, alpha, style, colorFilter, blendMode) with defaults by mask. */
    static void drawPath(DrawScope scope, Object path, long color, Object style, int mask) {
    }

    /** Painter.draw(size, alpha, colorFilter) with defaults by mask: draws nothing. */
    static Object paint(DrawScope scope, int alpha, Object size, int colorFilter, int mask) {
        return Unit.INSTANCE;
    }
}

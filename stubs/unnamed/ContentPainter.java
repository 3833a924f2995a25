/*
 * Stand-in for the remembered lambda that draws a Painter inside a painter box (kind 0 sized, 1
 * unsized). Nothing is drawn: invoking it gives the painter back.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

public final class ContentPainter implements Function0<Object> {
    public final Painter painter;
    public final int kind;

    public ContentPainter(Painter painter, int kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return painter;
    }
}

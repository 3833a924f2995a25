/*
 * Paints the D-pad on each draw pass from the current size and two shared int states. It takes the
 * circle centre and the shorter side from the canvas, draws the disc and then the accent ring,
 * lets drawArrow paint each of the four directions, and puts the hub on top.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the editor D-pad: a dark disc with a ring in the accent (stronger the faster the held
 * speed), the four arrows (the pressed one white, EditorPanelsKt.drawArrow) and the hub.
 */
public final class DpadDrawer implements Function1 {
    public final long accent;
    public final MutableIntState pressedDirection;
    public final MutableIntState speedLevel;

    public DpadDrawer(long accent, MutableIntState pressedDirection, MutableIntState speedLevel) {
        this.accent = accent;
        this.pressedDirection = pressedDirection;
        this.speedLevel = speedLevel;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long size = scope.getSize();
        float width = PackedPair.getWidth(size);
        float height = PackedPair.getHeight(size);
        // The shorter edge keeps the disc round and inside a non-square canvas; every radius below
        // is a share of it.
        float side = Math.min(width, height);
        long center = OffsetUtils.offset(width * 0.5f, height * 0.5f);
        DrawScope.drawCircle(scope, ColorConverter.fromLong(4279901734L), side * 0.5f, center, null, 120);
        // Alpha rises 0.2 per speed level: 0 gives 0.35, 1 gives 0.55, 2 gives 0.75 and 3 gives
        // 0.95. The min on the next line caps any higher level at 1.
        float ringAlpha = 0.35f + 0.2f * speedLevel.getIntValue();
        DrawScope.drawCircle(scope, Color2.copy(Math.min(ringAlpha, 1f), accent), side * 0.47f, center, new Stroke(2.0f), 104);
        for (int direction = 1; direction <= 4; direction++) {
            // The same pressedDirection state goes in with each direction, so drawArrow decides
            // which arrow is highlighted.
            EditorPanelsKt.drawArrow(accent, side * 0.5f, center, (PaintScope) scope, pressedDirection, direction);
        }
        // Drawn last, the hub sits on top of the disc, the ring and the arrows.
        DrawScope.drawCircle(scope, Color2.copy(0.3f, accent), side * 0.12f, center, null, 120);
        return Unit.INSTANCE;
    }
}

/*
 * Stand-in for a text field cursor's drawWithContent lambda (a Function1 of the ContentDrawScope): draws
 * the content, then the cursor. Nothing is drawn in the stand-in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1<Object, Unit> {
    public final Object animationState;
    public final Object drawState;
    public final Object value;
    public final Object fieldState;
    public final Object cursorBrush;

    public DrawAction(Object animationState, Object drawState, Object value, Object fieldState, Object cursorBrush) {
        this.animationState = animationState;
        this.drawState = drawState;
        this.value = value;
        this.fieldState = fieldState;
        this.cursorBrush = cursorBrush;
    }

    @Override
    public Unit invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}

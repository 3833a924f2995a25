/*
 * Stand-in for foundation text's CursorAnimationState, the blinking cursor's alpha (the code's Holder in
 * the cursor modifier). Nothing is drawn or animated, so the cursor stays visible.
 */
package unnamed;

public class CursorAnimationState {
    public float cursorAlpha = 1.0f;

    public float getCursorAlpha() {
        return cursorAlpha;
    }
}

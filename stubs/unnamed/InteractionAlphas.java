/*
 * Stand-in for androidx.compose.material.ripple.RippleAlpha: the state-layer alphas per interaction.
 */
package unnamed;

/**
 * Equality here is identity; RippleAlpha compares its four alphas.
 */
public final class InteractionAlphas {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoverAlpha;
    public final float pressedAlpha;

    public InteractionAlphas(float draggedAlpha, float focusedAlpha, float hoverAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoverAlpha = hoverAlpha;
        this.pressedAlpha = pressedAlpha;
    }
}

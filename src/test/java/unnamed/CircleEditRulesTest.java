package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The calibration drawers' image-state edits (jobs 43, 46): the circle's step buttons stop at their
 * limits, show/hide and reset the circle, and the scale bar's quick positions (ValueDecoder kinds).
 */
public class CircleEditRulesTest {
    private static ImageState edit(ImageState state, int kind) {
        return (ImageState) new ValueDecoder(kind).invoke(state);
    }

    @Test
    public void circleStepsStopAtTheirLimitsAndResetRestoresTheDetectedCircle() {
        ImageState state = new ImageState();
        for (int i = 0; i < 400; i++) {
            state = edit(edit(state, 18), 23);
        }
        assertEquals(0.35f, state.overlayY, 1e-6f);
        assertEquals(1.8f, state.overlayScale, 1e-6f);
        state = edit(state, 22);
        assertEquals(-0.002f, state.overlayX, 1e-6f);
        assertTrue(state.overlayOn);
        assertFalse(edit(state, 19).overlayOn);
        ImageState reset = edit(state, 20);
        assertEquals(1.0f, reset.overlayScale, 0f);
        assertEquals(0.0f, reset.overlayX, 0f);
        assertEquals(0.0f, reset.overlayY, 0f);
        // Only the circle changes; the optics stay.
        assertEquals(state.fieldNumber, reset.fieldNumber, 0f);
    }

    @Test
    public void scaleBarQuickPositions() {
        ImageState state = new ImageState();
        ImageState bottomLeft = edit(state, 26);
        assertEquals(0.2f, bottomLeft.barX, 0f);
        assertEquals(0.9f, bottomLeft.barY, 0f);
        ImageState topRight = edit(bottomLeft, 27);
        assertEquals(0.8f, topRight.barX, 0f);
        assertEquals(0.12f, topRight.barY, 0f);
        assertEquals(state.overlayScale, topRight.overlayScale, 0f);
    }
}

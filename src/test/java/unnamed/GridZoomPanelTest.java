/*
 * Composes the panorama alignment panel inside an activity and checks its mode and reset buttons
 * through the layout tree that ComposeHostView builds. The test owns the zoom, pan offset and
 * drag-mode states and hands them to the panel, so it can read what the button handlers wrote.
 * Every click or direct state change is followed by a main-looper idle, so recomposition runs
 * before the tree is searched again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The panorama panel's manual alignment canvas (GridZoomPanel) composed through ComposeHostView: its
 * mode buttons and the reset button show their labels and call their handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class GridZoomPanelTest {
    private final MutableFloatState zoom = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
    /**
     * The pan offset starts away from zero, at (30, 40), so the test can see the reset clear it.
     */
    private final MutableState<Object> panOffset = state(new Offset(Offset.pack(30.0F, 40.0F)));
    private final MutableState<Object> dragMode = state(Boolean.FALSE);
    private ComposeHostView host;

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private void compose() {
        List<IntPoint> positions = Arrays.asList(new IntPoint(0, 0, 0.0F), new IntPoint(90, 10, 0.0F));
        GridZoomPanel panel = new GridZoomPanel(positions, 100, 80, 1, state(new Offset(Offset.Zero)), positions,
                Collections.emptyList(), true, zoom, panOffset, dragMode);
        ConstraintsScope scope = new ConstraintsScope() {
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        host.setContent(new ComposableLambdaImpl(1, true,
                (Function2<Object, Object, Object>) (composer, changed) -> panel.invoke(scope, (Composer) composer, 0)));
        activity.setContentView(host);
        // Idling runs the first composition, so host.root holds the panel's tree before any
        // lookup.
        ShadowLooper.idleMainLooper();
    }

    /** The node with a click handler whose child shows the text, or null. */
    private static LayoutNode button(LayoutNode node, String text) {
        // Depth-first and pre-order: for each child, the parent is tested before that child's
        // subtree, and the first match wins.
        for (LayoutNode child : node.children) {
            if (text.equals(child.text) && node.handlers.get("click") != null) {
                return node;
            }
            LayoutNode found = button(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String text) {
        ((Function0<?>) button(host.root, text).handlers.get("click")).invoke();
        // Recomposes after the handler's state write, so later lookups and assertions see the new
        // tree.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void modeButtonsSwitchTheModeAndResetAppearsOnlyWhenZoomedIn() {
        compose();
        // At the starting zoom of 1.0, no reset button is composed.
        assertNull(button(host.root, "复位"));

        click("缩放画布 1.0x");
        assertTrue((Boolean) dragMode.getValue());
        click("拖动图2");
        assertFalse((Boolean) dragMode.getValue());

        zoom.setFloatValue(2.5F);
        // Without this idle the reset button would not be composed yet, and button() would return
        // null to click().
        ShadowLooper.idleMainLooper();
        click("复位");

        assertEquals(1.0F, zoom.getFloatValue(), 0.0F);
        // Reset returns the pan from (30, 40) to the zero offset.
        assertEquals(Offset.Zero, ((Offset) panOffset.getValue()).packedValue);
        assertNull(button(host.root, "复位"));
        assertTrue(button(host.root, "缩放画布 1.0x") != null);
    }
}

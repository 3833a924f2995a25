/*
 * Composes content through ComposeHostView inside a Robolectric activity and checks the resulting
 * LayoutNode tree as snapshot state changes. compose wraps a label lambda that reads the shared
 * count state inside a TextContentFunction, sets it as the host's content and idles the main
 * looper, and surface picks the root's first child. Each test then changes count, either directly
 * or through the handler stored under "click" on that node. It idles the looper again and reads
 * the text of the surface's first child.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * First-commit composables composed through ComposeHostView on the real runtime into stand-in nodes.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    /**
     * The label lambda reads this state, so writing it invalidates that composition. JUnit builds
     * a fresh test instance per test, so each test starts at 0.
     */
    private final MutableState<Integer> count =
            SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    /** A surface (TextContentFunction) whose content shows the count, with the given modifier. */
    private ComposeHostView compose(Modifier modifier) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposableLambdaImpl label = new ComposableLambdaImpl(1, true,
                (Function2<Object, Object, Object>) (composer, changed) -> {
                    uk1.b("count " + count.getValue(), Modifier.Companion, 0L, 0L, null, 0L, 0L, 0, true,
                            Integer.MAX_VALUE, 1, null, (androidx.compose.runtime.Composer) composer, 0, 0, 0);
                    return Unit.INSTANCE;
                });
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableLambdaImpl(2, true,
                new TextContentFunction(modifier, null, 0xFF000000L, 0.0F, label)));
        activity.setContentView(host);
        // The tests read the node tree right after this returns, so pending main-looper work runs
        // first.
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static LayoutNode surface(ComposeHostView host) {
        return host.root.children.get(0);
    }

    @Test
    public void surfaceRecomposesWhenTheStateItShowsChanges() {
        ComposeHostView host = compose(Modifier.Companion);
        assertEquals("count 0", surface(host).children.get(0).text);

        // Setting the state only schedules recomposition; the idle below applies it before the
        // text is read, turning "count 0" into "count 5".
        count.setValue(5);
        ShadowLooper.idleMainLooper();

        assertEquals("count 5", surface(host).children.get(0).text);
    }

    @Test
    public void clickableKeepsItsHandlerOnTheNodeAndAClickRecomposes() {
        Function0<Unit> onClick = () -> {
            count.setValue(count.getValue() + 1);
            return Unit.INSTANCE;
        };
        Modifier clickable = ComposedModifierKt.composed(Modifier.Companion, info -> Unit.INSTANCE,
                new androidx.compose.foundation.b(null, true, "add", null, onClick));
        ComposeHostView host = compose(clickable);

        ((Function0<?>) surface(host).handlers.get("click")).invoke();
        // Invoking the stored handler raises count from 0 to 1, and idling lets the surface
        // recompose to "count 1".
        ShadowLooper.idleMainLooper();

        assertEquals("count 1", surface(host).children.get(0).text);
    }
}

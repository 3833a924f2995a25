package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity started under Robolectric, and its screen read and worked through the host view's node
 * tree: the texts the nodes show, a click on the node showing a text, typing into the field with a
 * label. Used by the start command (StartSession) and the tests.
 */
public final class Screen {
    public final Activity activity;
    public final ComposeHostView host;

    private Screen(Activity activity) {
        this.activity = activity;
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.host = (ComposeHostView) content;
    }

    /** Starts the program: the manifest's launcher activity, created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static Screen start() {
        Class<? extends Activity> main;
        try {
            main = (Class<? extends Activity>) Class.forName("com.lorvotix.microfocusstack.MainActivity");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("MainActivity is not in the build yet", e);
        }
        forgetViewModelFactory();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        idle();
        awaitStartWork(controller.get());
        return new Screen(controller.get());
    }

    /**
     * Waits (up to 10 s) until the view model's start-up coroutines (the licence refresh, the lists) are
     * done, so that a test's own licence status is not overwritten by the refresh afterwards.
     */
    private static void awaitStartWork(Activity activity) {
        androidx.lifecycle.ViewModel viewModel;
        try {
            viewModel = (androidx.lifecycle.ViewModel) activity.getClass().getMethod("getViewModel").invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        kotlinx.coroutines.Job job = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        for (int i = 0; i < 1000 && job.getChildren().iterator().hasNext(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /**
     * androidx keeps the first AndroidViewModelFactory (and its Application) in a static field; Robolectric
     * makes a new Application for each test, so without this the view model of every later test in the
     * JVM would write to the first test's preferences and media store.
     */
    private static void forgetViewModelFactory() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until it stays quiet for two 10 ms rounds (up to 200 ms): a flow that a
     * background thread sets resumes its collector on the main looper a moment later, and only then
     * does the screen recompose.
     */
    public static void idle() {
        ShadowLooper.idleMainLooper();
        ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int round = 0, quiet = 0; round < 20 && quiet < 2; round++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (main.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Polls (running the main looper) until the condition holds, up to 10 s, and asserts that it does. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        idle();
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** The texts of the screen's nodes, one a line, indented by depth; [click] and [field] mark handlers. */
    public String render() {
        StringBuilder out = new StringBuilder();
        render(host.root, 0, out);
        return out.toString();
    }

    private static void render(LayoutNode node, int depth, StringBuilder out) {
        String mark = node.handlers.containsKey("text") ? " [field]"
                : node.handlers.containsKey("click") || node.handlers.containsKey("toggle") ? " [click]" : "";
        if (node.text != null && !node.text.isEmpty() || !mark.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(node.text != null ? node.text : "").append(mark).append('\n');
        }
        for (LayoutNode child : node.children) {
            render(child, node.text != null || !mark.isEmpty() ? depth + 1 : depth, out);
        }
    }

    /** All texts shown, in tree order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(host.root, texts);
        return texts;
    }

    private static void collect(LayoutNode node, List<String> texts) {
        if (node.text != null) {
            texts.add(node.text);
        }
        for (LayoutNode child : node.children) {
            collect(child, texts);
        }
    }

    public boolean shows(String text) {
        return texts().contains(text);
    }

    /** The first node (tree order) with a handler of that name that shows the text itself or below it. */
    public LayoutNode find(String handler, String text) {
        return find(host.root, handler, text);
    }

    private static LayoutNode find(LayoutNode node, String handler, String text) {
        if (node.handlers.get(handler) != null && contains(node, text)) {
            LayoutNode inner = null;
            for (LayoutNode child : node.children) {
                inner = find(child, handler, text);
                if (inner != null) {
                    return inner;
                }
            }
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, handler, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean contains(LayoutNode node, String text) {
        if (text.equals(node.text)) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (contains(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the node showing the text (a click or toggle handler); false when none shows it. */
    @SuppressWarnings("unchecked")
    public boolean click(String text) {
        LayoutNode node = find("click", text);
        if (node != null) {
            ((Function0<Object>) node.handlers.get("click")).invoke();
        } else {
            node = find("toggle", text);
            if (node == null) {
                return false;
            }
            ((Function1<Object, Object>) node.handlers.get("toggle")).invoke(Boolean.TRUE);
        }
        idle();
        return true;
    }

    /** Types the value into the field labelled so (its label or placeholder); false when there is none. */
    @SuppressWarnings("unchecked")
    public boolean type(String label, String value) {
        LayoutNode node = find("text", label);
        if (node == null) {
            return false;
        }
        ((Function1<Object, Object>) node.handlers.get("text")).invoke(value);
        idle();
        return true;
    }
}

/*
 * Stand-in for a setter of androidx.compose.ui.node.ComposeUiNode (SetMeasurePolicy, SetModifier...),
 * a Function2 of node and value, wrapping ComposeUiNode's; and the static helpers merged into its
 * name: Updater.set, LazyRow and LazyColumn.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeSetter extends ScopeSetter implements Function2<Object, Object, Unit> {
    private final Function2 setter;

    public ComposeNodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        setter.invoke(node, value);
        return Unit.INSTANCE;
    }

    /** Updater.set: applies setter to the current node when inserting or when value changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /**
     * The body of Updater.set for the composite key hash, once the caller found it changed: remembers
     * value and applies setter with it to the current node (hash is the same value).
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }

    /** The 5-bit segment of a hash at shift (persistent hash map trie index). */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 0x1f;
    }

    /** Invalidates a node's drawing or semantics; nothing is drawn in the stand-in. */
    public static void invalidate(Object node) {
    }

    /** LazyRow: emits a node and composes every item of content. */
    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Composer composer,
            int changed) {
        LazyItems.composeList(composer, "LazyRow", modifier, (Function1) content);
    }

    /** LazyColumn: emits a node and composes every item of content. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Composer composer,
            int changed) {
        LazyItems.composeList(composer, "LazyColumn", modifier, (Function1) content);
    }
}

/*
 * Stand-in for an R8-merged compose-ui holder that composes a content lambda into its own composition,
 * with the modifier around it and the layout direction it lays out in (SuspendLambdaWrapper case 0),
 * and is disposed when its owner leaves (ObfuscatedDispatcher case 6). Nothing is composed in the
 * stand-in: it keeps what it was last given until it is disposed. Its registry keeps the nodes
 * registered with it (LazyFactory kind 0).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SubcompositionHolder {
    public Function0 content;
    public Modifier modifier;
    public LayoutDirection layoutDirection;
    public boolean disposed;
    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    public void compose(Function0 content, Modifier modifier, LayoutDirection layoutDirection) {
        if (disposed) {
            throw new IllegalStateException("The holder is disposed");
        }
        this.content = content;
        this.modifier = modifier;
        this.layoutDirection = layoutDirection;
    }

    public static void dispose(SubcompositionHolder holder) {
        holder.disposed = true;
        holder.content = null;
    }

    /** The nodes registered with the holder, in order. */
    public static final class Registry {
        public final List<Object> nodes = new ArrayList<>();

        public void register(Object node) {
            nodes.add(node);
        }
    }
}

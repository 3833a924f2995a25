/*
 * Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (obfuscated a): AndroidView emits an
 * "AndroidView" node that keeps the view factory as its "factory" handler and the update callback as
 * "update". No view is created.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.NodeEmitter;
import unnamed.kr;

public final class a {
    /** AndroidView(factory, modifier, update). */
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        NodeEmitter.emit(composer, "AndroidView", null, kr.E(composer, modifier),
                new Object[] {"factory", factory, "update", update}, null);
    }

    private a() {
    }
}

/*
 * Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (obfuscated a): AndroidView emits an
 * "AndroidView" node that keeps the view factory as its "factory" handler and the update callback as
 * "update". As the real one does, it creates the view once with the factory, holds it inside the host
 * view (LocalView) while the call site stays in the composition, and runs update on it.
 */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import unnamed.Callback;
import unnamed.NodeEmitter;
import unnamed.kr;

public final class a {
    /**
     * An unnamed composable of the same obfuscated class, taking a callback and a modifier
     * (ComposeHostLambda kind 0 restarts it). Which one it is cannot be read from that caller: it emits
     * an "a" node with the modifier that keeps the callback as its "callback" handler.
     */
    public static void a(int changed, Composer composer, Callback callback, Modifier modifier) {
        NodeEmitter.emit(composer, "a", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"callback", callback}, null);
    }

    /** AndroidView(factory, modifier, update). */
    public static void b(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == Composer.Companion.getEmpty()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View host = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            held = new EmbeddedView((View) factory.invoke(context), host);
            composer.updateRememberedValue(held);
        }
        NodeEmitter.emit(composer, "AndroidView", null, kr.E(composer, modifier),
                new Object[] {"factory", factory, "update", update}, null);
        if (update != null) {
            update.invoke(((EmbeddedView) held).view);
        }
    }

    /** The factory's view, inside the host view while it is remembered. */
    static final class EmbeddedView implements RememberObserver {
        final View view;
        private final View host;

        EmbeddedView(View view, View host) {
            this.view = view;
            this.host = host;
        }

        @Override
        public void onRemembered() {
            if (host instanceof ViewGroup && view.getParent() == null) {
                ((ViewGroup) host).addView(view);
            }
        }

        @Override
        public void onForgotten() {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    private a() {
    }
}

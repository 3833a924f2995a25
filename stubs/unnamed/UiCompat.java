/*
 * Stand-in for R8-merged statics (UiCompat): activity-compose's BackHandler (a callback remembered in
 * the composition and added to the hosting activity's OnBackPressedDispatcher while it is remembered,
 * enabled as the caller says, calling the latest onBack) and compose-ui's materializeModifier (the
 * real one).
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class UiCompat {
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            remembered = new BackCallback(activityOf(context));
            composer.updateRememberedValue(remembered);
        }
        BackCallback callback = (BackCallback) remembered;
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    private static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no ComponentActivity the callback is never added; activity-compose's BackHandler
        // throws when no OnBackPressedDispatcherOwner is provided.
        return null;
    }

    /** The back callback of one BackHandler call site. */
    static final class BackCallback extends OnBackPressedCallback implements RememberObserver {
        private final ComponentActivity activity;
        Function0 onBack;

        BackCallback(ComponentActivity activity) {
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            if (onBack != null) {
                onBack.invoke();
            }
        }

        @Override
        public void onRemembered() {
            if (activity != null) {
                // Added without a lifecycle owner, unlike activity-compose's BackHandler, which
                // adds it with the LifecycleOwner so it only gets back presses while started.
                activity.getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
            remove();
        }
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private UiCompat() {
    }
}

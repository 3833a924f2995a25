/*
 * Builds a Compose modifier that routes hardware key events to a KeyEventProcessor. The invoke
 * method takes the modifier, the Composer and the changed flags, and returns a modifier for the
 * enclosing composable to use. A CursorState and a ShortcutTable are each created once per
 * composition position and then reused. On every call a new KeyEventProcessor is built from the
 * captured camera objects and these two remembered objects. A function reference to its process
 * method is remembered and passed to Modifier.onKeyEvent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class CameraKeyHandlerLambda extends Lambda implements Function3 {
    public final CoroutineScope scope;
    public final CaptureController controller;
    public final InputFieldState focusState;
    public final boolean enabled;
    public final boolean reverse;
    public final GestureState gestures;
    public final CameraSettings settings;
    public final Function1 onKey;
    public final int bitmask;

    public CameraKeyHandlerLambda(CoroutineScope taskScope, CaptureController captureController, InputFieldState focusState, boolean enabled, boolean reverse, GestureState gestureState, CameraSettings cameraSettings, Function1 onKey, int bitmask) {
        // Arity three matches invoke, which receives the modifier, the Composer and the
        // changed-flags int.
        super(3);
        this.scope = taskScope;
        this.controller = captureController;
        this.focusState = focusState;
        this.enabled = enabled;
        this.reverse = reverse;
        this.gestures = gestureState;
        this.settings = cameraSettings;
        this.onKey = onKey;
        this.bitmask = bitmask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier nodeTransform = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Every rememberedValue call inside this group reads the next slot in order. The
        // CursorState, ShortcutTable and reference blocks must therefore keep this order, or a
        // later recomposition would cast a slot to the wrong type.
        composer.startReplaceGroup(851809892);
        Object rememberedDispatch = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The Composer empty sentinel marks the first composition here. The object is created then
        // and stored, so key state survives recompositions.
        if (rememberedDispatch == empty) {
            rememberedDispatch = new CursorState();
            composer.updateRememberedValue(rememberedDispatch);
        }
        CursorState keyDispatchState = (CursorState) rememberedDispatch;
        Object rememberedShortcuts = composer.rememberedValue();
        if (rememberedShortcuts == empty) {
            rememberedShortcuts = new ShortcutTable();
            composer.updateRememberedValue(rememberedShortcuts);
        }
        ShortcutTable shortcutTable = (ShortcutTable) rememberedShortcuts;
        Function1 function1 = this.onKey;
        int i = this.bitmask;
        // The processor is rebuilt on every invocation, but the two remembered objects carry key
        // state across recompositions. The processor also sees the current enabled, reverse and
        // settings values.
        KeyEventProcessor keyEventProcessor = new KeyEventProcessor(this.scope, this.controller, this.focusState, this.enabled, this.reverse, keyDispatchState, this.gestures, this.settings, shortcutTable, function1, i);
        boolean processorChanged = composer.changedInstance(keyEventProcessor);
        Object rememberedReference = composer.rememberedValue();
        // The bound reference is replaced whenever the composer reports a different processor
        // instance. This keeps onKeyEvent from calling a processor that holds outdated captured
        // values.
        if (processorChanged || rememberedReference == empty) {
            // The descriptor strings give the bound method's JVM name and signature, which take a
            // KeyEvent and return a boolean.
            ProcessKeyEventReference processKeyEventReference = new ProcessKeyEventReference(1, keyEventProcessor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 2);
            composer.updateRememberedValue(processKeyEventReference);
            rememberedReference = processKeyEventReference;
        }
        // Under onKeyEvent's contract, a true result from process consumes the key event and stops
        // it from propagating further.
        Modifier keyModifier = KeyInputModifierKt.onKeyEvent(Modifier.Companion, (Function1) rememberedReference);
        composer.endReplaceGroup();
        return keyModifier;
    }
}

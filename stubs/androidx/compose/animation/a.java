/*
 * Stand-in for the app's AnimatedVisibility call (obfuscated androidx.compose.animation.a), whose content
 * the optimiser folded into it: emits an "AnimatedVisibility" node, with text "visible" while visible.
 * The transition reaches its target at once; the folded content is not known, so none is composed.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.NodeEmitter;
import unnamed.kr;

public final class a {
    /** AnimatedVisibility(visible, modifier, enter, exit, label) { ... }. */
    public static void b(boolean visible, Modifier modifier, Object enter, Object exit, String label, Composer composer,
            int changed) {
        NodeEmitter.emit(composer, "AnimatedVisibility", visible ? "visible" : null, kr.E(composer, modifier), null,
                null);
    }

    private a() {
    }
}

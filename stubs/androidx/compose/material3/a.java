/*
 * Stand-in for R8-merged material3 statics (obfuscated androidx.compose.material3.a): the Switch
 * composable, Switch(checked, onCheckedChange, modifier, flag, colors), which emits a "Switch" node
 * showing "true" or "false" with onCheckedChange as its "toggle" handler.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.NodeEmitter;

public final class a {
    /** Switch(checked, onCheckedChange, modifier, ..., colors). */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean flag, Object colors,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "Switch", String.valueOf(checked), modifier != null ? modifier : Modifier.Companion,
                new Object[] {"toggle", onCheckedChange}, null);
    }

    /** The fast and the default spring specs of a material3 motion (an animation reaches its target at once). */
    public static final Object b_2 = new unnamed.AnimationSpec(100, null, 0);
    public static final Object c_2 = new unnamed.AnimationSpec(300, null, 0);

    private a() {
    }
}

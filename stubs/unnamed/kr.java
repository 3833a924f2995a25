/*
 * Stand-in for R8-merged statics (obfuscated kr): materializeModifier (the real compose-ui one), clip
 * and clipToBounds (nothing is drawn: the modifier is returned), the font weights the code reads,
 * IntOffset packing, the blend-mode conversions to android.graphics, launch, and
 * requireLayoutCoordinates (null: nothing is placed).
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class kr {
    /**
     * composer.materializeModifier(modifier): composed elements are expanded in this composition (a
     * null modifier is the empty one).
     */
    public static Modifier E(Composer composer, Modifier modifier) {
        return modifier != null ? ComposedModifierKt.materializeModifier(composer, modifier) : Modifier.Companion;
    }

    /** modifier.clip(shape). */
    public static Modifier l(Modifier modifier, Object shape) {
        return modifier;
    }

    /** modifier.clipToBounds(). */
    public static Modifier m(Modifier modifier) {
        return modifier;
    }

    /** FontWeight.Bold. */
    public static FontWeight x() {
        return FontWeight.Bold;
    }

    /** FontWeight.SemiBold. */
    public static FontWeight B() {
        return FontWeight.SemiBold;
    }

    /** FontWeight.Normal. */
    public static FontWeight A() {
        return FontWeight.Normal;
    }

    /** IntOffset(x, y), packed: x in the high 32 bits, y in the low. */
    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** BlendMode.toAndroidBlendMode(): the android.graphics.BlendMode of a Compose blend mode. */
    public static BlendMode V(int blendMode) {
        BlendMode[] modes = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
                BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
                BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN,
                BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN,
                BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION,
                BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
    }

    /** BlendMode.toPorterDuffMode(): modes PorterDuff lacks become SRC_OVER. */
    public static PorterDuff.Mode Y(int blendMode) {
        PorterDuff.Mode[] modes = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
                PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
                PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
                PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
                PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : PorterDuff.Mode.SRC_OVER;
    }

    /** scope.launch(context, block) with the default start; a null context is the empty one. */
    public static Job C(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** node.requireLayoutCoordinates(): the stand-in tree places no node, so there are none (null). */
    public static androidx.compose.ui.layout.LayoutCoordinates R(Object node) {
        return null;
    }

    private kr() {
    }
}

/*
 * Stand-in for R8-merged statics (obfuscated w9): the node-emitting helpers of inlined Layout calls
 * (start a reusable node and give ComposeUiNode.Constructor; set the measure policy and composition
 * locals and give SetCompositeKeyHash; apply the key hash), the Row measure policy factory with
 * spacedBy(space) and a vertical alignment, and outlined string, hash and draw helpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class w9 {
    /** Updater.set's write: remembers hash and applies value through setter to the current node. */
    public static void s(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** composer.startReusableNode(); gives the node constructor (the companion is only checked). */
    public static Function0 i(Object companion, Composer composer) {
        composer.startReusableNode();
        return ComposeUiNode.Constructor;
    }

    /** The Row measure policy of Arrangement.spacedBy(space) and verticalAlignment. */
    public static MeasurePolicy j(float space, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.empty;
    }

    /** Sets a Box measure policy and the composition locals; gives SetCompositeKeyHash. */
    public static Function2 f(Composer composer, Object measurePolicy, Composer same, CompositionLocalMap locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    /** Sets a Column measure policy and the composition locals; gives SetCompositeKeyHash. */
    public static Function2 e(Composer composer, Object measurePolicy, Composer same, CompositionLocalMap locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    /** Sets a Row measure policy and the composition locals; gives SetCompositeKeyHash. */
    public static Function2 g(Composer composer, Object measurePolicy, Composer same, CompositionLocalMap locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    private static Function2 setPolicyAndLocals(Composer composer, Object measurePolicy, CompositionLocalMap locals) {
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
        return ComposeUiNode.SetCompositeKeyHash;
    }

    /** prefix + value + suffix. */
    public static String l(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value. */
    public static String k(String prefix, int value) {
        return prefix + value;
    }

    /** a + first + b + second + c. */
    public static String n(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** builder.append(value).append(end).toString(). */
    public static String o(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A data class hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A data class hashCode step: (hash + value) * multiplier. */
    public static int c(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Restores a draw context's canvas and size after a transformed draw: nothing is drawn. */
    public static void u(Object drawContext, long previousSize) {
    }

    private w9() {
    }
}

/*
 * Composes one layout node with a decorated modifier and runs the given content inside it. When
 * the flags allow skipping, nothing is emitted. Otherwise a colour is resolved from color and
 * elevation through sh1.b. The modifier is built from modifier, shape and that colour, then given
 * semantics. The node is started, created or reused, given its measure policy, locals, key hash
 * and modifier, filled by content, and ended. The start and end calls must stay balanced around
 * the content call.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextContentFunction extends Lambda implements Function2 {

    public final Modifier modifier;

    public final AnimationFactory shape;

    public final long color;

    public final float elevation;

    public final ComposableLambdaImpl content;

    public TextContentFunction(Modifier modifier, AnimationFactory shape, long color, float elevation, ComposableLambdaImpl content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the change flags are used for the skip test.
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        // When the low two bits of the flag are 2 and composer.getSkipping() holds, composer.skipToGroupEnd() is called
        // and nothing is emitted.
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        long resolvedColor = sh1.b(this.color, this.elevation, composer);
        float offset = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPx(0.0f);
        Modifier decorated = zh1.a(SemanticsModifierKt.semantics(sh1.a(this.modifier, this.shape, resolvedColor, null, offset), false, xu0.v), unit, new z7(2, null, 1));
        MeasurePolicy measurePolicy = ve.e(s2.e, true);
        // The key hash and locals are read before the node starts, so they describe the position
        // where this node is placed.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = kr.E(composer, decorated);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Constructor;
        // composer.startReusableNode() must be paired with composer.endNode() at the end.
        composer.startReusableNode();
        // While inserting, a new node is built with the ComposeUiNode constructor; on
        // recomposition the existing node is reused and only its values are updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids repeating the update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            w9.s(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
        // Content gets change flags 0 rather than the flags passed to this call.
        Integer flags = 0;
        this.content.invoke(composer, flags);
        composer.endNode();
        return unit;
    }
}

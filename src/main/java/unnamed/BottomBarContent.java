/*
 * Composable bar content. When it is not skipped, it emits a padded Row node. Inside that row come
 * the optional leading and trailing slots, each given its own colour through
 * ContentStyles.provide, and then a Box node that holds the centre content under the centre
 * colour. Both nodes are built in the same order: take the measure policy, key hash, composition
 * locals and materialised modifier; start the node and create or reuse it; then set the policy,
 * the locals, the key hash and the modifier. The Box is started before the Row is ended, so it is
 * the row's last child.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarContent extends Lambda implements Function2 {
    /**
     * Optional slot. When it is null, no leading content is emitted, but its replace group is
     * still opened and closed.
     */
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * Colour passed to ContentStyles.provide for the leading slot only; the trailing slot and the
     * centre box each use their own colour field.
     */
    public final long leadingColor;
    public final long trailingColor;
    public final long centerColor;
    /**
     * Centre content, composed inside the Box under centreColor.
     */
    public final ComposableLambdaImpl textSettings;

    public BottomBarContent(Function2 leading, Function2 trailing, long baseColor, long leadingColor, long trailingColor, long centerColor, ComposableLambdaImpl textSettings) {
        super(2);
        this.leading = leading;
        this.trailing = trailing;
        this.leadingColor = leadingColor;
        this.trailingColor = trailingColor;
        this.centerColor = centerColor;
        this.textSettings = textSettings;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The two low bits of the changed mask equal 2 when no argument changed. If the composer
        // also allows skipping, the whole group is skipped and the earlier output stays in place.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier h = androidx.compose.foundation.layout.a.h(Modifier.Companion, ContentDefaults.defaultPadding);
            MeasurePolicy rowPolicy = RowKt.Row(ContentDefaults.arrangement, FocusStacker.BIAS_ZERO, composer, 0);
            // The key hash, the locals and the materialised modifier are captured before startNode
            // because they are written onto the node once it exists.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, h);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            composer.startNode();
            // A node is created only on the first composition; on recomposition the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            composer.startReplaceGroup(-1924971291);
            composer.endReplaceGroup();
            // Each optional slot sits in its own replace group, so a slot appearing or
            // disappearing on recomposition replaces only that group and leaves its siblings
            // alone.
            composer.startReplaceGroup(-1924961479);
            Function2 leading = this.leading;
            if (leading != null) {
                ml1 create = ScopeFactory.create(9, composer);
                // The wrapper is remembered under a fixed key, so the same lambda instance is
                // reused across recompositions while the slot stays present.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(434448772, true, new ContentLambda(0, leading), composer, 54);
                ContentStyles.provide(this.leadingColor, create, content, composer, 384);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924936431);
            Function2 trailing = this.trailing;
            if (trailing != null) {
                ml1 create2 = ScopeFactory.create(2, composer);
                ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(-796843771, true, new ContentLambda(1, trailing), composer, 54);
                ContentStyles.provide(this.trailingColor, create2, content2, composer, 384);
            }
            composer.endReplaceGroup();
            Bias1DSmall horizontal = FocusStacker.BIAS_SMALL_ZERO;
            HorizontalAlignElement element = new HorizontalAlignElement(horizontal);
            // The Box is anchored top-left and carries a horizontal alignment element, which is
            // set on it as its modifier.
            MeasurePolicy boxPolicy = BoxKt.Box(FocusStacker.ANCHOR_TOP_LEFT, false);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, element);
            // The second node reuses the row's factory and setters; only the policy, the locals
            // and the modifier differ.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, locals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                composer.updateRememberedValue(keyHash2);
                composer.apply(keyHash2, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, materialized2);
            ml1 create3 = ScopeFactory.create(10, composer);
            ContentStyles.provide(this.centerColor, create3, this.textSettings, composer, 0);
            // The first endNode closes the Box and the second closes the Row, matching the two
            // startNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows a painter through ImageComposables.painter, either inside a layout node built from a
 * packed size or directly with the caller's modifier. Each call gets a composer and change bits.
 * It then either skips, or opens one of two replaceable groups, remembers a ContentPainter keyed
 * on the painter, and passes it on. The four fields are captured once at construction and read on
 * every invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public final long size;
    public final boolean centerAlign;
    public final Modifier modifier;
    public final Painter painter;

    public ComposableLambdaImpl(long size, boolean centerAlign, Modifier modifier, Painter painter) {
        super(2);
        this.size = size;
        this.centerAlign = centerAlign;
        this.modifier = modifier;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // previous output is kept and nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long size = this.size;
            Object empty = Composer.Companion.getEmpty();
            Painter painter = this.painter;
            boolean centerAlign = this.centerAlign;
            // 9205357640488583168L packs two NaN floats: the size is unspecified
            if (size != 9205357640488583168L) {
                // Each branch opens its own replaceable group with a distinct key and closes it at
                // its end, so groups stay balanced whichever branch runs.
                composer.startReplaceableGroup(-837727128);
                Alignment alignment = centerAlign ? Alignment.Companion.getCenter() : Alignment.Companion.getTopStart();
                // Width and height are unpacked from size and passed with modifier through c.j,
                // whose result is materialized for the node; alignment is center when centerAlign
                // is set, otherwise top start.
                float width = PackedPair.getWidth(size);
                float height = PackedPair.getHeight(size);
                Modifier padded = c.j(modifier, width, height, 0.0f, 0.0f, 12);
                MeasurePolicy policy = BoxLayouts.measurePolicy(alignment, false, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                Function0 factory = ComposeUiNode.Constructor;
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused and the setters below update it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, policy);
                NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
                Function2 keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
                // The key hash is written only when inserting or when it differs from the
                // remembered value, avoiding a redundant node update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeUpdater.set(composer, keyHashSetter, keyHash);
                }
                NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
                // The ContentPainter is rebuilt only when painter changed or the slot is still
                // empty, so the same instance is passed across recompositions.
                boolean painterChanged = composer.changed(painter);
                Object remembered = composer.rememberedValue();
                if (painterChanged || remembered == empty) {
                    remembered = new ContentPainter(painter, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                // Inside the node the image gets a plain Modifier, since the caller's modifier has
                // already gone to the node.
                ImageComposables.painter(Modifier.Companion, action, centerAlign, composer, 6);
                // endNode must pair with startReusableNode before the group is closed.
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-836867312);
                boolean painterChanged = composer.changed(painter);
                Object remembered = composer.rememberedValue();
                if (painterChanged || remembered == empty) {
                    remembered = new ContentPainter(painter, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                // Without a size there is no wrapping node, so the caller's modifier goes straight
                // to the image.
                ImageComposables.painter(modifier, action, centerAlign, composer, 0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

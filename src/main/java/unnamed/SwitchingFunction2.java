/*
 * Two-argument lambda that chooses one of several calls by kind, applying it to three captured
 * objects. Kinds 0 to 4 and the default take a Composer and a changed-flags int, and pass the
 * captured values to a composable together with that composer. Kind 5 is instead a scroll step
 * that takes two floats. Every branch returns Unit. The second constructor takes an extra int that
 * it does not store.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SwitchingFunction2 extends Lambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SwitchingFunction2(Object grouped, Object data, Object modifier, int i) {
        super(2);
        this.kind = i;
        this.firstArg = grouped;
        this.secondArg = data;
        this.thirdArg = modifier;
    }

    public SwitchingFunction2(Object firstArg, Object secondArg, Function thirdArg, int i, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                int changed = ((Number) intVal).intValue();
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing changed, so the whole group is skipped rather than recomposed.
                if ((changed & 3) != 2 || !composer2.getSkipping()) {
                    LocalsProvider.provideViewLocals((ComposeHostView) this.firstArg, (CompositionOwner) this.secondArg, (Function2) this.thirdArg, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) intVal).intValue();
                // Cases 1 to 4 ignore the caller's flags and pass a fixed value through
                // updateChangedFlags instead.
                androidx.compose.ui.viewinterop.a.b((Function1) this.firstArg, (Modifier) this.secondArg, (Function1) this.thirdArg, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;

            case 2:
                Composer composer4 = (Composer) composer;
                ((Number) intVal).intValue();
                ColorConverter.show((Modifier) this.firstArg, (OffsetCalculator) this.secondArg, (ComposableLambdaImpl) this.thirdArg, composer4, RecomposeScopeImplKt.updateChangedFlags(3079));
                return unit;

            case 3:
                Composer composer5 = (Composer) composer;
                ((Number) intVal).intValue();
                LocalsProvider.provideOwnerLocals((ContentOwner) this.firstArg, (CompositionOwner) this.secondArg, (Function2) this.thirdArg, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 4:
                Composer composer6 = (Composer) composer;
                ((Number) intVal).intValue();
                SurfaceComposables.surface((Modifier) this.firstArg, (ContentStyle) this.secondArg, (ComposableLambdaImpl) this.thirdArg, composer6, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;

            case 5:
                // The first float is the new total and the second is read and discarded. firstArg
                // holds the amount consumed so far, so each call scrolls only the difference.
                float floatValue = ((Number) composer).floatValue();
                ((Number) intVal).floatValue();
                Ref.FloatRef floatHolder = (Ref.FloatRef) this.firstArg;
                float delta = floatValue - floatHolder.element;
                ScrollLogic scrollLogic = (ScrollLogic) this.secondArg;
                FocusStackRequest focusStackRequest = (FocusStackRequest) this.thirdArg;
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(delta));
                ScrollLogic requestLogic = focusStackRequest.logic;
                float consumed = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(ScrollLogic.dispatchScroll(requestLogic, requestLogic.scrollSource, offset, 1)));
                // Only the amount the scroll actually consumed is added. For example, with a
                // holder of 10 and a new value of 25, the delta is 15; if only 5 is consumed, the
                // holder becomes 15, and the next value of 25 retries a delta of 10.
                floatHolder.element += consumed;
                return unit;

            default:
                Composer composer7 = (Composer) composer;

                // This is the same skip rule as case 0: unchanged input with a skipping composer
                // leaves the emitted node as it was.
                if ((((Number) intVal).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }

                Modifier baseBackground = androidx.compose.ui.layout.a.c(Modifier.Companion, "Container");
                PropertyReference0Impl valueProperty = new PropertyReference0Impl((MutableState) this.firstArg, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                LayerSource layerSource = (LayerSource) this.secondArg;

                int drawDefault = DrawConstants.defaultValue;
                // The draw block captures a property reference to the MutableState's value, so the
                // current state is read each time it draws, together with the captured layer
                // source.
                Modifier drawWithContentModifier = androidx.compose.ui.draw.a.c(baseBackground, new ContainerDrawBlock(23, valueProperty, layerSource));

                ComposableLambdaImpl textMeasurePolicy = (ComposableLambdaImpl) this.thirdArg;

                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(FocusStacker.ANCHOR_TOP_LEFT, true);
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer7, 0);
                CompositionLocalMap applier = composer7.getCurrentCompositionLocalMap();

                Modifier materialized = ComposedModifierKt.materializeModifier(composer7, drawWithContentModifier);

                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
                // The node is created only while inserting; on recomposition the existing node is
                // reused instead.
                composer7.startReusableNode();
                if (composer7.getInserting()) {
                    composer7.createNode(nodeFactory);
                } else {
                    composer7.useNode();
                }

                NodeUpdater.set(composer7, ComposeNodeFactory.SET_MEASURE_POLICY, measurePolicy);
                NodeUpdater.set(composer7, ComposeNodeFactory.SET_LOCALS, applier);

                Function2 defaultValues = ComposeNodeFactory.SET_KEY_HASH;
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids a redundant update on every recomposition.
                if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), keyHash)) {
                    composer7.updateRememberedValue(keyHash);
                    composer7.apply(keyHash, defaultValues);
                }

                NodeUpdater.set(composer7, ComposeNodeFactory.SET_MODIFIER, materialized);
                // The content runs between node start and endNode, so whatever it emits becomes
                // this node's children.
                textMeasurePolicy.invoke(composer7, 0);
                composer7.endNode();
                return unit;
        }
    }
}

/*
 * One two-argument function object whose kind field picks among several composable bodies. These
 * re-invoke a composable lambda with an argument, provide one or several composition locals around
 * content, draw a numbered item box, show a chip button, or show the microscope parameter editor.
 * The caller fixes kind, content, arg and level at construction. invoke casts content and arg to
 * whatever that kind expects, so a mismatched pairing fails with ClassCastException. Except for
 * kind 3, level becomes the changed flags passed onward, with its lowest bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class DelegatingLambda implements Function2 {
    /**
     * Second payload: the lambda argument, content lambda, item callback, click action or edit
     * callback, depending on kind.
     */
    public final Object arg;
    /**
     * First payload: a ComposableLambdaImpl, one ProvidedValue, a ProvidedValue array, the item
     * List, a title String or an ImageState, depending on kind.
     */
    public final Object content;
    public final int kind;
    /**
     * Serves as the incoming changed flags for most kinds, but for kind 3 it is the zero-based
     * index of the item drawn.
     */
    public final int level;

    public DelegatingLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.content = obj;
        this.arg = obj2;
        this.level = i;
    }

    /**
     * Shortcut for kind 3. list is the item list, i is the index of the item drawn, and callback
     * is handed to the remembered ItemLambda.
     */
    public DelegatingLambda(List list, int i, Function1 callback) {
        this.kind = 3;
        this.content = list;
        this.level = i;
        this.arg = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int i = 1 | RecomposeScopeImplKt.updateChangedFlags(this.level);
                ComposableLambdaImpl textSettings = (ComposableLambdaImpl) this.content;
                Object onClick = this.arg;
                // Calls the stored composable lambda with arg as its parameter, on the same
                // composer.
                textSettings.invoke(onClick, composer, i);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.level);
                ProvidedValue value = (ProvidedValue) this.content;
                Function2 content = (Function2) this.arg;
                // Kind 1 provides a single ProvidedValue around content; kind 2 below does the
                // same with an array of them.
                CompositionLocalKt.CompositionLocalProvider(value, content, composer2, i2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1 | this.level);
                ProvidedValue[] values = (ProvidedValue[]) this.content;
                Function2 content2 = (Function2) this.arg;
                CompositionLocalKt.CompositionLocalProvider(values, content2, composer3, i3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. In that case skipToGroupEnd passes over the
                // content recorded last time.
                if ((intValue & 3) != 2 || !composer4.getSkipping()) {
                    CornerRadius radius = CornerRadiusFactory.of(6.0f);
                    Modifier fillSize = Modifier.Companion;
                    Modifier modifier = BuildersKt.clip(fillSize, radius);
                    Modifier modifier2 = androidx.compose.foundation.a.a(modifier, ColorConverter.fromLong(4281999910L), CommonUi.rectangleShape);
                    List list = (List) this.content;
                    int i4 = this.level;
                    Function1 callback = (Function1) this.arg;
                    // The non-short-circuit | makes all three checks run on every pass, so the
                    // values they compare are stored in a fixed order.
                    boolean changed = composer4.changed(list) | composer4.changed(i4) | composer4.changedInstance(callback);
                    Object rememberedValue = composer4.rememberedValue();
                    // A new ItemLambda is built and stored when the list, the index or the
                    // callback changed, or on first composition when nothing is remembered yet.
                    // Otherwise the stored instance is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemLambda(list, callback, i4, 0);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(modifier2, false, null, (Function0) rememberedValue, 7), 7.0f, 4.0f);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int currentHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0);
                    CompositionLocalMap applier = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, paddedModifier);
                    Function0 composeNodeConstructor = ComposeNodeFactory.constructor;
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeNodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, ComposeNodeFactory.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer4, ComposeNodeFactory.setApplier, applier);
                    ComposeNodeSetter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                    // The key hash is written only for a newly created node or when the remembered
                    // slot value differs from it. A recomposition with the same hash writes
                    // nothing.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), currentHash)) {
                        ComposeNodeSetter.updateCompositeKeyHash(currentHash, composer4, currentHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer4, ComposeNodeFactory.setModifier, materialized);
                    // The label is the fixed prefix plus index + 1, so level 0 shows as 1 and
                    // level 4 as 5.
                    TextComposables.text(ComposeHelpers.concat("删#", i4 + 1), null, ColorConverter.fromLong(4294936712L), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, composer4, 3456, 0, 131058);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1 | this.level);
                String title = (String) this.content;
                Function0 onClick2 = (Function0) this.arg;
                // Shows a ChipButton with content as its title and arg as its click action.
                CalibrationUiKt.ChipButton(title, onClick2, composer5, i5);
                return unit;
            // Any kind above 4 (MicroscopeParamsEditor's restart block uses 5) is the microscope
            // parameter editor and expects an ImageState and its onEdit.
            default:
                Composer composer6 = (Composer) obj;
                CalibrationUiKt.MicroscopeParamsEditor((ImageState) this.content, (Function1) this.arg, composer6, RecomposeScopeImplKt.updateChangedFlags(1 | this.level));
                return unit;
        }
    }
}

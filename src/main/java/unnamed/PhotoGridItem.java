/*
 * Compose item-content lambda for a lazy list of output thumbnails. It is called with the item
 * scope, the index, the Composer and the changed flags, and emits a clickable column for the item
 * at that index: a thumbnail box, an optional delete button, a title and an optional subtitle.
 * Thumbnails load asynchronously through produceState with a remembered ThumbnailLoader keyed on
 * the item URI, and a vector placeholder is drawn until a bitmap arrives. Every start group or
 * start node call is matched by an end call on each branch, which keeps the Composer's group stack
 * consistent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 渲染器：预览+操作 列表
 */
public final class PhotoGridItem extends Lambda implements Function4 {

    /** The placeholder image icon, built on first use and shared by all items. */
    static ImageVector imageIcon;

    public final List items;

    public final Uri selectedUri;

    public final Function1 onSelect;

    public final Function1 onDelete;

    public PhotoGridItem(List list, Uri uri, Function1 function1, Function1 function12) {
        // Arity 4 matches Function4: scope, index, Composer and flags.
        super(4);
        this.items = list;
        this.selectedUri = uri;
        this.onSelect = function1;
        this.onDelete = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller gave no verdict for the scope parameter, the Composer is asked: 4 means
        // changed and 2 means unchanged. The index gets the same treatment in the next block, with
        // 32 for changed and 16 for unchanged.
        int i2 = intValue2 & 6;
        if (i2 == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        int i3 = i;
        // Skipping happens only when the inspected flag bits report both parameters unchanged and
        // the Composer allows skipping. Otherwise the whole item is emitted again.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within items; List.get throws IndexOutOfBoundsException
            // otherwise.
            OutputResultThumbItem outputResultThumbItem = (OutputResultThumbItem) this.items.get(intValue);
            composer.startReplaceGroup(825639516);
            Uri uri = outputResultThumbItem.uri;
            String subtitle = outputResultThumbItem.subtitle;
            Uri selectedUri = this.selectedUri;
            // 未指定选中项时，第一项视为选中
            boolean selected = Intrinsics.areEqual(selectedUri, uri) || (selectedUri == null && intValue == 0);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Uri imageUri = outputResultThumbItem.uri;
            // A new loader is built only when the Context or the item instance changes, or on
            // first composition. Otherwise the remembered loader is reused.
            boolean changed = composer.changedInstance(context) | composer.changedInstance(outputResultThumbItem);
            Object loader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || loader == empty) {
                loader = new ThumbnailLoader(context, outputResultThumbItem, null, 19);
                composer.updateRememberedValue(loader);
            }
            // produceState starts at null and restarts its producer whenever imageUri changes, so
            // a stale bitmap from an earlier URI is not kept.
            State thumbnail = SnapshotStateKt.produceState(null, imageUri, (Function2) loader, composer, 0);
            Modifier clipped = BuildersKt.clip(androidx.compose.foundation.layout.c.n(126.0f), CornerRadiusFactory.rounded(8.0f));
            long j;
            // A selected tile gets a 0.16 copy of the highlight colour as its background and a
            // 2-unit highlight border. An unselected tile gets fixed ARGB colours and a 1-unit
            // border.
            if (selected) {
                j = Color2.copy(0.16f, EditorPanelsKt.HIGHLIGHT_COLOR);
            } else {
                j = ColorConverter.fromArgb(4280164907L);
            }
            AnimationFactory shape = new ShapeFactory(2);
            Modifier bordered = UiElements.border(androidx.compose.foundation.a.a(clipped, j, shape), selected ? 2.0f : 1.0f, selected ? EditorPanelsKt.HIGHLIGHT_COLOR : ColorConverter.fromArgb(4281547078L), CornerRadiusFactory.rounded(8.0f));
            Function1 function1 = this.onSelect;
            boolean f = composer.changed(function1);
            // Example: index flags of 16 (unchanged) give 16 ^ 48 = 32, so the Composer is not
            // queried. Flags of 32 (changed) match the second test directly. Only a value above 32
            // triggers composer.changed(intValue).
            int i4 = i3 & 112 ^ 48;
            boolean invalid = f | (i4 > 32 && composer.changed(intValue) || (i3 & 48) == 32);
            Object selectAction = composer.rememberedValue();
            // Remembering the callback keeps one instance across recompositions until onSelect or
            // the index changes, so the clickable modifier is not rebuilt on every pass.
            if (invalid || selectAction == empty) {
                selectAction = new IndexCallback(function1, intValue, 0);
                composer.updateRememberedValue(selectAction);
            }
            Modifier clickable = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.e(bordered, false, null, (Function0) selectAction, 7), 4.0f);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, FocusStacker.BIAS_SMALL_ZERO, composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeFactory.CONSTRUCTOR;
            // Node emission follows one pattern: create a node while inserting, otherwise reuse
            // the existing one, then apply the measure policy, the composition locals, the key
            // hash and the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactory.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only on insertion, or when it differs from the value
            // remembered last time, which avoids a redundant update on the node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Function2 setModifier = ComposeNodeFactory.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier modifier = Modifier.Companion;
            Modifier thumbFrame = BuildersKt.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 54.0f), CornerRadiusFactory.rounded(6.0f));
            long black = Color2.Black;
            Modifier thumbBackground = androidx.compose.foundation.a.a(thumbFrame, black, shape);
            Alignment center = FocusStacker.ANCHOR_CENTER;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, thumbBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, locals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash2)); composer.apply(Integer.valueOf(keyHash2), setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            // Once the loader has posted a bitmap, the image is drawn cropped to the box, with the
            // item title as its content description.
            if (((Bitmap) thumbnail.getValue()) != null) {
                composer.startReplaceGroup(-889891086);
                Bitmap bitmap = (Bitmap) thumbnail.getValue();
                bitmap.getClass();
                UiElements.image(new BitmapImage(bitmap), outputResultThumbItem.title, androidx.compose.foundation.layout.c.b, ContentScale.crop, composer, 24960);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-889566175);
                ImageVector imageVector = PhotoGridItem.imageIcon;
                // The placeholder vector is built the first time it is needed and stored in the
                // static imageIcon. Later items and later instances reuse it without rebuilding
                // the path.
                if (imageVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Image", false);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush solidColor = new SolidBrush(black);
                    VectorPathBuilder pathBuilder = new VectorPathBuilder();
                    pathBuilder.moveTo(21.0f, 19.0f);
                    pathBuilder.verticalLineTo(5.0f);
                    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.horizontalLineTo(5.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(14.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.horizontalLineToRelative(14.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.5f, 13.5f);
                    pathBuilder.lineToRelative(2.5f, 3.01f);
                    pathBuilder.lineTo(14.5f, 12.0f);
                    pathBuilder.lineToRelative(4.5f, 6.0f);
                    pathBuilder.horizontalLineTo(5.0f);
                    pathBuilder.lineToRelative(3.5f, -4.5f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                    imageVector = builder.build();
                    PhotoGridItem.imageIcon = imageVector;
                }
                long j3 = ColorTokens.Muted;
                IconComposables.icon(imageVector, null, androidx.compose.foundation.layout.c.k(modifier, 20.0f), j3, composer, 3504, 0);
                composer.endReplaceGroup();
            }
            Function1 function12 = this.onDelete;
            // The delete button is emitted only when onDelete is given. Its remembered callback is
            // invalidated by the same rule as the select callback.
            if (function12 != null) {
                composer.startReplaceGroup(-889344153);
                Alignment topRight = FocusStacker.ANCHOR_TOP_RIGHT;
                Modifier deleteBackground = androidx.compose.foundation.a.a(BuildersKt.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier, topRight), 2.0f), 17.0f), CornerRadiusFactory.FULL_ROUND), ColorConverter.fromArgb(3137339392L), shape);
                boolean invalidDelete = composer.changed(function12) | (i4 > 32 && composer.changed(intValue) || (i3 & 48) == 32);
                Object deleteAction = composer.rememberedValue();
                if (invalidDelete || deleteAction == empty) {
                    deleteAction = new IndexCallback(function12, intValue, 1);
                    composer.updateRememberedValue(deleteAction);
                }
                Modifier deleteClickable = androidx.compose.foundation.a.e(deleteBackground, false, null, (Function0) deleteAction, 7);
                MeasurePolicy deletePolicy = BoxLayout.measurePolicy(center, false);
                int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier deleteModifier = ComposedModifierKt.materializeModifier(composer, deleteClickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, deletePolicy);
                NodeUpdater.set(composer, setLocals, locals3);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                    composer.updateRememberedValue(Integer.valueOf(keyHash3)); composer.apply(Integer.valueOf(keyHash3), setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, deleteModifier);
                ImageVector closeIcon = MaterialIcons.get("Filled.Close");
                long e = ColorConverter.fromArgb(4294932343L);
                IconComposables.icon(closeIcon, "删除成品", androidx.compose.foundation.layout.c.k(modifier, 11.0f), e, composer, 3504, 0);
                // This closes the delete box node. The endReplaceGroup after the branch then
                // closes the delete group.
                composer.endNode();
            } else {
                // This empty group keeps start and end calls balanced, so the endReplaceGroup below
                // closes exactly one group on either path.
                composer.startReplaceGroup(-916243783);
            }
            composer.endReplaceGroup();
            // Closes the thumbnail box node that was opened before the image or placeholder.
            composer.endNode();
            MeasureUiUtils.layoutNodeBlock(composer, androidx.compose.foundation.layout.c.e(modifier, 3.0f));
            String title = outputResultThumbItem.title;
            // Title colour and weight follow the selection: highlight colour and SemiBold when
            // selected, muted colour and Normal otherwise.
            long j4 = selected ? EditorPanelsKt.HIGHLIGHT_COLOR : ColorTokens.Muted;
            long sp = TextUnitKt.getSp(9.5d);
            long sp2 = TextUnitKt.getSp(12);
            AlertButton.text(title, null, j4, sp, selected ? FontWeight.SemiBold : FontWeight.Normal, 0L, sp2, 2, false, 2, 0, null, composer, 3072, 3126, 119762);
            // A subtitle is emitted only when it is non-empty. The other branch opens an empty
            // group so that the single endReplaceGroup below stays balanced.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(1304701587);
                AlertButton.text(subtitle, null, ColorConverter.fromArgb(4288324014L), TextUnitKt.getSp(9), null, 0L, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            } else {
                composer.startReplaceGroup(1276459967);
            }
            composer.endReplaceGroup();
            // endNode closes the column node, and the following endReplaceGroup closes the group
            // opened right after the item was read.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

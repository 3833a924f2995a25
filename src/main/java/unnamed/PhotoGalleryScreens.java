/*
 * Draws the Compose screens of a microscope photo gallery: one top-level panel, a full-screen
 * photo pager, and two card composables. renderMicroscopePanel collects six view-model flows into
 * State and keeps its dialog and selection flags in seven remembered MutableState objects. It lays
 * out a header, a parameter bar, two tabs and either a project grid or a capture list, then opens
 * renderPhotoPager whenever openedItem holds a PanoramaItem; it does not call renderGroupCard or
 * renderAlbumCard directly. Each composable starts a restart group, folds per-argument change bits
 * into dirty, then either runs its body or skips to the group end, and finally registers an update
 * object so the runtime can rerun it with the same arguments. Remembered values and UI nodes are
 * matched by position in the slot table, so the order of remember blocks and of node start and end
 * calls inside each branch must stay as written.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it cannot be instantiated, and no instance is needed
 * because every method receives its Composer, arguments and states directly.
 */
public abstract class PhotoGalleryScreens {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Accent colour shared by badges, tab fills, borders, buttons and highlighted text throughout
     * the class; it is computed once at class initialisation, so every read returns the same long
     * value.
     */
    public static final long HIGHLIGHT_COLOR = ColorConverter.fromLong(4294947584L);

    /**
     * 全屏弹窗中翻页浏览一组全景图片；列表为空时不显示任何内容。
     */
    public static final void renderPhotoPager(
            List photos,
            int initialPage,
            Function0 onDismiss,
            Function1 onPageSelected,
            Function1 onZoomChanged,
            Function1 onEditPhoto,
            Composer $composer,
            int $changed) {

        // Opens the restart group that identifies this composable in the slot table; it must be
        // matched by exactly one endRestartGroup on every exit path, including the early return
        // taken for an empty list.
        $composer.startRestartGroup(-664537843);

        // dirty begins as the caller's change bits and gains one slot per argument checked below;
        // in each slot the higher bit means changed and the lower bit means same, e.g. photos adds
        // 0x4 when changed and 0x2 when not.
        int dirty = $changed;

        if ($composer.changed(photos)) {
            dirty |= 0x4;
        } else {
            dirty |= 0x2;
        }
        if ($composer.changed(initialPage)) {
            dirty |= 0x20;
        } else {
            dirty |= 0x10;
        }
        if ($composer.changed(onPageSelected)) {
            dirty |= 0x800;
        } else {
            dirty |= 0x400;
        }
        // onZoomChanged is compared only when the caller left its slot (mask 0x6000) empty; if the
        // caller already filled those bits, dirty keeps them exactly as given and no changed call
        // is made for this argument.
        if (($changed & 0x6000) == 0) {
            if ($composer.changed(onZoomChanged)) {
                dirty |= 0x4000;
            } else {
                dirty |= 0x2000;
            }
        }
        // The body is skipped only when the masked bits equal 0x12492 exactly, meaning bit 0 is
        // clear and each masked slot shows its same bit, and the composer also reports it may
        // skip; any changed slot, e.g. photos adding 0x4 instead of 0x2, breaks the match so the
        // body runs.
        if ((0x12493 & dirty) != 74898 || !$composer.getSkipping()) {

            // An empty list draws nothing: the restart group is closed at once and a scope update
            // is registered with a final argument of 0 rather than 1, so none of the remembered
            // slots or the dialog below are created for this call.
            if (photos.isEmpty()) {
                ScopeUpdateScope endGroup = $composer.endRestartGroup();
                if (endGroup != null) {
                    endGroup.updateScope(new PhotoPagerUpdate(photos, initialPage, onDismiss, onPageSelected, onZoomChanged, onEditPhoto, $changed, 0));
                }
                return;
            }

            // The page index is remembered with no key, so once created it ignores later changes
            // to initialPage; only the value passed on the first composition of this group counts.
            Object pageStateStored = $composer.rememberedValue();
            Object emptyKeyC = Composer.Companion.getEmpty();
            if (pageStateStored == emptyKeyC) {
                // Clamps the starting page into the list bounds, e.g. initialPage 7 with 3 photos
                // gives 2 and initialPage -1 gives 0; the list is known to be non-empty here, so
                // size - 1 is never negative.
                int safeInitial = RangesKt.coerceIn(initialPage, 0, photos.size() - 1);
                MutableIntState createdPageState = SnapshotIntStateKt.mutableIntStateOf(safeInitial);
                $composer.updateRememberedValue(createdPageState);
                pageStateStored = createdPageState;
            }
            MutableIntState pageState = (MutableIntState) pageStateStored;

            // Clamped again on every pass because the list may have shrunk since the index was
            // stored, e.g. a stored page 4 over a list now holding 2 photos reads the item at
            // index 1.
            PanoramaItem currentItemFixed = (PanoramaItem) photos.get(RangesKt.coerceIn(pageState.getIntValue(), 0, photos.size() - 1));

            Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Uri currentUri = currentItemFixed.uri;
            // The loader depends on both the context and the current item; the non-short-circuit |
            // makes both changed calls run every pass so their slots stay in step, and a new
            // ThumbnailLoader replaces the remembered one when either differs.
            boolean loaderStale = $composer.changed(ctx) | $composer.changed(currentItemFixed);
            Object decoderStored = $composer.rememberedValue();
            if (loaderStale || decoderStored == emptyKeyC) {
                decoderStored = new ThumbnailLoader(ctx, currentItemFixed, null, 1);
                $composer.updateRememberedValue(decoderStored);
            }
            // produceState begins at null and is keyed on the current URI, so moving to another
            // page restarts loading and the State reads null until the loader supplies a Bitmap.
            State imageBitmap = SnapshotStateKt.produceState(null, currentUri, (Function2) decoderStored, $composer, 6);

            // Every changed call reads its own slot. This check therefore cannot be shared
            // with the offset check below, even though both compare the same URI. Scale goes back
            // to 1.0 whenever the shown URI differs.
            boolean scaleUriChanged = $composer.changed(currentUri);
            Object scaleStored = $composer.rememberedValue();
            if (scaleUriChanged || scaleStored == emptyKeyC) {
                scaleStored = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                $composer.updateRememberedValue(scaleStored);
            }
            MutableFloatState resetScale = (MutableFloatState) scaleStored;

            // Gesture state resets the same way the scale does: a new state holding IntSize(0L) is
            // created whenever the shown URI differs from the one compared last time.
            boolean offsetUriChanged = $composer.changed(currentUri);
            Object offsetStateStored = $composer.rememberedValue();
            if (offsetUriChanged || offsetStateStored == emptyKeyC) {
                // Structural equality means writing an IntSize equal to the current one is not
                // treated as a change, so it does not trigger recomposition.
                offsetStateStored = SnapshotStateKt.mutableStateOf(new IntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(offsetStateStored);
            }
            MutableState gestureState = (MutableState) offsetStateStored;

            // The swipe offset is remembered without any key, so unlike scale and gesture state it
            // is kept across page changes; it starts at 0.
            Object swipeStateRaw = $composer.rememberedValue();
            if (swipeStateRaw == emptyKeyC) {
                swipeStateRaw = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer.updateRememberedValue(swipeStateRaw);
            }
            MutableFloatState swipeNumberState = (MutableFloatState) swipeStateRaw;

            // 偏移为 0 时用补间动画，否则用弹簧动画
            State offsetAnim = AnimationUtils.animateFloat(swipeNumberState.getValue(),
                    swipeNumberState.getValue() == 0.0F ? ColorConverter.tweenSpec(4, null) : ColorConverter.springSpec(0, 6, null),
                    "panoSwipeOffset", $composer);

            // Remembered once with a starting value of 1 and passed only to the dialog content
            // below; nothing in this method reads or writes it afterwards.
            Object toggleStored = $composer.rememberedValue();
            if (toggleStored == emptyKeyC) {
                toggleStored = SnapshotIntStateKt.mutableIntStateOf(1);
                $composer.updateRememberedValue(toggleStored);
            }
            MutableIntState toggleState = (MutableIntState) toggleStored;

            // The dialog receives onDismiss as its dismiss callback and a content lambda keyed
            // -727420828 that captures the current item, the list, all four callbacks and every
            // state created above; rememberComposableLambda keeps one lambda instance across
            // recompositions and refreshes the block it wraps.
            MemberEmitter.dialog(onDismiss, new DialogSettings(3), ComposableLambdaKt.rememberComposableLambda(-727420828, true,
                    new PhotoPagerContent(currentItemFixed, photos, resetScale, gestureState, onDismiss, onPageSelected, onZoomChanged, onEditPhoto, pageState, swipeNumberState, toggleState, imageBitmap, offsetAnim),
                    $composer, 54), $composer, 438);

        } else {
            // On a skip the group keeps whatever it emitted last time and none of the states above
            // are read or created.
            $composer.skipToGroupEnd();
        }

        // Registering PhotoPagerUpdate with the caller's original $changed lets the runtime rerun
        // this composable with the same arguments when a state read inside it changes;
        // endRestartGroup gives null when no restart scope is needed.
        ScopeUpdateScope endResult = $composer.endRestartGroup();
        if (endResult == null) {
            return;
        }
        endResult.updateScope(new PhotoPagerUpdate(photos, initialPage, onDismiss, onPageSelected, onZoomChanged, onEditPhoto, $changed, 1));
    }

    /**
     * 全景项目卡片：缩略图、成品数角标、删除按钮和信息栏。
     */
    public static final void renderGroupCard(
            PanoramaItem group,
            int outputCount,
            String timeText,
            Pair sourceInfo,
            Function0 onOpen,
            Function0 onEdit,
            Function0 onDelete,
            Composer $composer,
            int $changed) {

        // Restart group for one project card; it is closed by the single endRestartGroup at the
        // end, which also registers GroupCardUpdate carrying all seven arguments.
        $composer.startRestartGroup(133756539);

        // Seven arguments are folded into dirty, one slot each and all compared unconditionally;
        // e.g. a changed timeText adds 0x100 while an unchanged one adds 0x80.
        int dirty = $changed;

        if ($composer.changed(group)) {
            dirty |= 0x4;
        } else {
            dirty |= 0x2;
        }
        if ($composer.changed(outputCount)) {
            dirty |= 0x20;
        } else {
            dirty |= 0x10;
        }
        if ($composer.changed(timeText)) {
            dirty |= 0x100;
        } else {
            dirty |= 0x80;
        }
        if ($composer.changed(sourceInfo)) {
            dirty |= 0x800;
        } else {
            dirty |= 0x400;
        }
        if ($composer.changed(onOpen)) {
            dirty |= 0x4000;
        } else {
            dirty |= 0x2000;
        }
        if ($composer.changed(onEdit)) {
            dirty |= 0x20000;
        } else {
            dirty |= 0x10000;
        }
        if ($composer.changed(onDelete)) {
            dirty |= 0x100000;
        } else {
            dirty |= 0x80000;
        }
        // Skips only when (0x92493 & dirty) equals 0x92492 (599186), that is bit 0 is clear and
        // each of the seven masked slots shows its same bit, and the composer allows skipping; one
        // changed argument is enough to run the body.
        if ((0x92493 & dirty) != 599186 || !$composer.getSkipping()) {

            Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Uri groupUri = group.uri;

            // The loader depends on the context and the group; | evaluates both changed calls
            // every pass so their slots stay aligned, and the remembered loader is replaced when
            // either differs.
            boolean loaderStale = $composer.changed(ctx) | $composer.changed(group);
            Object tempStored = $composer.rememberedValue();
            if (loaderStale || tempStored == Composer.Companion.getEmpty()) {
                tempStored = new ThumbnailLoader(ctx, group, null, 2);
                $composer.updateRememberedValue(tempStored);
            }
            // The thumbnail State starts as null and restarts loading whenever group.uri changes;
            // the image area below shows a placeholder icon until it holds a Bitmap.
            State tempBitmap = SnapshotStateKt.produceState(null, groupUri, (Function2) tempStored, $composer, 6);

            // 卡片容器
            Modifier root = Modifier.Companion;
            // Card root is a column whose modifier chain clips with rounding 10, fills with a
            // fixed colour and carries onOpen, so onOpen belongs to the card node as a whole
            // rather than to one of its rows.
            Modifier cardShape = LayoutHelpers.clip(androidx.compose.foundation.layout.c.c(root, 1.0F), CornerRadiusFactory.cornerRadius(10.0F));
            long cardColor = ColorConverter.fromLong(4279901476L);
            AnimationFactory rectangle = CommonUi.rectangleShape;
            Modifier cardModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(cardShape, cardColor, rectangle), false, null, onOpen, 7);
            Arrangement top = Arrangements.TOP;
            Bias1DSmall start = Alignments.start;
            MeasurePolicy cardPolicy = ColumnLayout.measurePolicy(top, start, $composer, 0);
            int cardHash = $composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardNode = ComposedModifierKt.materializeModifier($composer, cardModifier);
            Function0 constructor = ComposeNodeFactory.CONSTRUCTOR;
            // Every UI node here follows the same sequence: startReusableNode, create it when
            // inserting or reuse the existing one, set measure policy, then composition locals,
            // then the key hash, then the modifier; each node opened this way must be closed by
            // endNode in reverse order of opening.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setPolicy, cardPolicy);
            Function2 setLocals = ComposeNodeFactory.SET_LOCALS;
            NodeUpdater.set($composer, setLocals, cardLocals);
            Function2 setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash, so an unchanged node does not have it
            // re-applied on every pass.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), cardHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(cardHash, $composer, cardHash, setKeyHash);
            }
            Function2 setModifier = ComposeNodeFactory.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, cardNode);

            // 缩略图区域
            Modifier imageArea = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.c(root, 1.0F), 1.25F);
            // The image area is a box centred on its content; it stays open until after the delete
            // button, so the badge and the delete button are both its children and are drawn over
            // the image.
            long bgColor = ColorTokens.backgroundColor;
            Modifier imageBackground = androidx.compose.foundation.a.a(imageArea, bgColor, rectangle);
            Alignment center = Alignments.center;
            MeasurePolicy imagePolicy = BoxLayout.measurePolicy(center, false);
            int imageHash = $composer.getCompoundKeyHash();
            CompositionLocalMap imageLocals = $composer.getCurrentCompositionLocalMap();
            Modifier imageNode = ComposedModifierKt.materializeModifier($composer, imageBackground);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setPolicy, imagePolicy);
            NodeUpdater.set($composer, setLocals, imageLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), imageHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(imageHash, $composer, imageHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, imageNode);
            // Distinct replace-group keys separate the bitmap branch from the placeholder branch,
            // so switching between them replaces that part of the slot table instead of reusing
            // mismatched slots.
            if ((Bitmap) tempBitmap.getValue() != null) {
                $composer.startReplaceGroup(-2144861162);
                Bitmap bitmap = (Bitmap) tempBitmap.getValue();
                // The bitmap is shown with crop scaling and group.name as its content description.
                MemberEmitter.image(new BitmapImage(bitmap), group.name, androidx.compose.foundation.layout.c.b, ContentScale.crop, $composer, 24960);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2144584704);
                ImageVector placeholder = MathUtil.placeholderIcon();
                long neutral = ColorTokens.Neutral;
                // Placeholder icon with the Neutral tint, drawn whenever the thumbnail State still
                // holds null.
                IconComposables.icon(placeholder, null, androidx.compose.foundation.layout.c.k(root, 30.0F), neutral, $composer, 3504, 0);
                $composer.endReplaceGroup();
            }

            // 成品数角标
            Alignment topStart = Alignments.topStart;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The badge is anchored to the top-start corner of the image box through the box
            // scope, inset by 5 and clipped with rounding 6.
            Modifier badgeShape = LayoutHelpers.clip(androidx.compose.foundation.layout.a.i(boxScope.a(root, topStart), 5.0F), CornerRadiusFactory.cornerRadius(6.0F));
            long highlight = PhotoGalleryScreens.HIGHLIGHT_COLOR;
            long badgeColor;
            // Background choice: the accent for a positive count, a separate fixed colour
            // otherwise; a negative count therefore takes the non-accent fill.
            if (outputCount > 0) {
                badgeColor = highlight;
            } else {
                badgeColor = ColorConverter.fromLong(3709739563L);
            }
            Modifier badgeBackground = androidx.compose.foundation.a.a(badgeShape, badgeColor, rectangle);
            Modifier badgeBorder;
            // The outline is added only when the count is exactly 0, so 0 gets the non-accent fill
            // with an accent border at 0.7, while a positive count gets the plain accent fill and
            // a negative count gets the fill without a border.
            if (outputCount == 0) {
                badgeBorder = MemberEmitter.border(root, 1.0F, ColorTokens.copy(0.7F, highlight), CornerRadiusFactory.cornerRadius(6.0F));
            } else {
                badgeBorder = root;
            }
            // then() appends the border after the background, keeping that order in the chain
            // before the 6 and 2 values are applied.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.j(badgeBackground.then(badgeBorder), 6.0F, 2.0F);
            MeasurePolicy badgePolicy = BoxLayout.measurePolicy(topStart, false);
            int badgeHash = $composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = $composer.getCurrentCompositionLocalMap();
            Modifier badgeNode = ComposedModifierKt.materializeModifier($composer, badgeModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setPolicy, badgePolicy);
            NodeUpdater.set($composer, setLocals, badgeLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), badgeHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(badgeHash, $composer, badgeHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, badgeNode);
            // Text uses the same > 0 test as the fill: e.g. outputCount 3 builds the text from the
            // count and a suffix, while 0 or below uses a fixed draft text; the text colour flips
            // to the page background colour on the accent fill and to the accent on the other
            // fill.
            String badgeText = outputCount > 0 ? TextFormat.withCount(" \u6210\u54c1", outputCount) : "\u8349\u7a3f \u00b7 \u65e0\u6210\u54c1";
            long badgeTextColor = outputCount > 0 ? bgColor : highlight;
            long badgeTextSize = TextUnitKt.getSp(9);
            FontWeight semiBold = FontWeight.SemiBold;
            TextView.text(badgeText, null, badgeTextColor, badgeTextSize, semiBold, 0L, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            // Closes the badge box; the image box is still open for the delete button.
            $composer.endNode();

            // 删除按钮
            Modifier deleteModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.a(LayoutHelpers.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(boxScope.a(root,
                    Alignments.topEnd), 5.0F), 26.0F), CornerRadiusFactory.cornerRadius(13.0F)), ColorConverter.fromLong(2852126720L), rectangle), false, null, onDelete, 7);
            // Delete button: a box anchored top-end inside the image box via the box scope, with a
            // rounding of 13, a fixed fill and onDelete in its modifier chain, holding one centred
            // icon.
            MeasurePolicy deletePolicy = BoxLayout.measurePolicy(center, false);
            int deleteHash = $composer.getCompoundKeyHash();
            CompositionLocalMap deleteLocals = $composer.getCurrentCompositionLocalMap();
            Modifier deleteNode = ComposedModifierKt.materializeModifier($composer, deleteModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setPolicy, deletePolicy);
            NodeUpdater.set($composer, setLocals, deleteLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), deleteHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(deleteHash, $composer, deleteHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, deleteNode);
            ImageVector deleteIcon = CommonUi.deleteIcon();
            long deleteTint = ColorConverter.fromLong(4294927974L);
            // The delete icon carries a content description so it can be announced, and is tinted
            // with its own fixed colour.
            IconComposables.icon(deleteIcon, "\u5220\u9664\u5168\u666f", androidx.compose.foundation.layout.c.k(root, 15.0F), deleteTint, $composer, 3504, 0);
            // Closes the delete box; the next endNode closes the image box and returns to the card
            // column.
            $composer.endNode();
            $composer.endNode();

            // 信息栏
            Modifier infoModifier = androidx.compose.foundation.layout.a.j(root, 8.0F, 6.0F);
            // Info column with spacing 3 between its children: the project label, the count line,
            // then the footer row.
            MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(3.0F), start, $composer, 6);
            int infoHash = $composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier infoNode = ComposedModifierKt.materializeModifier($composer, infoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setPolicy, infoPolicy);
            NodeUpdater.set($composer, setLocals, infoLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), infoHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(infoHash, $composer, infoHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, infoNode);
            // The label joins a fixed prefix with group.label through String.concat, which throws
            // NullPointerException if group.label is null.
            TextView.text("\u5168\u666f\u62fc\u63a5\u9879\u76ee \u00b7 ".concat(group.label), null, ColorTokens.primaryText, TextUnitKt.getSp(11), FontWeight.Medium, 0L, 0L, 2,
                    false, 1, 0, null, $composer, 200064, 3120, 120786);
            // With sourceInfo, the line shows its first value, the output count and its second
            // value in that order with fixed text between them, e.g. (12, detail) and 3 outputs
            // show 12, then 3, then detail; without it only the output count line is drawn.
            if (sourceInfo != null) {
                $composer.startReplaceGroup(-839937284);
                Object sourceCount = sourceInfo.getFirst();
                Object sourceDetail = sourceInfo.getSecond();
                TextView.text(sourceCount + "\u5f20\u539f\u56fe \u00b7 " + outputCount + "\u5f20\u6210\u54c1 \u00b7 " + sourceDetail, null, highlight, TextUnitKt.getSp(10),
                        null, 0L, 0L, 2, false, 1, 0, null, $composer, 3456, 3120, 120818);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-839619348);
                TextView.text(outputCount + "\u5f20\u6210\u54c1", null, highlight, TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3456, 0,
                        131058);
                $composer.endReplaceGroup();
            }

            // 时间与编辑按钮
            Modifier footerModifier = androidx.compose.foundation.layout.c.c(root, 1.0F);
            // Footer row puts the time text and the optional edit button at opposite ends through
            // SPACE_BETWEEN, centred vertically.
            MeasurePolicy footerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.centerVertically, $composer, 54);
            int footerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier footerNode = ComposedModifierKt.materializeModifier($composer, footerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setPolicy, footerPolicy);
            NodeUpdater.set($composer, setLocals, footerLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), footerHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(footerHash, $composer, footerHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, footerNode);
            // timeText's change bits are moved into the first slot of the text call: dirty >> 6 &
            // 0xe turns a changed timeText (0x100) into 0x4, and ORing 0xd80 gives 0xd84, so the
            // text call can tell whether its string changed.
            TextView.text(timeText, null, ColorConverter.fromLong(4287402912L), TextUnitKt.getSp(10), null, 0L, 0L, 0, false, 0, 0, null, $composer, dirty >> 6 & 0xe | 0xd80,
                    0, 131058);
            // The edit button appears only when sourceInfo is non-null, matching the fuller count
            // line above; onEdit sits in its modifier chain along with a tinted fill and border,
            // both clipped with rounding 6.
            if (sourceInfo != null) {
                $composer.startReplaceGroup(1741237512);
                Modifier editModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(MemberEmitter.border(androidx.compose.foundation.a.a(LayoutHelpers.clip(root,
                        CornerRadiusFactory.cornerRadius(6.0F)), ColorTokens.copy(0.22F, highlight), rectangle), 1.0F, ColorTokens.copy(0.7F, highlight), CornerRadiusFactory.cornerRadius(6.0F)), false, null, onEdit, 7),
                        6.0F, 2.0F);
                MeasurePolicy editPolicy = BoxLayout.measurePolicy(topStart, false);
                int editHash = $composer.getCompoundKeyHash();
                CompositionLocalMap editLocals = $composer.getCurrentCompositionLocalMap();
                Modifier editNode = ComposedModifierKt.materializeModifier($composer, editModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setPolicy, editPolicy);
                NodeUpdater.set($composer, setLocals, editLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), editHash)) {
                    ComposeNodeSetter.updateCompositeKeyHash(editHash, $composer, editHash, setKeyHash);
                }
                NodeUpdater.set($composer, setModifier, editNode);
                TextView.text("\u7f16\u8f91/\u5bf9\u9f50", null, highlight, TextUnitKt.getSp(9), semiBold, 0L, 0L, 0, false, 0, 0, null, $composer, 200070,
                        0, 131026);
                // Closes the edit box, only in the branch that opened it.
                $composer.endNode();
            } else {
                // An empty group in the else branch keeps the endReplaceGroup below balanced for both
                // branches.
                $composer.startReplaceGroup(1706860279);
            }
            // Ends whichever replace group the branch above started, the real one or the empty
            // one.
            $composer.endReplaceGroup();
            // These three endNode calls close, in order, the footer row, the info column and the
            // card column.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();

        } else {
            $composer.skipToGroupEnd();
        }

        // GroupCardUpdate receives all seven arguments and the caller's $changed so the runtime
        // can rerun this card alone.
        ScopeUpdateScope endResult = $composer.endRestartGroup();
        if (endResult != null) {
            endResult.updateScope(new GroupCardUpdate(group, outputCount, timeText, sourceInfo, onOpen, onEdit, onDelete, $changed));
        }
    }

    /**
     * 拍摄组缩略图卡片：封面优先用成品，其次用中间一张原图，再次用视频。
     */
    public static final void renderAlbumCard(
            StackEntry album,
            Composer $composer,
            int $changed) {

        // Restart group for the capture-group thumbnail, closed by the endRestartGroup that
        // registers AlbumCardUpdate.
        $composer.startRestartGroup(-361657759);

        int dirty = $changed;

        if ($composer.changed(album)) {
            dirty |= 0x4;
        } else {
            dirty |= 0x2;
        }
        // With a single argument only bits 0 and 1 are tested: the card skips when the same bit
        // 0x2 is set and bit 0 is clear and the composer allows it; a changed album sets 0x4
        // instead, so the test fails and the body runs.
        if ((dirty & 3) != 2 || !$composer.getSkipping()) {

            Context ctx = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String albumName = album.name;
            List albumItems = album.results;
            Uri albumVideoUri = album.videoUri;
            List sourceFrames = album.frames;
            Uri resultUri = album.resultUri;

            int frameCount = sourceFrames.size();
            // The cover depends on the name, resultUri, frame count and video URI; the frames
            // themselves are not compared, so a frame list replaced by another of the same size
            // keeps the previous cover until one of these four changes. | runs all four changed
            // calls every pass.
            boolean coverChanged = $composer.changed(albumName) | $composer.changed(resultUri) | $composer.changed(frameCount) | $composer.changed(albumVideoUri);

            Object pairStored = $composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();

            if (coverChanged || pairStored == emptyKey) {
                // Cover priority: the result URI first, then the middle source frame, then the
                // video, and finally an empty triple with a null URI; the second value marks
                // whether the cover is a video.
                if (resultUri != null) {
                    pairStored = new Triple(resultUri, Boolean.FALSE, "\u6210\u54c1");
                } else if (!sourceFrames.isEmpty()) {
                    // size / 2 picks the middle frame, and for an even count the later of the two
                    // middle ones: 5 frames give index 2, 4 frames give index 2, a single frame
                    // gives index 0.
                    int order = sourceFrames.size() / 2;
                    pairStored = new Triple(((FrameItem) sourceFrames.get(order)).uri, Boolean.FALSE, "\u539f\u56fe");
                } else if (albumVideoUri != null) {
                    pairStored = new Triple(albumVideoUri, Boolean.TRUE, "\u89c6\u9891");
                } else {
                    // Fallback triple: null URI, not a video, empty text; since its flag is false,
                    // the placeholder chosen below is the image icon whenever no bitmap is
                    // available.
                    pairStored = new Triple(null, Boolean.FALSE, "");
                }
                $composer.updateRememberedValue(pairStored);
            }
            Triple coverPair = (Triple) pairStored;

            Uri rawRealPair = (Uri) coverPair.getFirst();
            Boolean isVideoPair = (Boolean) coverPair.getSecond();
            // Unboxing is fine only because every branch above stores Boolean.TRUE or
            // Boolean.FALSE, never null.
            boolean isVideo = isVideoPair;
            String selectedInfoPair = (String) coverPair.getThird();

            // A new loader is made when the cover URI, its video flag or the context changes; |
            // keeps all three changed calls running.
            boolean loaderStale = $composer.changed(rawRealPair) | $composer.changed(isVideo) | $composer.changed(ctx);
            Object loaderStored = $composer.rememberedValue();

            if (loaderStale || loaderStored == emptyKey) {
                loaderStored = new ThumbnailLoader(null, ctx, rawRealPair, isVideo);
                $composer.updateRememberedValue(loaderStored);
            }
            // produceState is keyed on both the URI and the video flag and starts at null, so a
            // change to either restarts loading.
            State coverThumb = SnapshotStateKt.produceState(null, rawRealPair, isVideoPair, (Function2) loaderStored, $composer, 6);

            Modifier root = Modifier.Companion;
            // Thumbnail box clipped with rounding 9 on the page background colour; the border
            // below uses the accent at 0.7 when a result exists and a separate fixed colour
            // otherwise.
            Modifier shaped = LayoutHelpers.clip(androidx.compose.foundation.layout.c.k(root, 68.0F), CornerRadiusFactory.cornerRadius(9.0F));
            long bgColor = ColorTokens.backgroundColor;
            AnimationFactory rectangle = CommonUi.rectangleShape;
            Modifier bgStyled = androidx.compose.foundation.a.a(shaped, bgColor, rectangle);
            long highlight = PhotoGalleryScreens.HIGHLIGHT_COLOR;
            Modifier thumbnailSized = MemberEmitter.border(bgStyled, 1.0F, resultUri != null ? ColorTokens.copy(0.7F, highlight) : ColorConverter.fromLong(4281020475L), CornerRadiusFactory.cornerRadius(9.0F));

            MeasurePolicy thumbPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int cachedHash = $composer.getCompoundKeyHash();
            CompositionLocalMap keyUpdate = $composer.getCurrentCompositionLocalMap();
            Modifier chainSimplifier = ComposedModifierKt.materializeModifier($composer, thumbnailSized);
            Function0 ctor = ComposeNodeFactory.CONSTRUCTOR;

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ctor);
            } else {
                $composer.useNode();
            }

            Function2 setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setPolicy, thumbPolicy);

            Function2 setLocals = ComposeNodeFactory.SET_LOCALS;
            NodeUpdater.set($composer, setLocals, keyUpdate);

            Function2 setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), cachedHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(cachedHash, $composer, cachedHash, setKeyHash);
            }

            Function2 setModifier = ComposeNodeFactory.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, chainSimplifier);

            // With a bitmap the cover is shown with fit scaling and album.name as its content
            // description; with none a placeholder icon takes its place.
            if ((Bitmap) coverThumb.getValue() != null) {
                $composer.startReplaceGroup(972042961);
                Bitmap dimValue = (Bitmap) coverThumb.getValue();
                MemberEmitter.image(new BitmapImage(dimValue), album.name, androidx.compose.foundation.layout.c.b, ContentScale.fit, $composer, 24960);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(972294867);
                // The placeholder follows the cover type, a video icon when the cover came from
                // the video and an image icon otherwise, tinted with the accent only when a result
                // URI exists.
                ImageVector placeholderIcon = isVideo ? StateHelper.videoIcon() : ComposeUtil.imageIcon();
                long tint = resultUri != null ? highlight : ColorTokens.Neutral;
                IconComposables.icon(placeholderIcon, null, androidx.compose.foundation.layout.c.k(root, 26.0F), tint, $composer, 432, 0);
                $composer.endReplaceGroup();
            }

            // 计数角标
            boolean isEmptyAlbum = albumItems.isEmpty();
            // Badge text: when album.results has entries it is built from their count and a
            // suffix, e.g. 2 results build it from 2; an empty list uses a fixed text instead.
            String labelCountText = !isEmptyAlbum ? TextFormat.withCount(" \u6210\u54c1", albumItems.size()) : "\u65e0\u6210\u54c1";
            Alignment labelAnchor = Alignments.bottomEnd;
            // The badge is anchored bottom-end inside the thumbnail box through the box scope,
            // with the accent fill when results exist and a darker fixed fill otherwise.
            Modifier labelPadded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(LayoutHelpers.clip(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(root,
                    labelAnchor), 3.0F), CornerRadiusFactory.cornerRadius(4.0F)), !isEmptyAlbum ? highlight : ColorConverter.fromLong(3424526891L), rectangle), 4.0F, 1.0F);
            MeasurePolicy labelPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);

            int labelInnerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap labelInnerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier labelInnerModifier = ComposedModifierKt.materializeModifier($composer, labelPadded);

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ctor);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set($composer, setPolicy, labelPolicy);
            NodeUpdater.set($composer, setLocals, labelInnerLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), labelInnerHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(labelInnerHash, $composer, labelInnerHash, setKeyHash);
            }
            NodeUpdater.set($composer, setModifier, labelInnerModifier);

            // Text colour pairs with the fill: page background colour on the accent, Muted on the
            // dark fill, at 8.5 sp and semi-bold.
            TextView.text(labelCountText, null, !isEmptyAlbum ? bgColor : ColorTokens.Muted, TextUnitKt.getSp(8.5), FontWeight.SemiBold, 0L, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);

            // Closes the count badge box, then the thumbnail box that contains it.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endResult = $composer.endRestartGroup();
        if (endResult != null) {
            // AlbumCardUpdate(album, $changed) lets the runtime rerun this card by itself.
            endResult.updateScope(new AlbumCardUpdate(album, $changed));
        }
    }

    /**
     * 显微图库页面：顶栏、默认参数栏、"拍摄组"/"全景项目"两个标签页以及相关弹窗。
     */
    public static final void renderMicroscopePanel(
            CaptureViewModel captureViewModel,
            Composer $composer,
            int $changed) {

        // Layout values and a boxed zero are read before the restart group opens; zero serves both
        // as the starting tab index and as the output count given to every draft entry.
        Bias1DSmall centerHorizontally = Alignments.centerHorizontally;
        Arrangement centerArrangement = Arrangements.CENTER;
        Alignment center = Alignments.center;
        Alignment topStart = Alignments.topStart;
        Integer zero = 0;
        // The view model's license manager supplies the status flow below and is also passed to
        // the membership card.
        LicenseManager membership = captureViewModel.licenseManager;
        $composer.startRestartGroup(-679577331);
        // One slot: 4 when the view model reference changed, 2 otherwise; any change reruns the
        // whole panel.
        int dirty = $changed | ($composer.changed(captureViewModel) ? 4 : 2);
        if ((dirty & 3) != 2 || !$composer.getSkipping()) {
            // Six flows become State values with an empty coroutine context; reading them in the
            // body registers this scope, so each new emission recomposes the panel.
            State captureGroups = SnapshotStateKt.collectAsState(captureViewModel.getPhotoList(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
            State panoramaItems = SnapshotStateKt.collectAsState(captureViewModel.getPanoramaList(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
            State drafts = SnapshotStateKt.collectAsState(captureViewModel.getDraftList(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
            State memberStatus = SnapshotStateKt.collectAsState(membership.statusFlow(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
            State busy = SnapshotStateKt.collectAsState(captureViewModel.getImporting(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
            State microscopeParams = SnapshotStateKt.collectAsState(captureViewModel.getImageState(), EmptyCoroutineContext.INSTANCE, $composer, 0, 0);

            // Seven remembered MutableStates follow, none of them keyed, so each lives as long as
            // the panel stays in composition; their slots are matched by position, so the order of
            // these blocks must not change.
            Object emptyKey = Composer.Companion.getEmpty();
            Object paramsDialogStored = $composer.rememberedValue();
            if (paramsDialogStored == emptyKey) {
                paramsDialogStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(paramsDialogStored);
            }
            MutableState showParamsDialog = (MutableState) paramsDialogStored;
            Object memberDialogStored = $composer.rememberedValue();
            if (memberDialogStored == emptyKey) {
                memberDialogStored = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(memberDialogStored);
            }
            MutableState showMemberDialog = (MutableState) memberDialogStored;
            Object tabStored = $composer.rememberedValue();
            if (tabStored == emptyKey) {
                tabStored = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(tabStored);
            }
            // selectedTab holds 0 for the capture-group tab and 1 for the project tab; both tab
            // fills and the content branch below read it.
            MutableState selectedTab = (MutableState) tabStored;
            Object openedItemStored = $composer.rememberedValue();
            if (openedItemStored == emptyKey) {
                openedItemStored = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(openedItemStored);
            }
            // openedItem holds the PanoramaItem shown in the pager; null keeps the pager closed.
            MutableState openedItem = (MutableState) openedItemStored;
            Object openedEntryStored = $composer.rememberedValue();
            if (openedEntryStored == emptyKey) {
                openedEntryStored = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(openedEntryStored);
            }
            // openedEntry holds the StackEntry whose dialog is open; null hides that dialog.
            MutableState openedEntry = (MutableState) openedEntryStored;
            Object pendingItemStored = $composer.rememberedValue();
            if (pendingItemStored == emptyKey) {
                pendingItemStored = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(pendingItemStored);
            }
            // pendingItem holds the single PanoramaItem whose dialog is open; it is also reached
            // through the pager's last callback.
            MutableState pendingItem = (MutableState) pendingItemStored;
            Object pendingProjectStored = $composer.rememberedValue();
            if (pendingProjectStored == emptyKey) {
                pendingProjectStored = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(pendingProjectStored);
            }
            // pendingProject holds the Pair behind the project dialog; its element types are
            // checked only where that dialog reads them.
            MutableState pendingProject = (MutableState) pendingProjectStored;

            // Import launcher: its result callback is rebuilt when the view model changes, and
            // rememberLauncherForActivityResult keeps the launcher registered across
            // recompositions.
            CommonUi contract = new CommonUi(0);
            boolean vmChanged = $composer.changed(captureViewModel);
            Object importCallback = $composer.rememberedValue();
            if (vmChanged || importCallback == emptyKey) {
                importCallback = new StateUpdater2(captureViewModel, 24);
                $composer.updateRememberedValue(importCallback);
            }
            ActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) importCallback, $composer, 0);

            // 显微镜参数弹窗
            if (unwrapFlag(showParamsDialog)) {
                // Params dialog: the current ImageState, a save callback rebuilt on view-model
                // change and a dismiss action made once over showParamsDialog are passed to the
                // card section.
                $composer.startReplaceGroup(1188859651);
                ImageState params = (ImageState) microscopeParams.getValue();
                boolean vmChangedParams = $composer.changed(captureViewModel);
                Object saveParams = $composer.rememberedValue();
                if (vmChangedParams || saveParams == emptyKey) {
                    saveParams = new StateUpdater2(captureViewModel, 25);
                    $composer.updateRememberedValue(saveParams);
                }
                Function1 onSaveParams = (Function1) saveParams;
                Object dismissParams = $composer.rememberedValue();
                if (dismissParams == emptyKey) {
                    dismissParams = new FlagAction(showParamsDialog, 0);
                    $composer.updateRememberedValue(dismissParams);
                }
                CalibrationUiKt.CardSection("\u8bbe\u7f6e\u5bfc\u5165/\u62cd\u6444\u663e\u5fae\u955c\u53c2\u6570", params, onSaveParams, (Function0) dismissParams, $composer,
                        3078);
            } else {
                // An empty replace group keeps the endReplaceGroup below balanced; the same key is
                // used for the empty branches of the member dialog.
                $composer.startReplaceGroup(1182892213);
            }
            $composer.endReplaceGroup();

            // 会员弹窗
            if (unwrapBoolean(showMemberDialog)) {
                $composer.startReplaceGroup(1189131738);
                LicenseStatus status = (LicenseStatus) memberStatus.getValue();
                ValidStatus plan;
                // The member dialog needs a ValidStatus status. For any other status the flag may
                // stay true, but nothing is drawn.
                if (status instanceof ValidStatus) {
                    plan = (ValidStatus) status;
                } else {
                    plan = null;
                }
                if (plan != null) {
                    $composer.startReplaceGroup(1189256482);
                    Object dismissMember = $composer.rememberedValue();
                    if (dismissMember == emptyKey) {
                        dismissMember = new FlagAction(showMemberDialog, 1);
                        $composer.updateRememberedValue(dismissMember);
                    }
                    // MembershipCard receives the valid status, the license manager and a dismiss
                    // action made once over showMemberDialog.
                    MembershipScreens.MembershipCard(plan, membership, (Function0) dismissMember, $composer, 384);
                } else {
                    $composer.startReplaceGroup(1182892213);
                }
                // Ends the inner group from whichever plan branch ran; the next endReplaceGroup
                // closes the outer one.
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1182892213);
            }
            $composer.endReplaceGroup();

            // The load effect's block is rebuilt when the view model changes, but LaunchedEffect
            // is keyed on Unit, so it starts once when the panel enters composition and is not
            // relaunched when the block is replaced.
            boolean vmChangedLoad = $composer.changed(captureViewModel);
            Object loadEffect = $composer.rememberedValue();
            if (vmChangedLoad || loadEffect == emptyKey) {
                loadEffect = new SyncListsCoroutine(1, captureViewModel);
                $composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, $composer, 6);

            // 页面主列
            Modifier fullSize = androidx.compose.foundation.layout.c.b();
            // Screen column with applied insets and a solid fixed background; it stays open until
            // after the tab content, so header, parameter bar, tabs and list are all its children.
            Modifier screenModifier = MathUtil.applyInsets(androidx.compose.foundation.a.b(ColorConverter.fromLong(4279111700L), fullSize));
            MeasurePolicy screenPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.start, $composer, 0);
            int screenHash = $composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier screenNode = ComposedModifierKt.materializeModifier($composer, screenModifier);
            // Here the factory comes from NodeHelpers.beginNode and no separate startReusableNode
            // call appears; creation and reuse still follow the inserting test, and setColumn
            // returns the key-hash setter used next.
            Function0 screenFactory = NodeHelpers.beginNode(NodeFactoryHolder.companion, $composer);
            if ($composer.getInserting()) {
                $composer.createNode(screenFactory);
            } else {
                $composer.useNode();
            }
            Function2 screenKeySetter = NodeHelpers.setColumn($composer, screenPolicy, $composer, screenLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), screenHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(screenHash, $composer, screenHash, screenKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), screenNode);

            // 顶栏
            Modifier root = Modifier.Companion;
            // Header row spaced by 6 and centred vertically, holding a weighted title row followed
            // by the button row.
            Modifier headerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(root), 8.0F, 6.0F);
            Bias1D centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = NodeHelpers.spacedRow(6.0F, centerVertically, $composer, 54);
            int headerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerNode = ComposedModifierKt.materializeModifier($composer, headerModifier);
            Function0 headerFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Function2 headerKeySetter = NodeHelpers.setRow($composer, headerPolicy, $composer, headerLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(headerHash, $composer, headerHash, headerKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), headerNode);

            // The title row takes weight 1, so the button row keeps only the width its buttons
            // need.
            Modifier titleModifier = Weights.weight(1.0F);
            MeasurePolicy titlePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, $composer, 48);
            int titleHash = $composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier titleNode = ComposedModifierKt.materializeModifier($composer, titleModifier);
            Function0 titleFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(titleFactory);
            } else {
                $composer.useNode();
            }
            Function2 titleKeySetter = NodeHelpers.setRow($composer, titlePolicy, $composer, titleLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), titleHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(titleHash, $composer, titleHash, titleKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), titleNode);
            // The back action is rebuilt whenever the view model reference changes, like every
            // view-model callback in this panel.
            boolean vmChangedBack = $composer.changed(captureViewModel);
            Object iconAction = $composer.rememberedValue();
            if (vmChangedBack || iconAction == emptyKey) {
                iconAction = new StackingActionHandler(captureViewModel, 24);
                $composer.updateRememberedValue(iconAction);
            }
            CommonUi.iconButton((Function0) iconAction, null, false, null, GalleryContent.backIcon, $composer, 196608, 30);
            int tokenId = ColorTokens.tokenId;
            long titleColor = MemberEmitter.textPrimary();
            long titleSize = TextUnitKt.getSp(16);
            FontWeight normalWeight = FontWeight.Normal;
            TextView.text("\u663e\u5fae\u56fe\u5e93", null, titleColor, titleSize, LayoutHelpers.weightBold(), 0L, 0L, 2, false, 1, 0, null, $composer, 200070, 3120,
                    120786);

            // 会员角标
            if ((LicenseStatus) memberStatus.getValue() instanceof ValidStatus) {
                // The member badge appears only for a ValidStatus, the same type the member dialog
                // needs; its modifier chain carries FlagAction(showMemberDialog, 2), made once.
                $composer.startReplaceGroup(-1166050911);
                LayoutUnits.spacer($composer, androidx.compose.foundation.layout.c.n(6.0F));
                Modifier memberShape = LayoutHelpers.clip(root, CornerRadiusFactory.cornerRadius(10.0F));
                Modifier memberBackground = androidx.compose.foundation.a.b(ColorConverter.fromLong(4280494390L), memberShape);
                long memberAccent = PhotoGalleryScreens.HIGHLIGHT_COLOR;
                Modifier memberBorder = MemberEmitter.border(memberBackground, 1.0F, ColorTokens.copy(0.65F, memberAccent), CornerRadiusFactory.cornerRadius(10.0F));
                Object openMember = $composer.rememberedValue();
                if (openMember == emptyKey) {
                    openMember = new FlagAction(showMemberDialog, 2);
                    $composer.updateRememberedValue(openMember);
                }
                Modifier memberModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(memberBorder, false, null,
                        (Function0) openMember, 7), 7.0F, 3.0F);
                // The badge is a box wrapping a row of icon and text spaced by 3; both nodes close
                // at the two endNode calls after the text.
                MeasurePolicy memberPolicy = BoxLayout.measurePolicy(topStart, false);
                int memberHash = $composer.getCompoundKeyHash();
                CompositionLocalMap memberLocals = $composer.getCurrentCompositionLocalMap();
                Modifier memberNode = ComposedModifierKt.materializeModifier($composer, memberModifier);
                Function0 memberFactory = ComposeNodeFactory.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(memberFactory);
                } else {
                    $composer.useNode();
                }
                Function2 memberKeySetter = NodeHelpers.setBox($composer, memberPolicy, $composer, memberLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), memberHash)) {
                    ComposeNodeSetter.updateCompositeKeyHash(memberHash, $composer, memberHash, memberKeySetter);
                }
                NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), memberNode);
                MeasurePolicy memberRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(3.0F), centerVertically, $composer, 54);
                int memberRowHash = $composer.getCompoundKeyHash();
                CompositionLocalMap memberRowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier memberRowNode = ComposedModifierKt.materializeModifier($composer, root);
                Function0 memberRowFactory = ComposeNodeFactory.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(memberRowFactory);
                } else {
                    $composer.useNode();
                }
                Function2 memberRowKeySetter = NodeHelpers.setRow($composer, memberRowPolicy, $composer, memberRowLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), memberRowHash)) {
                    ComposeNodeSetter.updateCompositeKeyHash(memberRowHash, $composer, memberRowHash, memberRowKeySetter);
                }
                NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), memberRowNode);
                IconComposables.icon(GridHelpers.memberIcon(), "\u4f1a\u5458\u4e2d\u5fc3", androidx.compose.foundation.layout.c.k(root, 13.0F), memberAccent, $composer,
                        3504, 0);
                TextView.text("\u4f1a\u5458", null, memberAccent, TextUnitKt.getSp(10), LayoutHelpers.weightBold(), 0L, 0L, 0, false, 1, 0, null, $composer, 200070, 3456,
                        118738);
                $composer.endNode();
                $composer.endNode();
            } else {
                $composer.startReplaceGroup(-1173955849);
            }
            // Ends the badge replace group in either branch; the endNode that follows closes the
            // title row.
            $composer.endReplaceGroup();
            $composer.endNode();

            // 顶栏按钮
            SpacedArrangement buttonSpacing = new SpacedArrangement(6.0F);
            // Button row spaced by 6: the new-panorama button first, then the import button.
            Bias1D top = Alignments.top;
            MeasurePolicy buttonsPolicy = RowLayout.measurePolicy(buttonSpacing, top, $composer, 6);
            int buttonsHash = $composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonsNode = ComposedModifierKt.materializeModifier($composer, root);
            Function0 buttonsFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(buttonsFactory);
            } else {
                $composer.useNode();
            }
            Function2 buttonsKeySetter = NodeHelpers.setRow($composer, buttonsPolicy, $composer, buttonsLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), buttonsHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(buttonsHash, $composer, buttonsHash, buttonsKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), buttonsNode);
            ContentPadding defaultPadding = ButtonStyleData.contentPadding;
            long firstButtonColor = ColorConverter.fromLong(4280823096L);
            long highlight = PhotoGalleryScreens.HIGHLIGHT_COLOR;
            // First button: a fixed fill with accent content, rounding 18 and a height argument of
            // 34; its action is rebuilt when the view model changes.
            ButtonColors firstColors = ButtonStyleData.colors(firstButtonColor, highlight, $composer);
            CornerRadius firstShape = CornerRadiusFactory.cornerRadius(18.0F);
            ContentPadding firstPadding = new ContentPadding(10.0F, 0.0F);
            Modifier firstModifier = androidx.compose.foundation.layout.c.e(root, 34.0F);
            boolean vmChangedFirst = $composer.changed(captureViewModel);
            Object firstAction = $composer.rememberedValue();
            if (vmChangedFirst || firstAction == emptyKey) {
                firstAction = new StackingActionHandler(captureViewModel, 25);
                $composer.updateRememberedValue(firstAction);
            }
            CommonUi.button((Function0) firstAction, firstModifier, false, firstShape, firstColors, null, null, firstPadding, GalleryContent.newPanoramaLabel, $composer, 817889328, 356);
            // Import is disabled while busy is true; the value is unboxed, so the importing flow
            // must not hold null.
            boolean importEnabled = !(Boolean) busy.getValue();
            ButtonColors importColors = ButtonStyleData.colors(highlight, MemberEmitter.textOnAccent(), $composer);
            CornerRadius importShape = CornerRadiusFactory.cornerRadius(18.0F);
            ContentPadding importPadding = new ContentPadding(10.0F, 0.0F);
            Modifier importModifier = androidx.compose.foundation.layout.c.e(root, 34.0F);
            // The import action wraps the launcher and is rebuilt when the launcher instance
            // changes.
            boolean launcherChanged = $composer.changed(launcher);
            Object importAction = $composer.rememberedValue();
            if (launcherChanged || importAction == emptyKey) {
                importAction = new ImportPickerAction(launcher, 2);
                $composer.updateRememberedValue(importAction);
            }
            Function0 onImport = (Function0) importAction;
            // The button content receives the busy State itself cast to MutableState, so it reads
            // the current value whenever it draws; the cast requires that runtime type.
            ComposableLambda importContent = ComposableLambdaKt.rememberComposableLambda(-957391575, true, new ComposableSlots((MutableState) busy, 7), $composer, 54);
            CommonUi.button(onImport, importModifier, importEnabled, importShape, importColors, null, null, importPadding, importContent, $composer, 817889328, 352);
            // Closes the button row, then the header row.
            $composer.endNode();
            $composer.endNode();

            // 默认显微镜参数栏
            Modifier paramsBarShape = LayoutHelpers.clip(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(root), 14.0F,
                    4.0F), CornerRadiusFactory.cornerRadius(10.0F));
            // Parameter bar: its modifier chain carries FlagAction(showParamsDialog, 4), made
            // once; the label takes weight 1 and the chip sits at the far end through
            // SPACE_BETWEEN.
            Modifier paramsBarBackground = androidx.compose.foundation.a.b(ColorConverter.fromLong(4279704097L), paramsBarShape);
            Object openParams = $composer.rememberedValue();
            if (openParams == emptyKey) {
                openParams = new FlagAction(showParamsDialog, 4);
                $composer.updateRememberedValue(openParams);
            }
            Modifier paramsBarModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(paramsBarBackground, false, null,
                    (Function0) openParams, 7), 10.0F, 7.0F);
            MeasurePolicy paramsBarPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, $composer, 54);
            int paramsBarHash = $composer.getCompoundKeyHash();
            CompositionLocalMap paramsBarLocals = $composer.getCurrentCompositionLocalMap();
            Modifier paramsBarNode = ComposedModifierKt.materializeModifier($composer, paramsBarModifier);
            Function0 paramsBarFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(paramsBarFactory);
            } else {
                $composer.useNode();
            }
            Function2 paramsBarKeySetter = NodeHelpers.setRow($composer, paramsBarPolicy, $composer, paramsBarLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), paramsBarHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(paramsBarHash, $composer, paramsBarHash, paramsBarKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), paramsBarNode);
            long paramsLabelColor = ColorConverter.fromLong(4289771202L);
            long paramsLabelSize = TextUnitKt.getSp(11);
            TextView.text("\u5f53\u524d\u9ed8\u8ba4\u663e\u5fae\u955c\u53c2\u6570\uff08\u5bfc\u5165\u7ec4\u81ea\u52a8\u8bb0\u5f55\uff09:",
                    Weights.weight(1.0F), paramsLabelColor, paramsLabelSize, null, 0L, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131056);
            Modifier paramsChipShape = LayoutHelpers.clip(root, CornerRadiusFactory.cornerRadius(8.0F));
            Modifier paramsChipModifier = androidx.compose.foundation.layout.a.j(MemberEmitter.border(androidx.compose.foundation.a.b(ColorTokens.copy(0.2F, highlight),
                    paramsChipShape), 1.0F, ColorTokens.copy(0.7F, highlight), CornerRadiusFactory.cornerRadius(8.0F)), 8.0F, 3.0F);
            MeasurePolicy paramsChipPolicy = BoxLayout.measurePolicy(topStart, false);
            int paramsChipHash = $composer.getCompoundKeyHash();
            CompositionLocalMap paramsChipLocals = $composer.getCurrentCompositionLocalMap();
            Modifier paramsChipNode = ComposedModifierKt.materializeModifier($composer, paramsChipModifier);
            Function0 paramsChipFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(paramsChipFactory);
            } else {
                $composer.useNode();
            }
            Function2 paramsChipKeySetter = NodeHelpers.setBox($composer, paramsChipPolicy, $composer, paramsChipLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), paramsChipHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(paramsChipHash, $composer, paramsChipHash, paramsChipKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), paramsChipNode);
            // The chip text is ScaleFormatter's description of the current ImageState, so it
            // follows each emission of the image-state flow.
            TextView.text(ScaleFormatter.describe((ImageState) microscopeParams.getValue()), null, highlight, TextUnitKt.getSp(11), LayoutHelpers.weightBold(), 0L, 0L, 0, false, 1, 0, null, $composer, 200064,
                    3456, 118738);
            // Closes the chip box, then the parameter bar row.
            $composer.endNode();
            $composer.endNode();

            // 标签页
            Modifier tabsModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(root), 14.0F, 4.0F);
            // Tab row spaced by 8; both tabs take weight 1, so they split the width equally.
            MeasurePolicy tabsPolicy = NodeHelpers.spacedRow(8.0F, top, $composer, 6);
            int tabsHash = $composer.getCompoundKeyHash();
            CompositionLocalMap tabsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier tabsNode = ComposedModifierKt.materializeModifier($composer, tabsModifier);
            Function0 tabsFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(tabsFactory);
            } else {
                $composer.useNode();
            }
            Function2 tabsKeySetter = NodeHelpers.setRow($composer, tabsPolicy, $composer, tabsLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), tabsHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(tabsHash, $composer, tabsHash, tabsKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), tabsNode);
            Modifier captureTabShape = LayoutHelpers.clip(Weights.weight(1.0F), CornerRadiusFactory.cornerRadius(8.0F));
            // The capture tab gets the accent fill when selectedTab is 0; its action is a
            // StateUpdater over selectedTab, made once.
            Modifier captureTabBackground = androidx.compose.foundation.a.b(unwrapInt(selectedTab) == 0 ? highlight : ColorConverter.fromLong(4280098856L), captureTabShape);
            Object selectCapture = $composer.rememberedValue();
            if (selectCapture == emptyKey) {
                selectCapture = new StateUpdater(selectedTab, 28);
                $composer.updateRememberedValue(selectCapture);
            }
            Modifier captureTabModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(captureTabBackground, false, null,
                    (Function0) selectCapture, 7), 0.0F, 7.0F, 1);
            MeasurePolicy captureTabPolicy = BoxLayout.measurePolicy(center, false);
            int captureTabHash = $composer.getCompoundKeyHash();
            CompositionLocalMap captureTabLocals = $composer.getCurrentCompositionLocalMap();
            Modifier captureTabNode = ComposedModifierKt.materializeModifier($composer, captureTabModifier);
            Function0 captureTabFactory = ComposeNodeFactory.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(captureTabFactory);
            } else {
                $composer.useNode();
            }
            Function2 captureTabKeySetter = NodeHelpers.setBox($composer, captureTabPolicy, $composer, captureTabLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), captureTabHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(captureTabHash, $composer, captureTabHash, captureTabKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), captureTabNode);
            // The label shows the size of the latest capture-group list; its colour and weight
            // change with the selection.
            TextView.text(TextFormat.concat("\u62cd\u6444\u7ec4 (", ((List) captureGroups.getValue()).size(), ")"), null,
                    unwrapInt(selectedTab) == 0 ? MemberEmitter.textOnAccent() : MemberEmitter.textPrimary(), TextUnitKt.getSp(12),
                    unwrapInt(selectedTab) == 0 ? LayoutHelpers.weightBold() : LayoutHelpers.weightNormal(), 0L, 0L, 0, false, 0, 0,
                    null, $composer, 3072, 0, 131026);
            // Closes the capture tab box; the project tab is added next in the same row.
            $composer.endNode();

            // 按分组归并全景图片
            boolean itemsChanged = $composer.changed(unwrapList(panoramaItems));
            Object groupedStored = $composer.rememberedValue();
            if (itemsChanged || groupedStored == emptyKey) {
                Iterable allItems = unwrapList(panoramaItems);
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : allItems) {
                    String groupId = ((PanoramaItem) item).folder;
                    Object members = groups.get(groupId);
                    if (members == null) {
                        members = new ArrayList<>();
                        groups.put(groupId, members);
                    }
                    ((List) members).add(item);
                }
                groupedStored = CollectionsKt.toList((Iterable) groups.values());
                $composer.updateRememberedValue(groupedStored);
            }
            int groupCount = ((List) groupedStored).size();
            // The project count adds drafts to folder groups, e.g. 2 groups and 3 drafts show 5.
            int projectCount = ((List) drafts.getValue()).size() + groupCount;
            Modifier projectsTabShape = LayoutHelpers.clip(Weights.weight(1.0F), CornerRadiusFactory.cornerRadius(8.0F));
            int currentTab = unwrapInt(selectedTab);
            long projectsTabColor = PhotoGalleryScreens.HIGHLIGHT_COLOR;
            // The project tab gets the accent fill when selectedTab is 1; its action is FlagAction
            // over selectedTab with code 3, made once.
            Modifier projectsTabBackground = androidx.compose.foundation.a.b(currentTab == 1 ? projectsTabColor : ColorConverter.fromLong(4280098856L), projectsTabShape);
            Object selectProjects = $composer.rememberedValue();
            if (selectProjects == emptyKey) {
                selectProjects = new FlagAction(selectedTab, 3);
                $composer.updateRememberedValue(selectProjects);
            }
            Modifier projectsTabModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(projectsTabBackground, false, null,
                    (Function0) selectProjects, 7), 0.0F, 7.0F, 1);
            MeasurePolicy projectsTabPolicy = BoxLayout.measurePolicy(center, false);
            int projectsTabHash = $composer.getCompoundKeyHash();
            CompositionLocalMap projectsTabLocals = $composer.getCurrentCompositionLocalMap();
            Modifier projectsTabNode = ComposedModifierKt.materializeModifier($composer, projectsTabModifier);
            // This node is started through beginNode, like the screen column and unlike the
            // capture tab beside it.
            Function0 projectsTabFactory = NodeHelpers.beginNode(NodeFactoryHolder.companion, $composer);
            if ($composer.getInserting()) {
                $composer.createNode(projectsTabFactory);
            } else {
                $composer.useNode();
            }
            Function2 projectsTabKeySetter = NodeHelpers.setBox($composer, projectsTabPolicy, $composer, projectsTabLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), projectsTabHash)) {
                ComposeNodeSetter.updateCompositeKeyHash(projectsTabHash, $composer, projectsTabHash, projectsTabKeySetter);
            }
            NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), projectsTabNode);
            String projectsLabel = "\u5168\u666f\u9879\u76ee (" + projectCount + ")";
            long projectsTextColor;
            // Text colour and weight repeat the selectedTab == 1 test used for the fill.
            if (unwrapInt(selectedTab) == 1) {
                int tabTokenId = ColorTokens.tokenId;
                projectsTextColor = MemberEmitter.textOnAccent();
            } else {
                int tabTokenId = ColorTokens.tokenId;
                projectsTextColor = MemberEmitter.textPrimary();
            }
            long projectsTextSize = TextUnitKt.getSp(12);
            FontWeight projectsWeight;
            if (unwrapInt(selectedTab) == 1) {
                FontWeight tabWeight = FontWeight.Normal;
                projectsWeight = LayoutHelpers.weightBold();
            } else {
                FontWeight tabWeight = FontWeight.Normal;
                projectsWeight = LayoutHelpers.weightNormal();
            }
            TextView.text(projectsLabel, null, projectsTextColor, projectsTextSize, projectsWeight, 0L, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131026);
            // Closes the project tab box, then the tab row.
            $composer.endNode();
            $composer.endNode();

            // Content area: the project branch for selectedTab 1, otherwise the capture branches;
            // any other value, e.g. 2, also falls into the capture branches.
            if (unwrapInt(selectedTab) == 1) {
                // 全景项目
                $composer.startReplaceGroup(-2082449811);
                // Same grouping as in the tab row but in its own positional slot; the earlier
                // result is not reused, so both are recomputed when the item list changes.
                boolean itemsChanged2 = $composer.changed(unwrapList(panoramaItems));
                Object groupedStored2 = $composer.rememberedValue();
                if (itemsChanged2 || groupedStored2 == emptyKey) {
                    Iterable allItems = unwrapList(panoramaItems);
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object item : allItems) {
                        String groupId = ((PanoramaItem) item).folder;
                        Object members = groups.get(groupId);
                        if (members == null) {
                            members = new ArrayList<>();
                            groups.put(groupId, members);
                        }
                        ((List) members).add(item);
                    }
                    groupedStored2 = CollectionsKt.toList((Iterable) groups.values());
                    $composer.updateRememberedValue(groupedStored2);
                }
                List groupedProjects = (List) groupedStored2;
                // The empty state needs both no folder groups and no drafts; a single draft is
                // enough to show the grid.
                if (groupedProjects.isEmpty() && ((List) drafts.getValue()).isEmpty()) {
                    $composer.startReplaceGroup(-2082348503);
                    // Empty column with a padding argument of 32, centred both ways, holding a
                    // title, a spacer of 8 and a hint text.
                    Modifier emptyModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(), 32.0F);
                    MeasurePolicy emptyPolicy = ColumnLayout.measurePolicy(centerArrangement, centerHorizontally, $composer, 54);
                    int emptyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap emptyLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier emptyNode = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                    Function0 emptyFactory = NodeHelpers.beginNode(NodeFactoryHolder.companion, $composer);
                    if ($composer.getInserting()) {
                        $composer.createNode(emptyFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 emptyKeySetter = NodeHelpers.setColumn($composer, emptyPolicy, $composer, emptyLocals);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), emptyHash)) {
                        ComposeNodeSetter.updateCompositeKeyHash(emptyHash, $composer, emptyHash, emptyKeySetter);
                    }
                    NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), emptyNode);
                    int emptyTokenId = ColorTokens.tokenId;
                    long emptyTitleColor = MemberEmitter.textPrimary();
                    long emptyTitleSize = TextUnitKt.getSp(15);
                    FontWeight emptyWeight = FontWeight.Normal;
                    TextView.text("\u6682\u65e0\u5168\u666f\u9879\u76ee", null, emptyTitleColor, emptyTitleSize, LayoutHelpers.weightMedium(), 0L, 0L, 0, false, 0, 0, null,
                            $composer, 200070, 0, 131026);
                    LayoutUnits.spacer($composer, androidx.compose.foundation.layout.c.e(root, 8.0F));
                    TextView.text("\u70b9\u51fb\u53f3\u4e0a\u89d2\u300c\u5168\u666f\u62fc\u63a5\u300d\u5373\u53ef\u65b0\u5efa\u5168\u666f\u9879\u76ee\uff1b\u672a\u4fdd\u5b58\u7684\u8349\u7a3f\u4e0e\u5df2\u4fdd\u5b58\u7684\u6210\u54c1\u90fd\u4f1a\u81ea\u52a8\u96c6\u4e2d\u5c55\u793a\u5728\u8fd9\u91cc\u3002",
                            null, MemberEmitter.textSecondary(), TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
                    // Closes the empty column; its replace group ends right after.
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-2081581377);
                    // Short date format, remembered once with the locale in effect at first
                    // composition; a later locale change is not picked up by this instance.
                    Object formatStored = $composer.rememberedValue();
                    if (formatStored == emptyKey) {
                        formatStored = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                        $composer.updateRememberedValue(formatStored);
                    }
                    SimpleDateFormat format = (SimpleDateFormat) formatStored;
                    List draftList = (List) drafts.getValue();
                    boolean groupsChanged = $composer.changed(groupedProjects);
                    // Both changed calls run every pass; entries are rebuilt when either the draft
                    // list or the grouped list differs.
                    boolean entriesChanged = $composer.changed(draftList) | groupsChanged;
                    Object entriesStored = $composer.rememberedValue();
                    if (entriesChanged || entriesStored == emptyKey) {
                        // 已保存的项目与草稿合并后排序
                        ArrayList projectEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedProjects, 10));
                        // Each folder group becomes (first item, member count, first item's date),
                        // so its first member decides both the item shown and the sort date, e.g.
                        // a group of 3 gives (item, 3, item.date).
                        for (List members : (List<List>) groupedProjects) {
                            PanoramaItem firstItem = (PanoramaItem) CollectionsKt.first(members);
                            projectEntries.add(new Triple(firstItem, Integer.valueOf(members.size()), Long.valueOf(firstItem.date)));
                        }
                        Iterable draftValues = (List) drafts.getValue();
                        ArrayList draftEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(draftValues, 10));
                        for (PanoramaProject draft : (Iterable<PanoramaProject>) draftValues) {
                            // Each draft becomes a synthetic PanoramaItem built from its first URI
                            // string, file name and update time with a count of zero;
                            // CollectionsKt.first throws NoSuchElementException when a draft has
                            // no URIs.
                            Uri draftUri = Objects.requireNonNull(Uri.parse((String) CollectionsKt.first(draft.uris)));
                            String draftId = draft.fileName;
                            PanoramaItem draftItem = new PanoramaItem(draftUri, draftId, draft.updatedAt, draftId, "\u8349\u7a3f");
                            draftEntries.add(new Triple(draftItem, zero, Long.valueOf(draft.updatedAt)));
                        }
                        // Saved projects come first and drafts after in the combined list before
                        // sorting; sortedWith is stable, so entries that Mapper(12) ranks equal
                        // keep that order.
                        entriesStored = CollectionsKt.sortedWith(CollectionsKt.plus(projectEntries, draftEntries), new Mapper(12));
                        $composer.updateRememberedValue(entriesStored);
                    }
                    List entries = (List) entriesStored;
                    // Grid with padding 12 and 6 and spacing 10 both ways; its content lambda is
                    // rebuilt when entries, the view model or the format change, and it also
                    // receives openedItem and pendingProject.
                    GridColumns columns = new GridColumns();
                    ContentPadding gridPadding = new ContentPadding(12.0F, 6.0F);
                    SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F);
                    SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F);
                    Modifier gridModifier = androidx.compose.foundation.layout.c.b();
                    boolean gridChanged = $composer.changed(entries) | $composer.changed(captureViewModel) | $composer.changed(format);
                    Object gridContent = $composer.rememberedValue();
                    if (gridChanged || gridContent == emptyKey) {
                        gridContent = new ToolStateLambda(entries, format, captureViewModel, openedItem, pendingProject, 5);
                        $composer.updateRememberedValue(gridContent);
                    }
                    GridHelpers.lazyGrid(columns, gridModifier, null, gridPadding, horizontalSpacing, verticalSpacing, null, false, (Function1) gridContent, $composer, 1772592);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else if (((List) captureGroups.getValue()).isEmpty()) {
                // 拍摄组为空
                $composer.startReplaceGroup(-2078576547);
                // Capture empty screen: title, hint and an import button that reuses the accent
                // colour read earlier as projectsTabColor and is disabled while busy.
                Modifier emptyModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(), 32.0F);
                MeasurePolicy emptyPolicy = ColumnLayout.measurePolicy(centerArrangement, centerHorizontally, $composer, 54);
                int emptyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = $composer.getCurrentCompositionLocalMap();
                Modifier emptyNode = ComposedModifierKt.materializeModifier($composer, emptyModifier);
                Function0 emptyFactory = ComposeNodeFactory.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(emptyFactory);
                } else {
                    $composer.useNode();
                }
                Function2 emptyKeySetter = NodeHelpers.setColumn($composer, emptyPolicy, $composer, emptyLocals);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), emptyHash)) {
                    ComposeNodeSetter.updateCompositeKeyHash(emptyHash, $composer, emptyHash, emptyKeySetter);
                }
                NodeUpdater.set($composer, ComposeNodeFactory.getSetModifier(), emptyNode);
                TextView.text("\u6682\u65e0\u62cd\u6444\u8bb0\u5f55", null, MemberEmitter.textPrimary(), TextUnitKt.getSp(15), LayoutHelpers.weightMedium(), 0L, 0L, 0, false, 0, 0,
                        null, $composer, 200070, 0, 131026);
                LayoutUnits.spacer($composer, androidx.compose.foundation.layout.c.e(root, 8.0F));
                TextView.text("\u4f60\u53ef\u4ee5\u8fd4\u56de\u76f8\u673a\u62cd\u6444\uff08\u5355\u5f20\u5373\u53ef\u8fdb\u5165\u5de5\u4f5c\u53f0\u6d4b\u91cf/\u52a0\u6807\u5c3a\uff0c\u591a\u5f20\u53ef\u666f\u6df1\u5408\u6210\uff09\uff0c\u6216\u4ece\u76f8\u518c\u5bfc\u5165\u5355\u5f20/\u591a\u5f20\u56fe\u7247\u5904\u7406\u3002",
                        null, MemberEmitter.textSecondary(), TextUnitKt.getSp(12), null, 0L, 0L, 0, false, 0, 0, null, $composer, 3462, 0, 131058);
                LayoutUnits.spacer($composer, androidx.compose.foundation.layout.c.e(root, 18.0F));
                boolean emptyImportEnabled = !(Boolean) busy.getValue();
                ContentPadding emptyDefaultPadding = ButtonStyleData.contentPadding;
                ButtonColors emptyColors = ButtonStyleData.colors(projectsTabColor, MemberEmitter.textOnAccent(), $composer);
                CornerRadius emptyShape = CornerRadiusFactory.cornerRadius(12.0F);
                boolean emptyLauncherChanged = $composer.changed(launcher);
                Object emptyImportAction = $composer.rememberedValue();
                if (emptyLauncherChanged || emptyImportAction == emptyKey) {
                    // A second import action over the same launcher, kept in its own slot with
                    // code 3.
                    emptyImportAction = new ImportPickerAction(launcher, 3);
                    $composer.updateRememberedValue(emptyImportAction);
                }
                CommonUi.button((Function0) emptyImportAction, null, emptyImportEnabled, emptyShape, emptyColors, null, null, null, GalleryContent.importLabel, $composer, 805306368, 482);
                // Closes the empty column; its replace group ends next.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // 拍摄组列表
                $composer.startReplaceGroup(-2077040962);
                // Long date format for the capture list, remembered once like the project format.
                Object formatStored = $composer.rememberedValue();
                if (formatStored == emptyKey) {
                    formatStored = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    $composer.updateRememberedValue(formatStored);
                }
                SimpleDateFormat format = (SimpleDateFormat) formatStored;
                Modifier listModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b(), 12.0F, 6.0F);
                SpacedArrangement listSpacing = new SpacedArrangement(10.0F);
                // The State objects are compared here, not their values, so the list lambda is not
                // rebuilt on each emission; it gets the States and reads them as it draws. The
                // casts to MutableState require that runtime type.
                boolean listChanged = $composer.changed(captureGroups) | $composer.changed(microscopeParams) | $composer.changed(captureViewModel) | $composer.changed(format);
                Object listContent = $composer.rememberedValue();
                if (listChanged || listContent == emptyKey) {
                    listContent = new ToolStateLambda((MutableState) captureGroups, captureViewModel, (MutableState) microscopeParams, format, openedEntry, 6);
                    $composer.updateRememberedValue(listContent);
                }
                ComposeNodeSetter.lazyColumn(listModifier, null, null, listSpacing, null, null, false, (Function1) listContent, $composer, 24582);
                $composer.endReplaceGroup();
            }
            // Closes the screen column; the pager and the dialogs below are emitted after it.
            $composer.endNode();

            // 打开的全景图片：在同组图片中翻页浏览
            PanoramaItem openedValue = unwrapPhotoItem(openedItem);
            // The pager opens when openedItem holds a PanoramaItem.
            if (openedValue != null) {
                $composer.startReplaceGroup(1208455123);
                // Pages are the items sharing the opened item's folder, in list order, e.g. items
                // [A1, B1, A2] with A2 open give [A1, A2].
                Iterable allItems = unwrapList(panoramaItems);
                ArrayList sameGroup = new ArrayList<>();
                List pagerItems = sameGroup;
                for (Object item : allItems) {
                    if (Intrinsics.areEqual(((PanoramaItem) item).folder, openedValue.folder)) {
                        sameGroup.add(item);
                    }
                }
                // When no item shares the folder, e.g. the opened item is no longer in the list,
                // every item becomes a page.
                if (sameGroup.isEmpty()) {
                    pagerItems = unwrapList(panoramaItems);
                }
                // Linear search by URI: it stops at the first match, e.g. [A1, A2] with A2 open
                // yields 1, and yields -1 when it reaches the end without one.
                Iterator iterator = pagerItems.iterator();
                int openedIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        openedIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((PanoramaItem) iterator.next()).uri, openedValue.uri)) {
                        break;
                    }
                    openedIndex++;
                }
                // -1 becomes 0, so a missing URI opens the first page; renderPhotoPager clamps the
                // upper bound itself.
                int startIndex = RangesKt.coerceAtLeast(openedIndex, 0);
                // Close action made once over openedItem.
                Object closePager = $composer.rememberedValue();
                if (closePager == emptyKey) {
                    closePager = new FlagAction(openedItem, 9);
                    $composer.updateRememberedValue(closePager);
                }
                Function0 onClosePager = (Function0) closePager;
                boolean vmChangedPage = $composer.changed(captureViewModel);
                Object pageCallback = $composer.rememberedValue();
                if (vmChangedPage || pageCallback == emptyKey) {
                    pageCallback = new StateUpdater2(captureViewModel, 26);
                    $composer.updateRememberedValue(pageCallback);
                }
                Function1 onPagerPage = (Function1) pageCallback;
                // The item callback gets both the view model and openedItem and is rebuilt on
                // view-model change.
                boolean vmChangedItem = $composer.changed(captureViewModel);
                Object itemCallback = $composer.rememberedValue();
                if (vmChangedItem || itemCallback == emptyKey) {
                    itemCallback = new ItemCallback(captureViewModel, openedItem, 1);
                    $composer.updateRememberedValue(itemCallback);
                }
                Function1 onPagerItem = (Function1) itemCallback;
                // StateCallback over pendingItem, made once and passed as the pager's onEditPhoto
                // argument.
                Object pendingCallback = $composer.rememberedValue();
                if (pendingCallback == emptyKey) {
                    pendingCallback = new StateCallback(pendingItem, 21);
                    $composer.updateRememberedValue(pendingCallback);
                }
                renderPhotoPager(pagerItems, startIndex, onClosePager, onPagerPage, onPagerItem, (Function1) pendingCallback, $composer, 196992);
                $composer.endReplaceGroup();
            } else {
                // Empty group for the closed pager; its key differs by one from the open branch,
                // so the two never share slots.
                $composer.startReplaceGroup(1208455122);
                $composer.endReplaceGroup();
            }

            // 拍摄组弹窗
            StackEntry entry = unwrapAlbumItem(openedEntry);
            // The entry dialog shows while openedEntry is non-null; both branches use neighbouring
            // keys.
            if (entry == null) {
                $composer.startReplaceGroup(1209196022);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1209196023);
                long dialogColor = ColorConverter.fromLong(4279901734L);
                Object dismissEntry = $composer.rememberedValue();
                if (dismissEntry == emptyKey) {
                    dismissEntry = new StateUpdater(openedEntry, 26);
                    $composer.updateRememberedValue(dismissEntry);
                }
                // alertDialog gets a dismiss action made once over openedEntry, three remembered
                // lambdas (EntryContent with the view model and entry, SwitchLambdaButtons over
                // openedEntry, and an AlbumCardUpdate built from the entry) and
                // GalleryContent.groupDialogTitle.
                ColorConverter.alertDialog((Function0) dismissEntry, ComposableLambdaKt.rememberComposableLambda(762563563, true, new EntryContent(captureViewModel, entry, openedEntry, 3), $composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(885845229, true, new SwitchLambdaButtons(openedEntry, 4), $composer, 54), GalleryContent.groupDialogTitle, ComposableLambdaKt.rememberComposableLambda(-1076715920, true, new AlbumCardUpdate(entry), $composer, 54), null, dialogColor, 0L,
                        0L, 0L, null, $composer, 102435894, 16020);
                $composer.endReplaceGroup();
            }

            // 全景项目弹窗
            Pair project = unwrapFolderItem(pendingProject);
            // Project dialog, shown while pendingProject holds a pair. Its first value must be a
            // PanoramaItem and its second a Number.
            if (project == null) {
                $composer.startReplaceGroup(1210356600);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1210356601);
                // A second value that is not a Number throws ClassCastException, and a null second
                // value throws NullPointerException on intValue.
                PanoramaItem projectItem = (PanoramaItem) project.getFirst();
                int projectOutputs = ((Number) project.getSecond()).intValue();
                long dialogColor = ColorConverter.fromLong(4279901734L);
                Object dismissProject = $composer.rememberedValue();
                if (dismissProject == emptyKey) {
                    dismissProject = new StateUpdater(pendingProject, 27);
                    $composer.updateRememberedValue(dismissProject);
                }
                // ItemConfirmContent gets the item, openedItem and pendingProject; the two
                // CountText lambdas, codes 0 and 1, both receive the output count.
                ColorConverter.alertDialog((Function0) dismissProject, ComposableLambdaKt.rememberComposableLambda(-1892498408, true, new ItemConfirmContent(captureViewModel, projectItem, openedItem, pendingProject, 1), $composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-134871270, true, new SwitchLambdaButtons(pendingProject, 5), $composer, 54), ComposableLambdaKt.rememberComposableLambda(1622755868, true, new CountText(projectOutputs, 0), $composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(354085789, true, new CountText(projectOutputs, 1), $composer, 54), null, dialogColor, 0L, 0L, 0L, null, $composer, 102435894, 16020);
                $composer.endReplaceGroup();
            }

            // 单张全景图片弹窗
            PanoramaItem pending = unwrapSelectedItem(pendingItem);
            // The single-item dialog shows while pendingItem is non-null.
            if (pending == null) {
                $composer.startReplaceGroup(1211987169);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1211987170);
                long dialogColor = ColorConverter.fromLong(4279901734L);
                Object dismissPending = $composer.rememberedValue();
                if (dismissPending == emptyKey) {
                    dismissPending = new StateUpdater(pendingItem, 29);
                    $composer.updateRememberedValue(dismissPending);
                }
                // Confirm content gets the item, openedItem and pendingItem; the ItemText lambda
                // gets the item only.
                ColorConverter.alertDialog((Function0) dismissPending, ComposableLambdaKt.rememberComposableLambda(-1817044970, true, new ItemConfirmContent(captureViewModel, pending, openedItem, pendingItem, 2), $composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(2004686676, true, new SwitchLambdaButtons(pendingItem, 6), $composer, 54), GalleryContent.panoramaDialogTitle, ComposableLambdaKt.rememberComposableLambda(1294833201, true, new ItemText(pending, 1), $composer, 54), null,
                        dialogColor, 0L, 0L, 0L, null, $composer, 102435894, 16020);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endResult = $composer.endRestartGroup();
        if (endResult != null) {
            // ScreenUpdate with code 12 lets the runtime rerun the panel with the same view model.
            endResult.updateScope(new ScreenUpdate(captureViewModel, $changed, 12));
        }
    }

    // ── 辅助 ──────────────────────────────────────────────────────────────────
    public static final List unwrapList(State $this$unwrap) {
        // Casts the held value; a value of another type throws ClassCastException at the call.
        return (List) $this$unwrap.getValue();
    }

    public static final boolean unwrapBoolean(State $this$unwrap) {
        // Unboxes the held value, so a null throws NullPointerException; unwrapFlag does exactly
        // the same.
        return (Boolean) $this$unwrap.getValue();
    }

    public static final int unwrapInt(State $this$unwrap) {
        // Accepts any Number and converts it with intValue, e.g. a Long 1 reads as 1.
        return ((Number) $this$unwrap.getValue()).intValue();
    }

    public static final PanoramaItem unwrapPhotoItem(State $this$unwrap) {
        // Same cast as unwrapSelectedItem; a null value passes through, and the panel takes null
        // as closed.
        return (PanoramaItem) $this$unwrap.getValue();
    }

    public static final StackEntry unwrapAlbumItem(State $this$unwrap) {
        // A null value passes through; the panel uses it to leave the entry dialog hidden.
        return (StackEntry) $this$unwrap.getValue();
    }

    public static final PanoramaItem unwrapSelectedItem(State $this$unwrap) {
        return (PanoramaItem) $this$unwrap.getValue();
    }

    public static final Pair unwrapFolderItem(State $this$unwrap) {
        // Returns the Pair unchecked; its element types are checked only when the caller casts
        // them.
        return (Pair) $this$unwrap.getValue();
    }

    public static final boolean unwrapFlag(State $this$unwrap) {
        // Same as unwrapBoolean: a null value throws on unboxing.
        return (Boolean) $this$unwrap.getValue();
    }

}

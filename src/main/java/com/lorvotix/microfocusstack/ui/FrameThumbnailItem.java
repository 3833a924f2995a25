/*
 * Draws one thumbnail in a lazy list of frames as a Compose item lambda. invoke looks up the
 * (frame index, FrameItem) pair at the list position and loads a Bitmap asynchronously, keyed on
 * the item's uri. It then emits a rounded, bordered, clickable box that holds the image and a "#n"
 * label, plus a delete button on the selected frame. Selection is read from the shared tab state
 * and tab index, and clicks and deletions go to remembered action objects that receive those same
 * states. Group and node starts and ends must stay paired in the written order, because the
 * composer matches them by position across recompositions.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Alignments;
import unnamed.ThumbnailLoader;
import unnamed.BitmapPainter;
import unnamed.BoxLayouts;
import unnamed.StackEntry;
import unnamed.ColorConverter;
import unnamed.ColorTokens;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeSetter;
import unnamed.ContentScale;
import unnamed.CornerRadiusFactory;
import unnamed.FontWeight;
import unnamed.FrameDeleteAction;
import unnamed.FrameItem;
import unnamed.IconComposables;
import unnamed.ImageVector;
import unnamed.LazyItemScope;
import unnamed.MeasurePolicy;
import unnamed.ModifierUtils;
import unnamed.NodeUpdater;
import unnamed.CommonUi;
import unnamed.EditorPanelsKt;
import unnamed.SelectionState;
import unnamed.AnimationFactory;
import unnamed.TextComposables;
import unnamed.UiElements;

/**
 * Function of arity 4 taking the scope, list index, composer and change flags, and returning Unit.
 */
public final class FrameThumbnailItem extends Lambda implements Function4 {
    /**
     * Pairs of frame index and FrameItem. Selection and the label use the Integer first element,
     * not the list position.
     */
    public final List $frames;
    public final Context $context;
    /**
     * Index of the frame currently shown, compared against each pair's frame index.
     */
    public final MutableIntState $tabState;
    /**
     * Holds the active StudioViewTab; a thumbnail is highlighted only while it is SOURCE.
     */
    public final MutableState $selectedTab;
    /**
     * The frame count of its StackEntry decides whether the delete button appears.
     */
    public final MutableState $stackState;
    /**
     * While its SelectionState running flag is true, the delete button is hidden.
     */
    public final MutableState $busyState;
    /**
     * Passed to each FrameDeleteAction built here.
     */
    public final MutableState $deleteHandler;

    public FrameThumbnailItem(List list, Context context, MutableIntState intState,
                              MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(4);
        this.$frames = list;
        this.$context = context;
        this.$tabState = intState;
        this.$selectedTab = mutableState;
        this.$stackState = mutableState2;
        this.$busyState = mutableState3;
        this.$deleteHandler = mutableState4;
    }

    /**
     * Computes dirty flags, then either skips or re-emits. Bits 1–2 of changed describe the scope
     * and bits 4–5 the index. When those bits are zero, the composer is asked: 2 or 16 marks
     * unchanged, 4 or 32 changed. A skip needs the masked value to equal 146, meaning bit 0 clear
     * and bits 1, 4 and 7 set. For example, changed 0 with both unchanged gives 18, not 146, so
     * bit 7 must come from the caller for a skip.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws if index lies outside frames.
            Pair pair = (Pair) this.$frames.get(index);
            // This group stays open until the final endReplaceGroup(); every branch below must leave it
            // balanced.
            composer.startReplaceGroup(-669016167);
            int frameIndex = ((Number) pair.getFirst()).intValue();
            FrameItem frameItem = (FrameItem) pair.getSecond();
            MutableState selectedTab = this.$selectedTab;
            StudioViewTab currentTab = (StudioViewTab) selectedTab.getValue();
            StudioViewTab sourceTab = StudioViewTab.SOURCE;
            MutableIntState tabState = this.$tabState;
            // Example: with SOURCE active and tab index 3, only pairs whose first element is 3 are
            // selected, whatever their list position.
            boolean selected = currentTab == sourceTab && tabState.getIntValue() == frameIndex;
            Uri uri = frameItem.uri;
            Context context = this.$context;
            // The non-short-circuit OR makes both slot comparisons run and be recorded every time.
            // The loader is rebuilt when either instance changes and is otherwise reused.
            boolean loaderChanged = composer.changedInstance(context) | composer.changedInstance(frameItem);
            Object loader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged || loader == empty) {
                loader = new ThumbnailLoader(context, frameItem, null, 17);
                composer.updateRememberedValue(loader);
            }
            // Starts at null and restarts the loader whenever uri changes. Until it yields a
            // Bitmap, the box shows only its background and label.
            State bitmapState = SnapshotStateKt.produceState(null, uri, (Function2) loader, composer, 0);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier clipped = ModifierUtils.clip(androidx.compose.foundation.layout.c.k(baseModifier, 60.0F),
                    CornerRadiusFactory.rounded(8.0F));
            long black = ColorTokens.black;
            AnimationFactory rectangle = CommonUi.rectangleShape;
            // Selected frames get a 2-unit highlight border, others a 1-unit border in a fixed
            // ARGB colour, both with the same 8-unit rounding as the clip.
            Modifier bordered = UiElements.border(androidx.compose.foundation.a.a(clipped, black, rectangle),
                    selected ? 2.0F : 1.0F,
                    selected ? EditorPanelsKt.HIGHLIGHT_COLOR : ColorConverter.fromArgb(4282007629L),
                    CornerRadiusFactory.rounded(8.0F));
            // Keyed on the tab state object and the frame index; a new SelectSourceTab is
            // remembered only when one of them changes.
            boolean clickChanged = composer.changed(tabState) | composer.changed(frameIndex);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new SelectSourceTab(frameIndex, selectedTab, tabState);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = androidx.compose.foundation.a.e(bordered, false, null, (Function0) onClick, 7);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            // The key hash, locals and materialised modifier are captured before the node starts,
            // because the setters below apply them to it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 constructor = ComposeNodeFactory.constructor;
            // This box node is closed by the endNode() just before the outermost end.
            composer.startReusableNode();
            // On first composition a node is created with the shared constructor; on recomposition
            // the node already in this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeSetter setLocals = ComposeNodeFactory.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocals, locals);
            ComposeNodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is cached in a slot and applied again only when inserting or when it
            // differs from the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeFactory.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Two replace groups with different keys let the composer tell the image branch from
            // the empty one. Both close at the shared endReplaceGroup below.
            if ((Bitmap) bitmapState.getValue() != null) {
                composer.startReplaceGroup(-1559024270);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // The content description is one-based: frame index 0 is announced as "#1".
                UiElements.image(new BitmapPainter(bitmap), ComposeHelpers.concat("#", frameIndex + 1),
                        androidx.compose.foundation.layout.c.b, ContentScale.crop, composer, 24960);
            } else {
                composer.startReplaceGroup(-1608306179);
            }
            composer.endReplaceGroup();
            // Frame number label
            Alignment bottomCenter = Alignments.bottomCenter;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The label background uses the highlight colour when selected and a fixed ARGB colour
            // otherwise, clipped with 4-unit rounding.
            Modifier labelModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(
                    ModifierUtils.clip(androidx.compose.foundation.layout.a.i(boxScope.a(baseModifier, bottomCenter), 2.0F),
                            CornerRadiusFactory.rounded(4.0F)),
                    selected ? EditorPanelsKt.HIGHLIGHT_COLOR : ColorConverter.fromArgb(2852126720L), rectangle), 4.0F, 1.0F);
            MeasurePolicy labelPolicy = BoxLayouts.measurePolicy(topStart, false);
            int labelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, labelPolicy);
            NodeUpdater.set(composer, setLocals, labelLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                composer.updateRememberedValue(labelKeyHash);
                composer.apply(labelKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, labelMaterialized);
            // Black text on the highlight when selected, white otherwise, at 9 sp bold.
            TextComposables.text(ComposeHelpers.concat("#", frameIndex + 1), null, selected ? black : ColorTokens.white,
                    TextUnitKt.getSp(9), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            // Closes the label node; the outer box node is still open.
            composer.endNode();
            // Delete button, only while more than two frames remain and nothing is running
            if (selected && ((StackEntry) this.$stackState.getValue()).frames.size() > 2
                    && !((SelectionState) this.$busyState.getValue()).running) {
                composer.startReplaceGroup(-1557679738);
                Modifier deleteBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.k(
                        androidx.compose.foundation.layout.a.i(boxScope.a(baseModifier, Alignments.topEnd), 2.0F), 18.0F),
                        ColorConverter.fromArgb(3422552064L), CornerRadiusFactory.circle);
                // Rebuilt only when the frame item instance changes; the same deleteHandler state
                // object is passed each time.
                boolean deleteChanged = composer.changedInstance(frameItem);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == empty) {
                    onDelete = new FrameDeleteAction(4, frameItem, this.$deleteHandler);
                    composer.updateRememberedValue(onDelete);
                }
                Modifier deleteButton = androidx.compose.foundation.a.e(deleteBackground, false, null, (Function0) onDelete, 7);
                // The delete box centres its icon.
                MeasurePolicy deletePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                int deleteKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
                Modifier deleteMaterialized = ComposedModifierKt.materializeModifier(composer, deleteButton);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, deletePolicy);
                NodeUpdater.set(composer, setLocals, deleteLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                    composer.updateRememberedValue(deleteKeyHash);
                    composer.apply(deleteKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, deleteMaterialized);
                ImageVector deleteIcon = CommonUi.deleteIcon();
                long tint = ColorConverter.fromArgb(4294927974L);
                IconComposables.icon(deleteIcon, "\u5220\u9664\u6b64\u5e27", androidx.compose.foundation.layout.c.k(baseModifier, 11.0F),
                        tint, composer, 3504, 0);
                composer.endNode();
            } else {
                // Uses the same key as the empty image branch, so when there is no button an empty
                // group is opened and closed.
                composer.startReplaceGroup(-1608306179);
            }
            // Closing order mirrors the opening: first the delete group, then the outer box node,
            // then the group opened before the pair was read.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Returns Unit on both the skipped path and the emitted path.
        return Unit.INSTANCE;
    }
}

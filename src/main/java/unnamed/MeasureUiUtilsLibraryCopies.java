/*
 * Static Compose helpers. LazyLayoutItemsContent remembers the derived item provider, an item
 * setup, a coroutine scope, the measure lambda and the modifier chain of a vertical lazy layout,
 * then hands them to LazyLayoutScaffold, which provides the content through a remembered
 * composable lambda. asSegmentOrNull and isUnset both test against the shared ObjectsUtil.unset
 * marker. getFirstLayoutResult asks a config entry's action to fill a list, and
 * updateSelectionHandle turns the cursor rectangle at a selection's end into root coordinates for
 * the active session.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;
import android.window.BackEvent;

import com.lorvotix.microfocusstack.pro.R;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.activity.BackEventCompat;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.Segment;
import androidx.core.util.Preconditions;

/**
 * Static members that R8 merged into MeasureUiUtils from library code: foundation's lazy layout
 * (LazyLayout content and scaffold), kotlinx.coroutines' SegmentOrClosed, and foundation text's
 * layout-result and cursor-rect helpers. Nothing calls them; they compile against the stand-ins of
 * the UI layer and of kotlinx's CLOSED marker (ObjectsUtil.unset).
 */
public abstract class MeasureUiUtilsLibraryCopies {

   /**
    * Parameter change flags are packed three bits per parameter in i, starting at bit 1 (bit 0 is
    * separate); function1's slot is in i2. A zero slot means the caller did not know, so the code
    * below asks the composer and stores 4 for changed or 2 for unchanged.
    */
   public static final void LazyLayoutItemsContent(Modifier nodeTransform, LazyItems lazyItems, MeasureState measureState, ItemProviderState itemProviderState, ItemContent itemContent, boolean z, ChildMeasurer childMeasurer, Arrangement arrangement, Function1 function1, Composer composer, int i, int i2) {
      int i3;
      int i4;
      composer.startRestartGroup(-649686062);
      if ((i & 6) == 0) {
         i3 = (composer.changed(nodeTransform) ? 4 : 2) | i;
      } else {
         i3 = i;
      }
      if ((i & 48) == 0) {
         i3 |= composer.changed(lazyItems) ? 32 : 16;
      }
      if ((i & 384) == 0) {
         i3 |= ((i & 512) == 0 ? composer.changed(measureState) : composer.changedInstance(measureState)) ? 256 : 128;
      }
      if ((i & 3072) == 0) {
         i3 |= composer.changed(itemProviderState) ? 2048 : 1024;
      }
      if ((i & 24576) == 0) {
         i3 |= composer.changed(false) ? 16384 : 8192;
      }
      if ((i & 196608) == 0) {
         i3 |= composer.changed(true) ? 131072 : 65536;
      }
      if ((i & 1572864) == 0) {
         i3 |= composer.changed(itemContent) ? 1048576 : 524288;
      }
      if ((i & 12582912) == 0) {
         i3 |= composer.changed(z) ? 8388608 : 4194304;
      }
      if ((i & 100663296) == 0) {
         i3 |= composer.changed(childMeasurer) ? 67108864 : 33554432;
      }
      if ((i & 805306368) == 0) {
         i3 |= composer.changed(arrangement) ? 536870912 : 268435456;
      }
      if ((i2 & 6) == 0) {
         i4 = i2 | (composer.changedInstance(function1) ? 4 : 2);
      } else {
         i4 = i2;
      }
      // Masking keeps bit 0 and the low bit of every slot; the result equals the mask minus bit 0
      // only when every slot reports unchanged and bit 0 is clear, and only then, with function1
      // unchanged and the composer skipping, is the whole body skipped.
      if ((i3 & 0x12492493) == 306783378 && (i4 & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // With bit 0 set and defaults still valid, the defaults group is skipped instead of
         // re-run.
         if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // Shifting by 3 moves lazyItems's slot to bits 1-3; i7 then puts function1's slot from i4
         // at bits 4-6.
         int i5 = i3 >> 3;
         int i6 = i5 & 0xe;
         int i7 = i6 | ((i4 << 3) & 0x70);
         State pp = SnapshotStateKt.rememberUpdatedState(function1, composer, 0);
         // A slot of 0 (or one carrying bit 8) gives ((slot ^ 6) > 4) true, so the composer is
         // asked; otherwise only a slot of 4 counts as changed. For example, slot 2 gives 4 > 4,
         // false, and is not re-checked.
         boolean changed = (((i7 & 0xe) ^ 6) > 4 && composer.changed(lazyItems)) || (i7 & 6) == 4;
         Object rememberedValue = composer.rememberedValue();
         // Recomputed only when lazyItems changed or on first composition. Composer.Empty
         // marks a slot that was never written.
         if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Referential equality makes dependents of these derived states react only to a new
            // instance. The first one reads the latest function1 through pp, the second combines
            // it with lazyItems, and the KProperty0 reads the second one's value.
            SnapshotMutationPolicy s = SnapshotStateKt.referentialEqualityPolicy();
            State ft = SnapshotStateKt.derivedStateOf(s, new StateReader(pp, 1));
            State ft1 = SnapshotStateKt.derivedStateOf(s, new MapFunction(11, ft, lazyItems));
            rememberedValue = new DelegatedProperty(ft1, State.class, "value", "getValue()Ljava/lang/Object;", 0, 0);
            composer.updateRememberedValue(rememberedValue);
         }
         KProperty0 derived = (KProperty0) rememberedValue;
         // Shifting by 9 brings the slot of the constant false argument to bits 4-6, so changed2
         // depends on lazyItems and that constant.
         int i8 = i3 >> 9;
         int i9 = i6 | (i8 & 0x70);
         boolean changed2 = ((((i9 & 0xe) ^ 6) > 4 && composer.changed(lazyItems)) || (i9 & 6) == 4)
               | ((((i9 & 0x70) ^ 0x30) > 32 && composer.changed(false)) || (i9 & 0x30) == 32);
         Object rememberedValue2 = composer.rememberedValue();
         if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ItemSetup(lazyItems);
            composer.updateRememberedValue(rememberedValue2);
         }
         ItemSetup setup = (ItemSetup) rememberedValue2;
         Object rememberedValue3 = composer.rememberedValue();
         // This slot is written only on first composition, so the coroutine scope made here is
         // reused across recompositions.
         if (rememberedValue3 == Composer.Companion.getEmpty()) {
            CoroutineScope rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            LifecycleAdapter adapter = new LifecycleAdapter(rememberedScope);
            composer.updateRememberedValue(adapter);
            rememberedValue3 = adapter;
         }
         CoroutineScope scope = ((LifecycleAdapter) rememberedValue3).target;
         Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
         // i10 regroups the slots: i3's bits 4-18 stay in place, arrangement's slot moves from
         // bits 28-30 to 19-21, and childMeasurer's from bits 25-27 to 22-24, so each test below
         // reads its own slot.
         int i10 = (i3 & 0x7fff0) | (i8 & 0x380000) | (i5 & 0x1c00000);
         boolean z2 = (((i10 & 0x70) ^ 0x30) > 32 && composer.changed(lazyItems)) || (i10 & 0x30) == 32;
         boolean changed3 = ((((i10 & 0x380) ^ 0x180) > 256 && composer.changed(measureState)) || (i10 & 0x180) == 256) | z2
               | ((((i10 & 0x1c00) ^ 0xc00) > 2048 && composer.changed(itemProviderState)) || (i10 & 0xc00) == 2048)
               | ((((i10 & 0xe000) ^ 0x6000) > 16384 && composer.changed(false)) || (i10 & 0x6000) == 16384)
               | ((((i10 & 0x70000) ^ 0x30000) > 131072 && composer.changed(true)) || (i10 & 0x30000) == 131072)
               | ((((i10 & 0x380000) ^ 0x180000) > 1048576 && composer.changed(arrangement)) || (i10 & 0x180000) == 1048576)
               | ((((i10 & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(childMeasurer)) || (i10 & 0xc00000) == 8388608)
               | composer.changed(density);
         Object rememberedValue4 = composer.rememberedValue();
         // The measure lambda is rebuilt when any of its inputs or the density changes, which
         // keeps it from measuring with stale arguments.
         if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new ItemsDerivedLambda(lazyItems, itemProviderState, derived, measureState, childMeasurer, arrangement, scope, density);
            composer.updateRememberedValue(rememberedValue4);
         }
         Function2 function23 = (Function2) rememberedValue4;
         // Order matters: the caller's modifier comes first, then the remeasurement and
         // await-layout modifiers taken from lazyItems.
         Modifier chained = nodeTransform.then(lazyItems.remeasurementModifier).then(lazyItems.awaitLayoutModifier);
         Orientation vertical = Orientation.Vertical;
         Modifier a2 = androidx.compose.foundation.lazy.layout.c.a(chained, derived, setup, vertical, z);
         // i6 equals i5 & 0xe, so both halves test the same lazyItems slot.
         boolean changed4 = ((i6 ^ 6) > 4 && composer.changed(lazyItems)) || (i5 & 6) == 4;
         Object rememberedValue5 = composer.rememberedValue();
         if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new ItemPlacement(lazyItems);
            composer.updateRememberedValue(rememberedValue5);
         }
         Modifier layoutItems = MathUtil.layoutItems(a2, (ItemPlacement) rememberedValue5, lazyItems.interactionSource, (LayoutDirection) composer.consume(CompositionLocals.LocalViewConfig), vertical, z, composer, (i5 & 0x380000) | ((i5 & 0x1c00) | 0x200));
         Modifier result = layoutItems.then(lazyItems.itemAnimator.modifier);
         // derived works as the scaffold's Function0 action, since a KProperty0 is also a function
         // with no arguments returning its value.
         LazyLayoutScaffold(derived, RectUtils.scrollable(result, lazyItems, vertical, z, itemContent, lazyItems.beyondBoundsInfo, composer), lazyItems.prefetchState, function23, composer, 0);
      }
      // The update scope re-runs this composable with the same arguments and flags when it
      // recomposes.
      ScopeUpdateScope scope2 = composer.endRestartGroup();
      if (scope2 != null) {
         scope2.updateScope(new ItemsContentUpdate(nodeTransform, lazyItems, measureState, itemProviderState, itemContent, z, childMeasurer, arrangement, function1, i, i2));
      }
   }

   public static final void LazyLayoutScaffold(Function0 action, Modifier nodeTransform, MeasureFilter measureFilter, Function2 function2, Composer composer, int i) {
      composer.startRestartGroup(2002163445);
      // All four slots are filled from the composer regardless of what the caller passed, then
      // combined with i.
      int changedInstance = (composer.changedInstance(action) ? 4 : 2) | i
            | (composer.changed(nodeTransform) ? 32 : 16)
            | (composer.changed(measureFilter) ? 256 : 128)
            | (composer.changedInstance(function2) ? 2048 : 1024);
      // 1171 keeps bit 0 and each slot's low bit; 1170 means every slot is unchanged and bit 0 is
      // clear.
      if ((changedInstance & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Holding action in an updated state lets the remembered lambda read the newest action
         // without being recreated.
         State pp = SnapshotStateKt.rememberUpdatedState(action, composer, 0);
         MathUtil.provideContent(ComposableLambdaKt.rememberComposableLambda(-1488997347, true, new androidx.compose.foundation.lazy.layout.b(measureFilter, nodeTransform, function2, pp), composer, 54), composer, 6);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScaffoldUpdate(action, nodeTransform, measureFilter, function2, i, 0));
      }
   }

   /**
    * Any value other than the marker is cast directly, so a non-Segment value throws
    * ClassCastException; the marker is logged and gives null.
    */
   public static final Segment asSegmentOrNull(Object obj) {
      if (obj != ObjectsUtil.unset) {
         return (Segment)obj;
      }
      Logger.error("Does not contain segment");
      return null;
   }

   /**
    * The holder's action fills the list and reports success; only then is the first entry
    * returned, and null is returned when the key has no holder, the holder has no action, or the
    * action reports false.
    */
   public static final TextLayoutResult getFirstLayoutResult(ScopeHolder scopeHolder) {
      ArrayList results = new ArrayList();
      CollectionSpec key = CollectionSpec.GetTextLayoutResult;
      Object state = scopeHolder.config.getState(key);
      TagProperty holder = (TagProperty) state;
      if (holder != null) {
         Function1 action = (Function1) holder.action;
         if (action != null && (Boolean) action.invoke(results)) {
            return (TextLayoutResult) results.get(0);
         }
      }
      return null;
   }

   public static final boolean isUnset(Object obj) {
      return obj == ObjectsUtil.unset;
   }

   public static void updateSelectionHandle(TextFieldValue selectionKind, FontFamilyKind fontFamilyKind, TextLayoutResult textLayoutResult, CursorCache cursorCache, ActiveSession selectionState, boolean z, LayoutResultHolder layoutResultHolder) {
      // When z is false the handle is left unchanged.
      if (z) {
         int c = layoutResultHolder.mapOffset(TextRange.getEnd(selectionKind.selection));
         Rect h;
         // Offsets inside the text use their own rectangle. Past the end the previous character's
         // is used: for text "abc" an offset of 3 becomes 2. For offset 0 in empty text, a
         // rectangle 1 wide is built, its height taken from the low 32 bits of the packed
         // empty-size value.
         if (c < textLayoutResult.input.annotatedText.text.length()) {
            h = textLayoutResult.cursorRect(c);
         } else if (c != 0) {
            c--;
            h = textLayoutResult.cursorRect(c);
         } else {
            long packedValue = TextRangeUtils.measureEmptySize(fontFamilyKind.textStyle, fontFamilyKind.density, fontFamilyKind.fontResolver);
            h = new Rect(0.0f, 0.0f, 1.0f, (int) (packedValue & 0xFFFFFFFFL));
         }
         float top = h.getTop();
         float left = h.getLeft();
         // Only the top-left corner is mapped to root coordinates; width and height are kept from
         // h.
         long j2 = cursorCache.toRootOffset(OffsetUtils.offset(left, top));
         Rect rectWrapper = MeasureUiUtils.rectFromOffsets(OffsetUtils.offset(OffsetUtils.x(j2), OffsetUtils.y(j2)), SizeKt.Size(h.getRight() - left, h.getBottom() - top));
         // The rectangle is written only while this session is the owner's current one, so a
         // replaced session cannot overwrite it.
         if (Intrinsics.areEqual((ActiveSession) selectionState.owner.current.get(), selectionState)) {
            selectionState.cursorRect.update(rectWrapper);
         }
      }
   }
}

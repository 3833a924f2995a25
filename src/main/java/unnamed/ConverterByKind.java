/*
 * Maps one input to one output through a branch chosen by kind. Cases 1 to 6 return settings
 * copies that toggle a flag, 7 narrows a coroutine context element, 8 hands the value to
 * registered observers, 9 to 11 build a lazy sequence of name and URI pairs, 12 draws a guide
 * grid, 14 copies stitch options, 19 returns its input and the default decodes a size value. Case
 * 9 builds new instances of kinds 10, 11 and 19 as its own mapping steps, so those kinds must keep
 * their current behavior.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.net.Uri;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.ColorKt;

import com.lorvotix.microfocusstack.ui.UiModel;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * One converter whose behavior is chosen by kind. Each kind casts its input to a fixed type and
 * throws ClassCastException on any other. Kinds above 28 decode a size-unit value.
 * The library-side kinds 0, 13, 17, 18 and 20 to 28 (R8 merged them into this class) moved
 * unchanged to ConverterByKindLibraryCopies.
 */
public final class ConverterByKind implements Function1 {
   /**
    * Picks the branch in invoke; any kind with no matching case, including 0, 13, 17 and 18, takes
    * the default size-decoding branch.
    */
   public final int kind;

   public ConverterByKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      // Cases 1 to 5 each pass the negation of one current ProCameraSettings flag into copy, so
      // calling the same kind twice restores the original value.
      case 1: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean showGuide = state.showEyepieceGuide;
         return ProCameraSettings.copy(state, false, 0.0F, false, false, 0, 0L, 0, null, 0, 0.0F, null, false, 0.0F, null, false, false, !showGuide, 0.0F, 0, 458751);
      }
      case 2: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean monoBackground = state.peakingMonoBackground;
         return ProCameraSettings.copy(state, false, 0.0F, false, false, 0, 0L, 0, null, 0, 0.0F, null, false, 0.0F, null, !monoBackground, false, false, 0.0F, 0, 507903);
      }
      case 3: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean peaking = state.peakingEnabled;
         return ProCameraSettings.copy(state, false, 0.0F, false, false, 0, 0L, 0, null, 0, 0.0F, null, !peaking, 0.0F, null, false, false, false, 0.0F, 0, 522239);
      }
      // Besides the flipped micro-boost flag, this passes true in the argument slot where case 3
      // passes the flipped peakingEnabled value.
      case 4: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean microBoost = state.peakingMicroBoost;
         return ProCameraSettings.copy(state, false, 0.0F, false, false, 0, 0L, 0, null, 0, 0.0F, null, true, 0.0F, null, false, !microBoost, false, 0.0F, 0, 489471);
      }
      case 5: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean locked = state.aeLocked;
         return ProCameraSettings.copy(state, false, 0.0F, false, !locked, 0, 0L, 0, null, 0, 0.0F, null, false, 0.0F, null, false, false, false, 0.0F, 0, 524279);
      }
      case 6: {
         IntervalSettings panel = (IntervalSettings) value;
         boolean autoStack = panel.autoStack;
         return IntervalSettings.copy(panel, false, 0L, 0, !autoStack, 15);
      }
      case 7: {
         CoroutineContext.Element element = (CoroutineContext.Element) value;
         // Kind 7 narrows to a CoroutineDispatcher (the dispatcher key's safe cast) and returns null for any
         // other element.
         if (!(element instanceof CoroutineDispatcher)) {
            element = null;
         }

         return (CoroutineDispatcher) element;
      }
      // The observer count is read once under the registry lock and each observer is called in
      // list order while the lock is still held.
      case 8:
         synchronized(SnapshotRegistry.lock) {
            List observers = SnapshotRegistry.observers();
            int count = observers.size();

            for (int i = 0; i < count; ++i) {
               ((Function1) observers.get(i)).invoke(value);
            }
         }

         return Unit.INSTANCE;
      // Nothing is read until the result is iterated: saved results come first, mapped by kind 10,
      // then frames, mapped by kind 11. For example, two results and one frame yield three pairs,
      // with the two result pairs first.
      case 9: {
         StackEntry result = (StackEntry) value;
         List savedImages = result.results;
         Sequence savedSource = CollectionsKt.asSequence(savedImages);
         ConverterByKind savedMapper = new ConverterByKind(10);
         TransformingSequence savedSequence = new TransformingSequence(savedSource, savedMapper);
         List frameItems = result.frames;
         Sequence frameSource = CollectionsKt.asSequence(frameItems);
         ConverterByKind frameMapper = new ConverterByKind(11);
         Sequence[] sequences = new Sequence[]{savedSequence, new TransformingSequence(frameSource, frameMapper)};
         Sequence sources = SequencesKt.sequenceOf(sequences);
         Function1 selector = it -> ((Sequence) it).iterator();
         ConverterByKind identity = new ConverterByKind(19);
         return new FlatteningSequence(sources, identity, selector);
      }
      case 10: {
         StackResult image = (StackResult) value;
         String name = image.displayName;
         Uri uri = image.uri;
         return new Pair(name, uri);
      }
      case 11: {
         FrameItem frame = (FrameItem) value;
         String name = frame.name;
         Uri uri = frame.uri;
         return new Pair(name, uri);
      }
      case 12: {
         DrawScope scope = (DrawScope) value;
         float width = PackedPair.getWidth(scope.getSize());
         float height = PackedPair.getHeight(scope.getSize());
         // Grid lines use white at 0.28 alpha, the center lines the warning color at 0.65 alpha,
         // and off-center lines a dash of 10 on and 8 off.
         long lineColor = Color2.copy(0.28F, Color2.White);
         long centerColor = Color2.copy(0.65F, MeasureToolPanelKt.warningColor);
         PathEffectBox dashed = new PathEffectBox(new DashPathEffect(new float[]{10.0F, 8.0F}, 0.0F));

         // Lines at each quarter in both directions; the middle ones are solid and highlighted.
         for (int line = 1; line < 4; ++line) {
            float step = line;
            float x = width * step / 4.0F;
            float y = step * height / 4.0F;
            boolean center = line == 2;
            long color = center ? centerColor : lineColor;
            long top = OffsetUtils.offset(x, 0.0F);
            long bottom = OffsetUtils.offset(x, height);
            float stroke = center ? 2.0F : 1.2F;
            PathEffectBox effect = center ? null : dashed;
            DrawScope.drawLine(scope, color, top, bottom, stroke, 0, effect, 464);
            DrawScope.drawLine(scope, center ? centerColor : lineColor, OffsetUtils.offset(0.0F, y), OffsetUtils.offset(width, y), center ? 2.0F : 1.2F, 0, center ? null : dashed, 464);
         }

         return Unit.INSTANCE;
      }
      // Returns a StitchOptions copy with 0.88 passed as the second value and the remaining values
      // set as listed.
      case 14:
         return StitchOptions.copy((StitchOptions) value, false, 0.88F, 0.0F, 0.0F, false, false, false, 455);
      case 15: {
         int stability = UiModel.STABILITY;
         return Unit.INSTANCE;
      }
      case 16: {
         int stability = UiModel.STABILITY;
         return Unit.INSTANCE;
      }
      // Identity step, used as the flattening transform in case 9 so each inner sequence is passed
      // through unchanged.
      case 19:
         return value;
      // Boolean.FALSE yields an unspecified TextUnit; any other input must be a List whose first
      // element is a Float amount and whose second is a SpanArray, or a cast fails.
      default: {
         TextUnit size;
         if (Intrinsics.areEqual(value, Boolean.FALSE)) {
            long unspecified = TextUnit.UnspecifiedValue;
            size = new TextUnit(unspecified);
         } else {
            // If either list element is null, the later floatValue or type access throws
            // NullPointerException, since the null checks only skip the cast.
            List list = (List) value;
            Object amountValue = list.get(0);
            Number amountNumber;
            if (amountValue != null) {
               amountNumber = (Float) amountValue;
            } else {
               amountNumber = null;
            }

            float amount = amountNumber.floatValue();
            Object typeValue = list.get(1);
            SpanArray unitType;
            if (typeValue != null) {
               unitType = (SpanArray) typeValue;
            } else {
               unitType = null;
            }

            // The amount and the SpanArray's type are combined into one long that becomes the
            // TextUnit's value.
            long packed = MeasureUiUtils.packFloatIntoLong(amount, unitType.type);
            size = new TextUnit(packed);
         }

         return size;
      }
      }
   }
}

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
 */
public final class ConverterByKind implements Function1 {
   public final int kind;

   public ConverterByKind(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // Kind 0 yields true for every entry that is not a MarkerEntry.
         return !((Entry) value instanceof MarkerEntry);
      case 1: {
         ProCameraSettings state = (ProCameraSettings) value;
         boolean showGuide = state.showEyepieceGuide;
         // Kinds 1 to 5 return a copy with one flag negated. The other literal arguments are
         // paired with the trailing mask, so an argument and the mask must be edited together.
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
      case 8:
         // Kind 8 notifies every registered observer while holding the registry lock. The count is
         // read once, so the list must not grow or shrink during the loop.
         synchronized(SnapshotRegistry.lock) {
            List observers = SnapshotRegistry.observers();
            int count = observers.size();

            for (int i = 0; i < count; ++i) {
               ((Function1) observers.get(i)).invoke(value);
            }
         }

         return Unit.INSTANCE;
      case 9: {
         // Kind 9 turns saved images (kind 10) and frame items (kind 11) into BitmapPair sequences
         // and combines both, using kind 19 as the identity mapper.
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
         // Kind 12 draws lines at one, two and three quarters of each axis. The middle pair is
         // solid at 2.0 width in the warning color, and the others are dashed 10 on, 8 off at 1.2.
         // A 400x200 area gets x = 100, 200, 300 and y = 50, 100, 150.
         DrawScope scope = (DrawScope) value;
         float width = PackedPair.getWidth(scope.getSize());
         float height = PackedPair.getHeight(scope.getSize());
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
      case 13: {
         HalfOpenRange range = (HalfOpenRange) value;
         // Kind 13 renders a half-open range: start 2, end 5 gives "[2, 5)".
         return ColorStringWriter.closeWith(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
      }
      case 14:
         return StitchOptions.copy((StitchOptions) value, false, 0.88F, 0.0F, 0.0F, false, false, false, 455);
      case 15: {
         // Kinds 15 and 16 only read UiModel.STABILITY and return the unit value.
         int stability = UiModel.STABILITY;
         return Unit.INSTANCE;
      }
      case 16: {
         int stability = UiModel.STABILITY;
         return Unit.INSTANCE;
      }
      case 17: {
         String text = ((ValueHolder) value).value.toString();
         return text;
      }
      case 18:
         return new MapState((Map) value);
      // Kind 19 returns its input unchanged. Kind 9 relies on this as its identity mapper.
      case 19:
         return value;
      case 20: {
         // Kind 20 needs at least four slots. A slot holding null or Boolean.FALSE gives a null
         // style and skips the restore call.
         List list = (List) value;
         Object first = list.get(0);
         Function1 restore = (Function1) ValueSpecs.boundSpecH.restore;
         Boolean unset = Boolean.FALSE;
         SpanStyle style1 = Intrinsics.areEqual(first, unset) || first == null ? null : (SpanStyle) restore.invoke(first);
         Object second = list.get(1);
         SpanStyle style2 = Intrinsics.areEqual(second, unset) || second == null ? null : (SpanStyle) restore.invoke(second);
         Object third = list.get(2);
         SpanStyle style3 = Intrinsics.areEqual(third, unset) || third == null ? null : (SpanStyle) restore.invoke(third);
         Object fourth = list.get(3);
         SpanStyle style4 = Intrinsics.areEqual(fourth, unset) || fourth == null ? null : (SpanStyle) restore.invoke(fourth);
         return new SpanInfo(style1, style2, style3, style4);
      }
      case 21: {
         List list = (List) value;
         // Kind 21 reads text from slot 0 and spans from slot 1. Spans stored as null or
         // Boolean.FALSE come back as null.
         Object spansValue = list.get(1);
         Saver listSpec = ValueSpecs.boundSpecA;
         List spans = Intrinsics.areEqual(spansValue, Boolean.FALSE) || spansValue == null ? null : (List) listSpec.restore(spansValue);
         Object textValue = list.get(0);
         String text;
         if (textValue != null) {
            text = (String) textValue;
         } else {
            text = null;
         }

         return new AnnotatedString(spans, text);
      }
      case 22: {
         int shift = (Integer) value;
         return new BaselineShiftSpec(shift);
      }
      case 23: {
         List list = (List) value;
         float firstValue = ((Number) list.get(0)).floatValue();
         float secondValue = ((Number) list.get(1)).floatValue();
         return new GeometricTransform(firstValue, secondValue);
      }
      case 24: {
         // Kind 24 restores start and end size-unit values from slots 0 and 1 through the shared
         // size-unit saver.
         List list = (List) value;
         Object companion = TextDecorationSpec.COMPANION;
         Object startValue = list.get(0);
         SpanArray[] unitTypes = TextUnit.unitTypes;
         Function1 restore = ValueSpecs.sizeUnitSpec.restoreFn;
         Boolean unset = Boolean.FALSE;
         Intrinsics.areEqual(startValue, unset);
         TextUnit start;
         if (startValue != null) {
            start = (TextUnit) restore.invoke(startValue);
         } else {
            start = null;
         }

         long startPacked = start.packedValue;
         Object endValue = list.get(1);
         Intrinsics.areEqual(endValue, unset);
         TextUnit end;
         if (endValue != null) {
            end = (TextUnit) restore.invoke(endValue);
         } else {
            end = null;
         }

         long endPacked = end.packedValue;
         return new TextDecorationSpec(startPacked, endPacked);
      }
      case 25: {
         Object companion = FontWeight.COMPANION;
         int weight = (Integer) value;
         return new FontWeight(weight);
      }
      case 26: {
         float shift = (Float) value;
         return new ShiftValue(shift);
      }
      case 27: {
         // Kind 27 packs the Integer start and end from slots 0 and 1 into one fl1 (a TextRange).
         List list = (List) value;
         Object startValue = list.get(0);
         Number startNumber;
         if (startValue != null) {
            startNumber = (Integer) startValue;
         } else {
            startNumber = null;
         }

         int startIndex = startNumber.intValue();
         Object endValue = list.get(1);
         Number endNumber;
         if (endValue != null) {
            endNumber = (Integer) endValue;
         } else {
            endNumber = null;
         }

         long packed = fl1.pack(startIndex, endNumber.intValue());
         return new fl1(packed);
      }
      case 28: {
         List list = (List) value;
         Object companion = Shadow.COMPANION;
         Object colorValue = list.get(0);
         int colorStability = ColorValue.STABILITY;
         Boolean unset = Boolean.FALSE;
         Intrinsics.areEqual(colorValue, unset);
         Color2 color;
         if (colorValue != null) {
            // In the color slot, Boolean.FALSE stands for the unset color. Any other value must be
            // an Integer ARGB.
            if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
               long unsetColor = ColorValue.UNSPECIFIED;
               color = new Color2(unsetColor);
            } else {
               long argb = ColorKt.Color((Integer) colorValue);
               color = new Color2(argb);
            }
         } else {
            color = null;
         }

         long colorPacked = color.value;
         Object offsetValue = list.get(1);
         Saver offsetSpec = ValueSpecs.offsetSpec;
         Intrinsics.areEqual(offsetValue, unset);
         Offset offset;
         if (offsetValue != null) {
            offset = (Offset) offsetSpec.restore(offsetValue);
         } else {
            offset = null;
         }

         long offsetPacked = offset.getPackedValue();
         Object blurValue = list.get(2);
         Number blurNumber;
         if (blurValue != null) {
            blurNumber = (Float) blurValue;
         } else {
            blurNumber = null;
         }

         float blur = blurNumber.floatValue();
         return new Shadow(colorPacked, offsetPacked, blur);
      }
      default: {
         TextUnit size;
         // Boolean.FALSE decodes to the unspecified size. Anything else must be a list of a Float
         // amount and a unit type.
         if (Intrinsics.areEqual(value, Boolean.FALSE)) {
            long unspecified = TextUnit.UnspecifiedValue;
            size = new TextUnit(unspecified);
         } else {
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

            long packed = MeasureUiUtils.packFloatIntoLong(amount, unitType.type);
            size = new TextUnit(packed);
         }

         return size;
      }
      }
   }
}

package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library-side kinds of R8's merged ConverterByKind, moved here unchanged: the restorers of
 * compose-ui text's savers (kinds 20 to 28, which ValueSpecs builds beside TextStyleRestorer's) and
 * the runtime lambdas of kinds 0, 13, 17 and 18, whose types no caller identifies. ConverterByKind
 * keeps the app's kinds and the size-unit restorer (kinds above 28).
 */
public final class ConverterByKindLibraryCopies implements Function1 {
   public final int kind;

   public ConverterByKindLibraryCopies(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         // Kind 0 yields true for every entry that is not a MarkerEntry.
         return !((Entry) value instanceof MarkerEntry);
      case 13: {
         HalfOpenRange range = (HalfOpenRange) value;
         // Kind 13 renders a half-open range: start 2, end 5 gives "[2, 5)".
         return ColorStringWriter.closeWith(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
      }
      case 17: {
         String text = ((ValueHolder) value).value.toString();
         return text;
      }
      case 18:
         return new w61((Map) value);
      case 20: {
         // Kind 20 needs at least four slots. A slot holding null or Boolean.FALSE gives a null
         // style and skips the restore call.
         List list = (List) value;
         Object first = list.get(0);
         Function1 restore = (Function1) ValueSpecs.boundSpecH.restorer;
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
         return new TextGeometricTransform(firstValue, secondValue);
      }
      case 24: {
         // Kind 24 restores start and end size-unit values from slots 0 and 1 through the shared
         // size-unit saver.
         List list = (List) value;
         Object companion = TextDecorationSpec.COMPANION;
         Object startValue = list.get(0);
         SpanArray[] unitTypes = TextUnit.unitTypes;
         Function1 restore = ValueSpecs.resultSpecQ.decoder;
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
         return new BaselineShift(shift);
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
         Saver offsetSpec = ValueSpecs.resultSpecR;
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
      default:
         throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}

/*
 * The text-style half of the R8-merged lambda class ValueDecoder: rebuilds text-styling values
 * from their saved form (the restorers of the text savers in ValueSpecs). Kinds 0 to 14 read a
 * saved list or scalar at fixed positions, rebuild the result, and hand nested values to the
 * restorer of a converter held in ValueSpecs or ColorTokens; kind 14 is also the branch any other
 * value takes. The cases are ValueDecoder's, moved unchanged; ValueDecoder keeps the image-state
 * edits.
 */
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

public final class TextStyleRestorer implements Function1 {
    public final int kind;

    public TextStyleRestorer(int kind) {
        this.kind = kind;
    }

    // In saved lists, Boolean.FALSE stands for an absent entry.
    @Override
    public final Object invoke(Object obj) {
        // Read once into a local so the switch works on a single value for the whole call.
        int kind = this.kind;
        switch (kind) {
            // Saved form is a two-slot list: slot 0 is a required String, slot 1 holds the saved
            // styles or the absent marker.
            case 0: {
                // The getClass call is used only as a null check: a null input throws
                // NullPointerException here, before the cast, and the same pattern recurs on
                // required values below.
                obj.getClass();
                List list = (List) obj;
                String url = (String) list.get(0);
                url.getClass();
                Object stylesValue = list.get(1);
                ConverterRef converter = ValueSpecs.boundSpecI;
                SpanInfo spanInfo = null;
                // Both the absent marker and null leave spanInfo null, so a string saved without
                // styles still decodes to a valid result.
                if (!Intrinsics.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null) {
                    spanInfo = (SpanInfo) ((Function1) converter.restorer).invoke(stylesValue);
                }
                return new AnnotatedString(url, spanInfo);
            }
            // Either the absent marker or a two-slot list of Floats is accepted.
            case 1: {
                Offset result;
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    // An absent value maps to one fixed packed constant instead of decoding any
                    // floats.
                    result = new Offset(9205357640488583168L);
                } else {
                    obj.getClass();
                    List list = (List) obj;
                    Float first = (Float) list.get(0);
                    first.getClass();
                    float firstValue = first.floatValue();
                    Float second = (Float) list.get(1);
                    second.getClass();
                    float secondValue = second.floatValue();
                    // Both floats packed into one long: first in the high bits, second in the low bits.
                    long packed = (long) Float.floatToRawIntBits(firstValue) << 32
                            | Float.floatToRawIntBits(secondValue) & 0xffffffffL;
                    // For first 1.0f and second 2.0f the bits are 0x3F800000 and 0x40000000, so
                    // packed is 0x3F80000040000000; the mask on the low half matters when the
                    // second float is negative, because its int bits would otherwise sign-extend
                    // and fill the high half with ones, erasing the first float.
                    result = new Offset(packed);
                }
                return result;
            }
            // Each list entry is decoded separately through the locale-holder converter and the
            // results keep the saved order.
            case 2: {
                obj.getClass();
                List list = (List) obj;
                int size = list.size();
                // The capacity equals the input size because every entry produces exactly one
                // element.
                ArrayList arrayList = new ArrayList<>(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object item = list.get(i);
                    ConverterRef converter = ValueSpecs.boundSpecT;
                    androidx.compose.ui.text.intl.Locale localeHolder;
                    if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                        localeHolder = null;
                    } else {
                        localeHolder = (androidx.compose.ui.text.intl.Locale) ((Function1) converter.restorer).invoke(item);
                    }
                    // Entries are required: an absent marker or null yields a null holder and this
                    // check throws NullPointerException, so one bad entry fails the whole list.
                    localeHolder.getClass();
                    arrayList.add(localeHolder);
                }
                // An empty saved list gives a LocaleList with no entries.
                return new LocaleList(arrayList);
            }
            // Same per-entry loop as the locale list, but entries go through the style-run
            // converter and the plain ArrayList is returned without wrapping.
            case 3: {
                obj.getClass();
                List list = (List) obj;
                int size = list.size();
                ArrayList arrayList = new ArrayList<>(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object item = list.get(i);
                    ConverterRef converter = ValueSpecs.boundSpecB;
                    StyleRun styleRun;
                    if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                        styleRun = null;
                    } else {
                        styleRun = (StyleRun) ((Function1) converter.restorer).invoke(item);
                    }
                    // As with the locale list, any absent or null entry throws here instead of
                    // being skipped.
                    styleRun.getClass();
                    arrayList.add(styleRun);
                }
                return arrayList;
            }
            // The input is a single language tag String, not a list.
            case 4: {
                obj.getClass();
                String languageTag = (String) obj;
                LocaleParser.INSTANCE.getClass();
                // Locale.forLanguageTag does not throw on malformed input; it yields a locale
                // whose tag reads "und", which the next check detects.
                Locale locale = Locale.forLanguageTag(languageTag);
                if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
                    Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                // The holder is returned even when the tag failed to parse, so callers receive an
                // undetermined locale rather than an error.
                return new androidx.compose.ui.text.intl.Locale(locale);
            }
            // Saved list with three required slots; slots 0 and 1 supply the two constructor
            // values and slot 2 must hold a non-null Mode2.
            case 5: {
                obj.getClass();
                List list = (List) obj;
                Object paragraphStyleSpec = ParagraphStyleSpec.DEFAULT;
                LineHeightSpec lineHeightSpec = (LineHeightSpec) list.get(0);
                lineHeightSpec.getClass();
                float lineHeight = lineHeightSpec.value;
                TextIndentSpec textIndentSpec = (TextIndentSpec) list.get(1);
                textIndentSpec.getClass();
                int textIndent = textIndentSpec.value;
                Mode2 mode = (Mode2) list.get(2);
                mode.getClass();
                return new ParagraphStyleSpec(lineHeight, textIndent);
            }
            // Saved list layout: slot 0 the kind, slot 1 the payload, slots 2 and 3 the start and
            // end Integers, slot 4 the String tag; all but the payload are checked before the
            // payload is decoded.
            case 6: {
                obj.getClass();
                List list = (List) obj;
                FontFamilyKind fontFamilyKind = (FontFamilyKind) list.get(0);
                fontFamilyKind.getClass();
                Integer start = (Integer) list.get(2);
                start.getClass();
                int startValue = start.intValue();
                Integer end = (Integer) list.get(3);
                end.getClass();
                int endValue = end.intValue();
                String tag = (String) list.get(4);
                tag.getClass();
                Object styleRun = null;
                // The kind's ordinal picks which converter decodes the payload, so the saved kinds
                // must stay in this order or old data decodes with the wrong converter.
                switch (fontFamilyKind.ordinal()) {
                    case 0: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecG;
                        ParagraphStyleConfig item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (ParagraphStyleConfig) ((Function1) converter.restorer).invoke(value);
                        }
                        // The payload is required for this kind; an absent marker or null leaves
                        // item null and the check throws NullPointerException.
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    case 1: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecH;
                        SpanStyle item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (SpanStyle) ((Function1) converter.restorer).invoke(value);
                        }
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    case 2: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecC;
                        VerbatimTtsAnnotation item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (VerbatimTtsAnnotation) ((Function1) converter.restorer).invoke(value);
                        }
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    case 3: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecD;
                        UrlAnnotation item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (UrlAnnotation) ((Function1) converter.restorer).invoke(value);
                        }
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    case 4: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecE;
                        AnnotatedString item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (AnnotatedString) ((Function1) converter.restorer).invoke(value);
                        }
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    case 5: {
                        Object value = list.get(1);
                        ConverterRef converter = ValueSpecs.boundSpecF;
                        SpanStringHolder item = null;
                        if (!Intrinsics.areEqual(value, Boolean.FALSE) && value != null) {
                            item = (SpanStringHolder) ((Function1) converter.restorer).invoke(value);
                        }
                        item.getClass();
                        styleRun = new StyleRun(item, startValue, endValue, tag);
                        break;
                    }
                    // For this kind the payload is stored as a plain String and wrapped directly,
                    // with no converter involved.
                    case 6: {
                        String text = (String) list.get(1);
                        text.getClass();
                        StringAnnotation stringAnnotation = new StringAnnotation(text);
                        styleRun = new StyleRun(stringAnnotation, startValue, endValue, tag);
                        break;
                    }
                    // Reached only for an ordinal above 6; styleRun is still null at this point.
                    default:
                        Failures.noBranchMatched();
                        break;
                }
                return styleRun;
            }
            // The input must be a String; a different type throws ClassCastException at the cast
            // and null throws NullPointerException from requireNonNull.
            case 7: {
                String text = (String) obj;
                return new VerbatimTtsAnnotation(Objects.requireNonNull(text));
            }
            case 8: {
                String text = (String) obj;
                return new UrlAnnotation(Objects.requireNonNull(text));
            }
            // Same two-slot layout and optional styles handling as kind 0, but the result is a
            // SpanStringHolder.
            case 9: {
                obj.getClass();
                List list = (List) obj;
                String text = (String) list.get(0);
                text.getClass();
                Object stylesValue = list.get(1);
                ConverterRef converter = ValueSpecs.boundSpecI;
                SpanInfo spanInfo = null;
                if (!Intrinsics.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null) {
                    spanInfo = (SpanInfo) ((Function1) converter.restorer).invoke(stylesValue);
                }
                return new SpanStringHolder(text, spanInfo);
            }
            // Saved list with nine slots; slots 0, 1, 2, 6 and 7 are required, while slots 3, 4, 5
            // and 8 may be absent and then pass null to the constructor.
            case 10: {
                obj.getClass();
                List list = (List) obj;
                TextAlign shapeSpec = (TextAlign) list.get(0);
                shapeSpec.getClass();
                int shapeValue = shapeSpec.value;
                ShapeMetrics shapeMetrics = (ShapeMetrics) list.get(1);
                shapeMetrics.getClass();
                int metricsValue = shapeMetrics.value;
                Object textUnitValue = list.get(2);
                UnitKind[] unitKinds = TextUnit.UNIT_KINDS;
                SizeConverters sizeConverters = ValueSpecs.resultSpecQ;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(textUnitValue, absent);
                TextUnit textUnit;
                // Only null is screened out for the text unit; any other value, the absent marker
                // included, goes to the size decoder.
                if (textUnitValue != null) {
                    textUnit = (TextUnit) sizeConverters.decoder.invoke(textUnitValue);
                } else {
                    textUnit = null;
                }
                // The text unit is required: a null slot 2 throws here.
                textUnit.getClass();
                long textUnitPacked = textUnit.packedValue;
                Object decorationValue = list.get(3);
                TextDecorationSpec defaultDecoration = TextDecorationSpec.DEFAULT;
                ConverterRef decorationConverter = ValueSpecs.boundSpecL;
                // Optional slot: the absent marker or null gives a null decoration rather than a
                // default.
                TextDecorationSpec textDecorationSpec = Intrinsics.areEqual(decorationValue, absent) || decorationValue == null ? null : (TextDecorationSpec) ((Function1) decorationConverter.restorer).invoke(decorationValue);
                Object booleanValue = list.get(4);
                ConverterRef booleanConverter = ColorTokens.booleanSpecConverter;
                BooleanSpec booleanSpec = Intrinsics.areEqual(booleanValue, absent) || booleanValue == null ? null : (BooleanSpec) ((Function1) booleanConverter.restorer).invoke(booleanValue);
                Object paragraphValue = list.get(5);
                ParagraphStyleSpec defaultParagraphStyle = ParagraphStyleSpec.DEFAULT;
                ConverterRef paragraphConverter = ValueSpecs.boundSpecU;
                ParagraphStyleSpec paragraphStyleSpec = Intrinsics.areEqual(paragraphValue, absent) || paragraphValue == null ? null : (ParagraphStyleSpec) ((Function1) paragraphConverter.restorer).invoke(paragraphValue);
                Object intValue = list.get(6);
                ConverterRef intConverter = ColorTokens.intSpecConverter;
                IntSpec intSpec;
                if (Intrinsics.areEqual(intValue, absent) || intValue == null) {
                    intSpec = null;
                } else {
                    intSpec = (IntSpec) ((Function1) intConverter.restorer).invoke(intValue);
                }
                // Slot 6 is required even though it goes through a converter; an absent marker or
                // null throws here.
                intSpec.getClass();
                int intSpecValue = intSpec.value;
                // Slot 7 holds the stored object itself and is cast directly, not decoded.
                IntValueHolder intValueHolder = (IntValueHolder) list.get(7);
                intValueHolder.getClass();
                int holderValue = intValueHolder.value;
                Object boolSpanValue = list.get(8);
                ConverterRef boolSpanConverter = ColorTokens.boolSpanSpecConverter;
                BoolSpanSpec boolSpanSpec = null;
                if (!Intrinsics.areEqual(boolSpanValue, absent) && boolSpanValue != null) {
                    boolSpanSpec = (BoolSpanSpec) ((Function1) boolSpanConverter.restorer).invoke(boolSpanValue);
                }
                // Required values are passed unwrapped as primitives, while optional values stay
                // as nullable objects.
                return new ParagraphStyleConfig(shapeValue, metricsValue, textUnitPacked, textDecorationSpec, booleanSpec, paragraphStyleSpec, intSpecValue, holderValue, boolSpanSpec);
            }
            // Saved list with fourteen slots, 0 to 13; slots 0, 1, 7 and 11 are required and the
            // rest may be absent.
            case 11: {
                obj.getClass();
                List list = (List) obj;
                Object colorValue = list.get(0);
                int stability = ColorValue.STABILITY;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(colorValue, absent);
                ColorValue color;
                // A colour slot has three outcomes: null leaves color null and the check below
                // throws, the absent marker gives Color.UNSPECIFIED, and any other value is
                // converted from an Integer.
                if (colorValue != null) {
                    if (colorValue.equals(absent)) {
                        long unspecified = ColorValue.UNSPECIFIED;
                        color = new ColorValue(unspecified);
                    } else {
                        // A value that is neither null, the absent marker nor an Integer throws
                        // ClassCastException here.
                        long converted = ColorConverter.fromInt((Integer) colorValue);
                        color = new ColorValue(converted);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorPacked = color.value;
                Object fontSizeValue = list.get(1);
                UnitKind[] unitKinds = TextUnit.UNIT_KINDS;
                // The same size decoder serves both the font size in slot 1 and the spacing in
                // slot 7.
                Function1 sizeDecoder = ValueSpecs.resultSpecQ.decoder;
                Intrinsics.areEqual(fontSizeValue, absent);
                TextUnit fontSize;
                if (fontSizeValue != null) {
                    fontSize = (TextUnit) sizeDecoder.invoke(fontSizeValue);
                } else {
                    fontSize = null;
                }
                fontSize.getClass();
                long fontSizePacked = fontSize.packedValue;
                Object fontWeightValue = list.get(2);
                FontWeight defaultFontWeight = FontWeight.Normal;
                ConverterRef fontWeightConverter = ValueSpecs.boundSpecM;
                FontWeight fontWeight = Intrinsics.areEqual(fontWeightValue, absent) || fontWeightValue == null ? null : (FontWeight) ((Function1) fontWeightConverter.restorer).invoke(fontWeightValue);
                Object colorSpecValue = list.get(3);
                // Slots 3 and 4 hold stored objects that are cast directly, with no converter, so
                // the absent marker in them would throw ClassCastException.
                ColorSpec colorSpec = colorSpecValue != null ? (ColorSpec) colorSpecValue : null;
                Object colorSpecHolderValue = list.get(4);
                ColorSpecHolder colorSpecHolder = colorSpecHolderValue != null ? (ColorSpecHolder) colorSpecHolderValue : null;
                // Slot 5 is never read; the constructor call below passes null in the matching
                // argument position.
                Object textValue = list.get(6);
                String text = textValue != null ? (String) textValue : null;
                Object spacingValue = list.get(7);
                Intrinsics.areEqual(spacingValue, absent);
                TextUnit spacing;
                if (spacingValue != null) {
                    spacing = (TextUnit) sizeDecoder.invoke(spacingValue);
                } else {
                    spacing = null;
                }
                spacing.getClass();
                long spacingPacked = spacing.packedValue;
                Object baselineShiftValue = list.get(8);
                ConverterRef baselineShiftConverter = ValueSpecs.boundSpecN;
                BaselineShift baselineShift = Intrinsics.areEqual(baselineShiftValue, absent) || baselineShiftValue == null ? null : (BaselineShift) ((Function1) baselineShiftConverter.restorer).invoke(baselineShiftValue);
                Object transformValue = list.get(9);
                ConverterRef transformConverter = ValueSpecs.boundSpecK;
                TextGeometricTransform textGeometricTransform = Intrinsics.areEqual(transformValue, absent) || transformValue == null ? null : (TextGeometricTransform) ((Function1) transformConverter.restorer).invoke(transformValue);
                Object localeListValue = list.get(10);
                LocaleList defaultLocaleList = LocaleList.DEFAULT;
                ConverterRef localeListConverter = ValueSpecs.boundSpecS;
                // An absent or null locale list stays null rather than becoming
                // LocaleList.DEFAULT.
                LocaleList localeList = Intrinsics.areEqual(localeListValue, absent) || localeListValue == null ? null : (LocaleList) ((Function1) localeListConverter.restorer).invoke(localeListValue);
                Object backgroundValue = list.get(11);
                Intrinsics.areEqual(backgroundValue, absent);
                ColorValue background;
                // Same three-way handling as the colour in slot 0: null throws below, the absent
                // marker gives UNSPECIFIED, and an Integer is converted.
                if (backgroundValue != null) {
                    if (backgroundValue.equals(absent)) {
                        long unspecified = ColorValue.UNSPECIFIED;
                        background = new ColorValue(unspecified);
                    } else {
                        long converted = ColorConverter.fromInt((Integer) backgroundValue);
                        background = new ColorValue(converted);
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundPacked = background.value;
                Object baselineShiftSpecValue = list.get(12);
                ConverterRef baselineShiftSpecConverter = ValueSpecs.boundSpecJ;
                BaselineShiftSpec baselineShiftSpec = Intrinsics.areEqual(baselineShiftSpecValue, absent) || baselineShiftSpecValue == null ? null : (BaselineShiftSpec) ((Function1) baselineShiftSpecConverter.restorer).invoke(baselineShiftSpecValue);
                Object shadowValue = list.get(13);
                Shadow defaultShadow = Shadow.DEFAULT;
                ConverterRef shadowConverter = ValueSpecs.boundSpecO;
                Shadow shadow = null;
                if (!Intrinsics.areEqual(shadowValue, absent) && shadowValue != null) {
                    shadow = (Shadow) ((Function1) shadowConverter.restorer).invoke(shadowValue);
                }
                // The final argument is the same fixed constant on every call, whichever slots
                // were absent.
                return new SpanStyle(colorPacked, fontSizePacked, fontWeight, colorSpec, colorSpecHolder, null, text, spacingPacked, baselineShift, textGeometricTransform, localeList, backgroundPacked, baselineShiftSpec, shadow, 49184);
            }
            // Saved list of a required Boolean and a required ColorValueSource; only the Boolean
            // reaches the result.
            case 12: {
                obj.getClass();
                List list = (List) obj;
                Boolean flag = (Boolean) list.get(0);
                flag.getClass();
                boolean booleanValue = flag;
                ColorValueSource colorValueSource = (ColorValueSource) list.get(1);
                colorValueSource.getClass();
                return new BooleanSpec(booleanValue);
            }
            // The input is a single Integer that is unboxed directly.
            case 13: {
                obj.getClass();
                int intValue = (Integer) obj;
                return new IntSpec(intValue);
            }
            // Saved list of a required index wrapper and a required Boolean, both passed to the
            // constructor as primitives.
            default: {
                obj.getClass();
                List list = (List) obj;
                ParagraphIndexSpec paragraphIndexSpec = (ParagraphIndexSpec) list.get(0);
                paragraphIndexSpec.getClass();
                int index = paragraphIndexSpec.value;
                Boolean flag = (Boolean) list.get(1);
                flag.getClass();
                boolean booleanValue = flag;
                return new BoolSpanSpec(index, booleanValue);
            }
        }
    }
}

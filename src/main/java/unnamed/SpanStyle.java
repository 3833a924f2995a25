/*
 * Immutable set of text styling values: color source, font size and weight, font style and
 * synthesis, family, feature settings, letter spacing, baseline shift, geometric transform,
 * locales, background, decoration, shadow, platform style and draw style. Two convenience
 * constructors funnel into the full one; they turn a raw long color into a StyleSource2 and leave
 * drawStyle null. Equality is split into two helpers that each check part of the fields, and
 * equals requires both. hashCode mixes every field in declaration order, and merge hands the other
 * style's fields to SpanStyleFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle implements StyleSource {
    /**
     * Color source; hashing, printing and merge read it through its getColor, getShape and
     * getOpacity parts.
     */
    public final StyleSource2 color;
    /**
     * fontSize, letterSpacing and background are raw longs, compared with TextUnit.rawEquals or
     * Color2.valuesEqual rather than through wrapper objects.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final ColorSpec fontStyle;
    public final ColorSpecHolder fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final BaselineShiftSpec textDecoration;
    public final Shadow shadow;
    public final PlatformTextStyle platformStyle;
    public final DrawStyle drawStyle;
    
    /**
     * Stores every argument as given, with no checks. color must not be null, since merge,
     * hashCode and toString call methods on it; every other reference field may be null.
     */
    public SpanStyle(StyleSource2 color, long fontSize, FontWeight fontWeight, ColorSpec fontStyle, ColorSpecHolder fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, BaselineShiftSpec textDecoration, Shadow shadow, PlatformTextStyle platformStyle, DrawStyle drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
    
    /**
     * Converts a raw color: the value 16L becomes ColorUnspecified.INSTANCE and anything else is
     * wrapped in a new Color3. drawStyle is always left null here.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, ColorSpec fontStyle, ColorSpecHolder fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, BaselineShiftSpec textDecoration, Shadow shadow, PlatformTextStyle platformStyle) {
        this((color != 16L ? new Color3(color) : ColorUnspecified.INSTANCE), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
    
    /**
     * The trailing null lands in platformStyle of the constructor above, so styles built here have
     * both platformStyle and drawStyle null. Example: mask 0x82 sets bits 0x2 and 0x80, so
     * fontSize and letterSpacing become TextUnit.UnspecifiedValue and every other argument is
     * kept. Bit 0x1 turns color into ColorValue.UNSPECIFIED before that constructor converts it.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, ColorSpec fontStyle, ColorSpecHolder fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, BaselineShiftSpec textDecoration, Shadow shadow, int mask) {
        // Each set bit of mask replaces the matching argument with its default
        this(((mask & 0x1) != 0x0) ? ColorValue.UNSPECIFIED : color, ((mask & 0x2) != 0x0) ? TextUnit.UnspecifiedValue : fontSize,
                ((mask & 0x4) != 0x0) ? null : fontWeight, ((mask & 0x8) != 0x0) ? null : fontStyle, ((mask & 0x10) != 0x0) ? null : fontSynthesis,
                ((mask & 0x20) != 0x0) ? null : fontFamily, ((mask & 0x40) != 0x0) ? null : fontFeatureSettings,
                ((mask & 0x80) != 0x0) ? TextUnit.UnspecifiedValue : letterSpacing,
                ((mask & 0x100) != 0x0) ? null : baselineShift, ((mask & 0x200) != 0x0) ? null : textGeometricTransform, ((mask & 0x400) != 0x0) ? null : localeList,
                ((mask & 0x800) != 0x0) ? ColorValue.UNSPECIFIED : background, ((mask & 0x1000) != 0x0) ? null : textDecoration, ((mask & 0x2000) != 0x0) ? null : shadow, null);
    }
    
    /**
     * Compares twelve fields: the font, spacing, shift, transform, locale, background and platform
     * fields. color, textDecoration, shadow and drawStyle are left to equalsParagraphStyle. A
     * same-reference argument returns true at once; a null argument throws when its fields are
     * read.
     */
    public final boolean equalsTextStyle(final SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        // Longs holding sizes go through TextUnit.rawEquals, and references go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (!TextUnit.rawEquals(fontSize, spanStyle.fontSize) || !Intrinsics.areEqual(
                fontWeight, spanStyle.fontWeight) || !Intrinsics.areEqual(
                fontStyle, spanStyle.fontStyle) || !Intrinsics.areEqual(
                fontSynthesis, spanStyle.fontSynthesis) || !Intrinsics.areEqual(
                fontFamily, spanStyle.fontFamily) || !Intrinsics.areEqual(
                fontFeatureSettings, spanStyle.fontFeatureSettings) || !TextUnit.rawEquals(
                letterSpacing, spanStyle.letterSpacing) || !Intrinsics.areEqual(
                baselineShift, spanStyle.baselineShift)) {
            return false;
        }
        if (!Intrinsics.areEqual(textGeometricTransform, spanStyle.textGeometricTransform)) {
            return false;
        }
        if (!Intrinsics.areEqual(localeList, spanStyle.localeList)) {
            return false;
        }
        if (!Color2.valuesEqual(
                background, spanStyle.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(platformStyle, spanStyle.platformStyle)) {
            return false;
        }
        return true;
    }
    
    /**
     * Checks the four fields that equalsTextStyle skips, using null-tolerant equality. Unlike that
     * method, it has no same-reference shortcut.
     */
    public final boolean equalsParagraphStyle(final SpanStyle spanStyle) {
        if (!Intrinsics.areEqual(
                this.color, spanStyle.color) || !Intrinsics.areEqual(
                textDecoration, spanStyle.textDecoration) || !Intrinsics.areEqual(
                shadow, spanStyle.shadow) || !Intrinsics.areEqual(
                drawStyle, spanStyle.drawStyle)) {
            return false;
        }
        return true;
    }
    
    /**
     * A null other returns this unchanged. Otherwise every field of other is handed to
     * SpanStyleFactory.merge together with this, with other's color split into its color value,
     * shape and opacity; how the two styles combine is decided there.
     */
    public final SpanStyle merge(final SpanStyle other) {
        if (other == null) {
            return this;
        }
        final StyleSource2 color = other.color;
        return SpanStyleFactory.merge(this, color.getColor(), color.getShape(), color.getOpacity(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpanStyle)) {
            return false;
        }
        final SpanStyle spanStyle = (SpanStyle) o;
        // The two helpers together cover all sixteen fields, so two styles are equal only when
        // every field matches.
        return this.equalsTextStyle(spanStyle) && this.equalsParagraphStyle(spanStyle);
    }
    
    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31 over every field in declaration order, where each null
        // field adds 0; keep it in step with the equality helpers so equal styles still hash
        // alike. Several fields add a single member instead of their own hashCode: fontWeight adds
        // its weight, fontStyle and fontSynthesis their value, baselineShift its value, localeList
        // its locales and textDecoration its value.
        final StyleSource2 color = this.color;
        int n = Long.hashCode(color.getColor()) * 31;
        final FrameListener shape = color.getShape();
        int hashCode;
        if (shape != null) {
            hashCode = shape.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = (n + hashCode) * 31;
        final int n3 = (Float.hashCode(color.getOpacity()) + n2) * 31;
        // The long fontSize is folded in by StringFormat.hashWith with the running total and
        // multiplier 31. fontWeight's weight is then added before the next multiply.
        final int n4 = (StringFormat.hashWith(n3, 31, fontSize) + ((fontWeight != null) ? fontWeight.weight : 0)) * 31;
        final ColorSpec fontStyle = this.fontStyle;
        int hashCode2;
        if (fontStyle != null) {
            hashCode2 = Integer.hashCode(fontStyle.value);
        }
        else {
            hashCode2 = 0;
        }
        final int n5 = (n4 + hashCode2) * 31;
        final ColorSpecHolder fontSynthesis = this.fontSynthesis;
        int hashCode3;
        if (fontSynthesis != null) {
            hashCode3 = Integer.hashCode(fontSynthesis.value);
        }
        else {
            hashCode3 = 0;
        }
        final int n6 = (n5 + hashCode3) * 31;
        final FontFamily fontFamily = this.fontFamily;
        int hashCode4;
        if (fontFamily != null) {
            hashCode4 = fontFamily.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final int n7 = (n6 + hashCode4) * 31;
        final String fontFeatureSettings = this.fontFeatureSettings;
        int hashCode5;
        if (fontFeatureSettings != null) {
            hashCode5 = fontFeatureSettings.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        // letterSpacing is mixed by the same hashWith step as fontSize.
        final int n8 = StringFormat.hashWith((n7 + hashCode5) * 31, 31, letterSpacing);
        final BaselineShift baselineShift = this.baselineShift;
        int hashCode6;
        if (baselineShift != null) {
            hashCode6 = Float.hashCode(baselineShift.value);
        }
        else {
            hashCode6 = 0;
        }
        final int n9 = (n8 + hashCode6) * 31;
        final TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        int hashCode7;
        if (textGeometricTransform != null) {
            hashCode7 = textGeometricTransform.hashCode();
        }
        else {
            hashCode7 = 0;
        }
        final int n10 = (n9 + hashCode7) * 31;
        final LocaleList localeList = this.localeList;
        int hashCode8;
        if (localeList != null) {
            hashCode8 = localeList.locales.hashCode();
        }
        else {
            hashCode8 = 0;
        }
        // background goes through the same hashWith step, so all three long fields are mixed
        // alike.
        final int d = StringFormat.hashWith((n10 + hashCode8) * 31, 31, background);
        final BaselineShiftSpec textDecoration = this.textDecoration;
        int decorationHash;
        if (textDecoration != null) {
            decorationHash = textDecoration.value;
        }
        else {
            decorationHash = 0;
        }
        final int n11 = (d + decorationHash) * 31;
        final Shadow shadow = this.shadow;
        int hashCode9;
        if (shadow != null) {
            hashCode9 = shadow.hashCode();
        }
        else {
            hashCode9 = 0;
        }
        final int n12 = (n11 + hashCode9) * 31;
        final PlatformTextStyle platformStyle = this.platformStyle;
        int hashCode10;
        if (platformStyle != null) {
            hashCode10 = platformStyle.hashCode();
        }
        else {
            hashCode10 = 0;
        }
        final int n13 = (n12 + hashCode10) * 31;
        final DrawStyle drawStyle = this.drawStyle;
        int hashCode11;
        if (drawStyle != null) {
            hashCode11 = drawStyle.hashCode();
        }
        else {
            hashCode11 = 0;
        }
        // drawStyle, the last field, is added without a further multiply.
        return n13 + hashCode11;
    }
    
    @Override
    public final String toString() {
        // Color is printed through Color2.toString, and its shape and opacity appear under the
        // labels brush and alpha. Sizes are printed with TextUnit.toDebugString.
        final StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append((Object) Color2.toString(color.getColor()));
        sb.append(", brush=");
        sb.append(color.getShape());
        sb.append(", alpha=");
        sb.append(color.getOpacity());
        sb.append(", fontSize=");
        sb.append((Object) TextUnit.toDebugString(fontSize));
        sb.append(", fontWeight=");
        sb.append(fontWeight);
        sb.append(", fontStyle=");
        sb.append(fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) TextUnit.toDebugString(letterSpacing));
        sb.append(", baselineShift=");
        sb.append(baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(textGeometricTransform);
        sb.append(", localeList=");
        sb.append(localeList);
        sb.append(", background=");
        // appendColor writes the background and also the following label, which is why the
        // textDecoration label is not appended on its own.
        StringFormat.appendColor(background, sb, ", textDecoration=");
        sb.append(textDecoration);
        sb.append(", shadow=");
        sb.append(shadow);
        sb.append(", platformStyle=");
        sb.append(platformStyle);
        sb.append(", drawStyle=");
        sb.append(drawStyle);
        sb.append(')');
        return sb.toString();
    }
}

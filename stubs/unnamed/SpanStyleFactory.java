/*
 * Stand-in for androidx.compose.ui.text.SpanStyleKt.fastMerge: a span style merged with the attributes
 * of another, each specified (non-null, not Unspecified) attribute of the other one winning.
 */
package unnamed;

public final class SpanStyleFactory {
    public static SpanStyle merge(SpanStyle style, long color, FrameListener brush, float alpha, long fontSize,
            FontWeight fontWeight, ColorSpec fontStyle, ColorSpecHolder fontSynthesis, FontFamily fontFamily,
            String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            BaselineShiftSpec textDecoration, Shadow shadow, PlatformTextStyle platformStyle, DrawStyle drawStyle) {
        StyleSource2 foreground = style.color;
        // Compose wraps the brush with alpha when one is given, else only the colour; this stub
        // keeps all three together.
        if (color != 16L || brush != null) {
            foreground = new StyleSource2() {
                @Override
                public float getOpacity() {
                    return alpha;
                }

                @Override
                public long getColor() {
                    return color;
                }

                @Override
                public FrameListener getShape() {
                    return brush;
                }
            };
        }
        // Compose returns the style itself when nothing would change; this stub always builds a
        // new one.
        return new SpanStyle(foreground,
                TextUnit.rawEquals(fontSize, TextUnit.UnspecifiedValue) ? style.fontSize : fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                TextUnit.rawEquals(letterSpacing, TextUnit.UnspecifiedValue) ? style.letterSpacing : letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != 16L ? background : style.background,
                textDecoration != null ? textDecoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                platformStyle != null ? platformStyle : style.platformStyle,
                drawStyle != null ? drawStyle : style.drawStyle);
    }

    private SpanStyleFactory() {
    }
}

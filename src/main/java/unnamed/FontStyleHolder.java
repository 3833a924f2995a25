package unnamed;

public final class FontStyleHolder {

    public final AnimationTarget target;

    public final TextStyleSpec style;

    public final DensityInfo density;

    public final FontResolver fontResolver;

    public final TextStyleSpec resolvedStyle;

    public static FontStyleHolder cached;

    public float lastWidth;

    public float lastHeight;

    public FontStyleHolder(AnimationTarget animationTarget, TextStyleSpec style, DensityInfo density, FontResolver fontResolver) {
        this.target = animationTarget;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        // resolvedStyle is computed once, here, from style and target.
        this.resolvedStyle = RectUtils.resolveStyle(style, animationTarget);
        float f2 = Float.NaN;
        // NaN marks the size as not yet recorded. Any comparison against NaN is false.
        this.lastWidth = f2;
        this.lastHeight = f2;
    }
}

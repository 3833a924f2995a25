package unnamed;

/**
 * Fifteen text styles, all final and all taken from TypographyTokens by the no-argument
 * constructor.
 */
public final class Typography {

    public final TextStyleParams displayLarge;
    public final TextStyleParams displayMedium;
    public final TextStyleParams displaySmall;
    public final TextStyleParams headlineLarge;
    public final TextStyleParams headlineMedium;

    public final TextStyleParams headlineSmall;
    public final TextStyleParams titleLarge;
    public final TextStyleParams titleMedium;
    public final TextStyleParams titleSmall;
    public final TextStyleParams bodyLarge;

    public final TextStyleParams bodyMedium;
    public final TextStyleParams bodySmall;
    public final TextStyleParams labelLarge;
    public final TextStyleParams labelMedium;
    public final TextStyleParams labelSmall;

    /**
     * Typography with every style taken from TypographyTokens.
     */
    public Typography() {
        displayLarge = TypographyTokens.displayLarge;
        displayMedium = TypographyTokens.displayMedium;
        displaySmall = TypographyTokens.displaySmall;
        headlineLarge = TypographyTokens.headlineLarge;
        headlineMedium = TypographyTokens.headlineMedium;
        headlineSmall = TypographyTokens.headlineSmall;
        titleLarge = TypographyTokens.titleLarge;
        titleMedium = TypographyTokens.titleMedium;
        titleSmall = TypographyTokens.titleSmall;
        bodyLarge = TypographyTokens.bodyLarge;
        bodyMedium = TypographyTokens.bodyMedium;
        bodySmall = TypographyTokens.bodySmall;
        labelLarge = TypographyTokens.labelLarge;
        labelMedium = TypographyTokens.labelMedium;
        labelSmall = TypographyTokens.labelSmall;
    }

    /**
     * Two instances are equal when all fifteen styles match. bodySmall being compared last does
     * not change the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Typography)) return false;
        
        Typography typography = (Typography) o;
        
        if (!ObjectsUtil.equal(displayLarge, typography.displayLarge)) return false;
        if (!ObjectsUtil.equal(displayMedium, typography.displayMedium)) return false;
        if (!ObjectsUtil.equal(displaySmall, typography.displaySmall)) return false;
        if (!ObjectsUtil.equal(headlineLarge, typography.headlineLarge)) return false;
        if (!ObjectsUtil.equal(headlineMedium, typography.headlineMedium)) return false;
        if (!ObjectsUtil.equal(headlineSmall, typography.headlineSmall)) return false;
        if (!ObjectsUtil.equal(titleLarge, typography.titleLarge)) return false;
        if (!ObjectsUtil.equal(titleMedium, typography.titleMedium)) return false;
        if (!ObjectsUtil.equal(titleSmall, typography.titleSmall)) return false;
        if (!ObjectsUtil.equal(bodyLarge, typography.bodyLarge)) return false;
        if (!ObjectsUtil.equal(bodyMedium, typography.bodyMedium)) return false;
        if (!ObjectsUtil.equal(labelLarge, typography.labelLarge)) return false;
        if (!ObjectsUtil.equal(labelMedium, typography.labelMedium)) return false;
        if (!ObjectsUtil.equal(labelSmall, typography.labelSmall)) return false;
        
        return ObjectsUtil.equal(bodySmall, typography.bodySmall);
    }

    /**
     * Combines every style with the usual multiply-by-31 scheme over the same fields equals uses,
     * so equal instances hash alike. Each field's hashCode is called directly, so every style must
     * be non-null.
     */
    @Override
    public int hashCode() {
        int result = displayLarge.hashCode();
        result = 31 * result + displayMedium.hashCode();
        result = 31 * result + displaySmall.hashCode();
        result = 31 * result + headlineLarge.hashCode();
        result = 31 * result + headlineMedium.hashCode();
        result = 31 * result + headlineSmall.hashCode();
        result = 31 * result + titleLarge.hashCode();
        result = 31 * result + titleMedium.hashCode();
        result = 31 * result + titleSmall.hashCode();
        result = 31 * result + bodyLarge.hashCode();
        result = 31 * result + bodyMedium.hashCode();
        result = 31 * result + bodySmall.hashCode();
        result = 31 * result + labelLarge.hashCode();
        result = 31 * result + labelMedium.hashCode();
        result = 31 * result + labelSmall.hashCode();
        return result;
    }

    /**
     * Lists all fifteen styles in declaration order.
     */
    @Override
    public String toString() {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + "," +
                "displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" +
                headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge +
                ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" +
                bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", " +
                "labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" +
                labelSmall + ")";
    }
}

/*
 * Holds fifteen text styles, one per role and size, as an immutable value with field-by-field
 * equality. The no-argument constructor copies every style from TypographyTokens, so instances
 * built from the same token values compare equal. equals, hashCode and toString each cover all
 * fifteen fields, which keeps equal objects on equal hash codes; a field added later has to be
 * added to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {

    /**
     * Five roles with three sizes each; all are final and set only in the constructor.
     */
    public final TextFormat displayLarge;
    public final TextFormat displayMedium;
    public final TextFormat displaySmall;
    public final TextFormat headlineLarge;
    public final TextFormat headlineMedium;

    public final TextFormat headlineSmall;
    public final TextFormat titleLarge;
    public final TextFormat titleMedium;
    public final TextFormat titleSmall;
    public final TextFormat bodyLarge;

    public final TextFormat bodyMedium;
    public final TextFormat bodySmall;
    public final TextFormat labelLarge;
    public final TextFormat labelMedium;
    public final TextFormat labelSmall;

    /**
     * Typography with every style taken from TypographyTokens.
     */
    public Typography() {
        // Plain assignments, so each field refers to the same object as the token it comes from.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Typography)) return false;
        
        Typography typography = (Typography) o;
        
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the first
        // differing style ends the check.
        if (!Intrinsics.areEqual(displayLarge, typography.displayLarge)) return false;
        if (!Intrinsics.areEqual(displayMedium, typography.displayMedium)) return false;
        if (!Intrinsics.areEqual(displaySmall, typography.displaySmall)) return false;
        if (!Intrinsics.areEqual(headlineLarge, typography.headlineLarge)) return false;
        if (!Intrinsics.areEqual(headlineMedium, typography.headlineMedium)) return false;
        if (!Intrinsics.areEqual(headlineSmall, typography.headlineSmall)) return false;
        if (!Intrinsics.areEqual(titleLarge, typography.titleLarge)) return false;
        if (!Intrinsics.areEqual(titleMedium, typography.titleMedium)) return false;
        if (!Intrinsics.areEqual(titleSmall, typography.titleSmall)) return false;
        if (!Intrinsics.areEqual(bodyLarge, typography.bodyLarge)) return false;
        if (!Intrinsics.areEqual(bodyMedium, typography.bodyMedium)) return false;
        if (!Intrinsics.areEqual(labelLarge, typography.labelLarge)) return false;
        if (!Intrinsics.areEqual(labelMedium, typography.labelMedium)) return false;
        if (!Intrinsics.areEqual(labelSmall, typography.labelSmall)) return false;
        
        // bodySmall is compared last, out of declaration order; the check still covers all fifteen
        // styles.
        return Intrinsics.areEqual(bodySmall, typography.bodySmall);
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 in declaration order: with only two styles hashing to 1
        // and 2 it would give 31 times 1 plus 2, that is 33. Each field's hashCode is called
        // directly, so every style must be non-null.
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

    @Override
    public String toString() {
        // Prints every style as name=value in declaration order, using TextFormat's own toString.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + "," +
                "displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" +
                headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge +
                ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" +
                bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", " +
                "labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" +
                labelSmall + ")";
    }
}

/*
 * Immutable paragraph style settings with value equality. The constructor rejects a specified
 * negative line height, merge lays another config over this one, and equals, hashCode and toString
 * cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyleConfig implements StyleSource {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed TextUnit value. The unspecified value is allowed; a specified negative value makes
     * the constructor fail.
     */
    public final long lineHeight;
    public final TextDecorationSpec textIndent;
    public final BooleanSpec platformStyle;
    public final ParagraphStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final BoolSpanSpec textMotion;

    public ParagraphStyleConfig(int textAlign, int textDirection, long lineHeight, TextDecorationSpec textIndent, BooleanSpec platformStyle, ParagraphStyleSpec lineHeightStyle, int lineBreak, int hyphens, BoolSpanSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height, or any value of zero or more, passes. For example, -2 sp
        // reaches fail with the message "lineHeight can't be negative (-2.0)". The fields are
        // already assigned when the check runs.
        if (TextUnit.rawEquals(lineHeight, TextUnit.UnspecifiedValue) || TextUnit.valueOf(lineHeight) >= 0.0f) {
            return;
        }
        StateChecks.fail("lineHeight can't be negative (" + TextUnit.valueOf(lineHeight) + ')');
    }

    public final ParagraphStyleConfig merge(ParagraphStyleConfig other) {
        // Merging with null returns this same instance unchanged.
        if (other == null) {
            return this;
        }
        // All nine fields of other are passed to ParagraphStyles.copy on this; how that method
        // resolves each value decides what the merged result keeps.
        return ParagraphStyles.copy(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyleConfig)) {
            return false;
        }
        ParagraphStyleConfig paragraphStyleConfig = (ParagraphStyleConfig) other;
        // lineHeight is compared with rawEquals on the packed long, so two unspecified values
        // count as equal. Nullable fields are compared with Intrinsics.areEqual.
        return this.textAlign == paragraphStyleConfig.textAlign && this.textDirection == paragraphStyleConfig.textDirection && TextUnit.rawEquals(this.lineHeight, paragraphStyleConfig.lineHeight) && Intrinsics.areEqual(this.textIndent, paragraphStyleConfig.textIndent) && Intrinsics.areEqual(this.platformStyle, paragraphStyleConfig.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, paragraphStyleConfig.lineHeightStyle) && this.lineBreak == paragraphStyleConfig.lineBreak && this.hyphens == paragraphStyleConfig.hyphens && Intrinsics.areEqual(this.textMotion, paragraphStyleConfig.textMotion);
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, multiplying by 31 between steps.
        // Null references add 0, and lineHeight is hashed from its packed long, which matches the
        // rawEquals comparison in equals.
        int combineInt = StringFormat.hashInt(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        SpanArray[] spanArrayArr = TextUnit.unitTypes;
        int combineLong = StringFormat.hashWith(combineInt, 31, this.lineHeight);
        TextDecorationSpec textDecorationSpec = this.textIndent;
        int hashCode = (combineLong + (textDecorationSpec != null ? textDecorationSpec.hashCode() : 0)) * 31;
        BooleanSpec booleanSpec = this.platformStyle;
        int hashCode2 = (hashCode + (booleanSpec != null ? booleanSpec.hashCode() : 0)) * 31;
        ParagraphStyleSpec paragraphStyleSpec = this.lineHeightStyle;
        int combineInt2 = StringFormat.hashInt(this.hyphens, StringFormat.hashInt(this.lineBreak, (hashCode2 + (paragraphStyleSpec != null ? paragraphStyleSpec.hashCode() : 0)) * 31, 31), 31);
        BoolSpanSpec boolSpanSpec = this.textMotion;
        return combineInt2 + (boolSpanSpec != null ? boolSpanSpec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Integer codes are turned into readable names by their describe helpers, and lineHeight
        // uses TextUnit's debug string. Reference fields are appended through their own toString,
        // and a null one prints as "null".
        String describe = TextAlign.describe(this.textAlign);
        String describe2 = ShapeMetrics.describe(this.textDirection);
        String debugString = TextUnit.toDebugString(this.lineHeight);
        TextDecorationSpec textDecorationSpec = this.textIndent;
        BooleanSpec booleanSpec = this.platformStyle;
        ParagraphStyleSpec paragraphStyleSpec = this.lineHeightStyle;
        String describe3 = IntSpec.describe(this.lineBreak);
        String describe4 = IntValueHolder.describe(this.hyphens);
        BoolSpanSpec boolSpanSpec = this.textMotion;
        StringBuilder sb = new StringBuilder("ParagraphStyle(textAlign=");
        sb.append(describe);
        sb.append(", textDirection=");
        sb.append(describe2);
        sb.append(", lineHeight=");
        sb.append(debugString);
        sb.append(", textIndent=");
        sb.append(textDecorationSpec);
        sb.append(", platformStyle=");
        sb.append(booleanSpec);
        sb.append(", lineHeightStyle=");
        sb.append(paragraphStyleSpec);
        sb.append(", lineBreak=");
        sb.append(describe3);
        sb.append(", hyphens=");
        sb.append(describe4);
        sb.append(", textMotion=");
        sb.append(boolSpanSpec);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Value holder for a platform span style and a paragraph style, either of which may be null;
 * equality and hashing cover both.
 */
package unnamed;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class TextStylePair {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public TextStylePair(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStylePair)) {
            return false;
        }
        TextStylePair pair = (TextStylePair) obj;
        // Intrinsics.areEqual treats two nulls as equal, so pairs of null styles compare equal.
        // The order of the two checks does not change the result.
        if (!Intrinsics.areEqual(this.paragraphStyle, pair.paragraphStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanStyle, pair.spanStyle)) {
            return false;
        }
        return true;
    }

    /**
     * 31 times the span hash plus the paragraph hash, with null counting as 0; two nulls give 0,
     * which agrees with equals.
     */
    @Override
    public final int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        return result + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}

/*
 * Line-height span that rescales a line's ascent and descent so their span equals the requested
 * height rounded up, while keeping the descent's proportional share of the line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent;
        int i6 = fontMetricsInt.ascent;
        int i7 = i5 - i6;
        // A zero or negative font height leaves the metrics untouched and avoids dividing by zero.
        if (i7 <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        float f = ceil * 1.0f;
        // Example: lineHeight 30.2 gives 31. With ascent -16 and descent 4, the height is 20, so
        // descent becomes ceil(4 × 31 / 20) = 7 and ascent becomes 7 − 31 = −24.
        fontMetricsInt.descent = (int) Math.ceil((double) i5 * (f / i7));
        fontMetricsInt.ascent = fontMetricsInt.descent - ceil;
    }
}

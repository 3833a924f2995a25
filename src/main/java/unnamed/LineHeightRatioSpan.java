/*
 * Android LineHeightSpan that resizes the lines of a text range to one target height, dividing the
 * extra or missing space between top and bottom by a ratio. The adjusted ascent and descent are
 * worked out on the first call and cached, and trimming lets the range's first line keep the
 * font's top and its last line the font's bottom.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightRatioSpan implements LineHeightSpan {
  public int extraTop;
  public int extraBottom;
  public final float lineHeight;
  public final int endIndex;
  public final boolean trimTop;
  public final boolean trimBottom;
  public final float topRatio;
  public final boolean fixedHeight;
  public int resultAscent;
  public int originalAscent;
  public int originalDescent;
  public int resultDescent;

  public LineHeightRatioSpan(float lineHeight, int endIndex, boolean trimTop, boolean trimBottom, float topRatio, boolean fixedHeight) {
    this.lineHeight = lineHeight;
    this.endIndex = endIndex;
    this.trimTop = trimTop;
    this.trimBottom = trimBottom;
    this.topRatio = topRatio;
    this.fixedHeight = fixedHeight;
    this.resultAscent = Integer.MIN_VALUE;
    this.originalAscent = Integer.MIN_VALUE;
    this.originalDescent = Integer.MIN_VALUE;
    this.resultDescent = Integer.MIN_VALUE;
    boolean validRatio;
    check:
    {
      // topRatio must lie in [0, 1] or be exactly -1; NaN fails both tests and is rejected.
      if (!(0.0 <= (double)topRatio ? (double)topRatio <= 1.0 : false)) {
        if (topRatio != -1.0F) {
          validRatio = false;
          break check;
        }
      }

      validRatio = true;
    }

    if (!validRatio) {
      throw new IllegalArgumentException("topRatio should be in [0..1] range or -1");
    }
  }

  @Override
  public final void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int currentLineHeight, Paint.FontMetricsInt fmFontMetricsInt) {
    int descent = fmFontMetricsInt.descent;
    int ascent = fmFontMetricsInt.ascent;
    int fontHeight = descent - ascent;
    if (descent - ascent > 0) {
      boolean isFirstLine = start == 0;
      boolean isLastLine = end == this.endIndex;
      // A lone line that is both first and last, with both trims on, keeps its font metrics.
      if (!isFirstLine || !isLastLine || !this.trimTop || !this.trimBottom) {
        // the metrics are computed once and reused for every line of the span
        if (this.resultAscent == Integer.MIN_VALUE) {
          // Example: lineHeight 20.3 rounds up to 21; ascent -16 and descent 4 give a font height
          // of 20 and 1 pixel of extra space.
          int lineHeight = (int) (float) Math.ceil(this.lineHeight);
          int extraSpace = lineHeight - fontHeight;
          // With fixedHeight a line is never shrunk below the font height; its metrics stay as
          // they are.
          if (this.fixedHeight && extraSpace <= 0) {
            this.resultAscent = fmFontMetricsInt.ascent;
            this.resultDescent = fmFontMetricsInt.descent;
            this.originalAscent = fmFontMetricsInt.ascent;
            this.originalDescent = fmFontMetricsInt.descent;
            this.extraTop = 0;
            this.extraBottom = 0;
          } else {
            float topRatio = this.topRatio;
            // -1 uses the font's own share above the baseline, 16 / 20 = 0.8 in the example.
            float fontRatio = topRatio == -1.0F ? (float)Math.abs(fmFontMetricsInt.ascent) / (float)(fmFontMetricsInt.descent - fmFontMetricsInt.ascent) : topRatio;
            double extraDescent;
            // Missing space is split by the ratio and extra space by its complement: ceil(1 * 0.2)
            // = 1 goes below, giving descent 5 and ascent 5 - 21 = -16.
            if (extraSpace <= 0) {
              extraDescent = Math.ceil((double)((float)extraSpace * fontRatio));
            } else {
              extraDescent = Math.ceil((double)((float)extraSpace * (1.0F - fontRatio)));
            }

            int wantedDescent = fmFontMetricsInt.descent + (int) (float) extraDescent;
            int wantedAscent = wantedDescent - lineHeight;
            this.originalDescent = wantedDescent;
            this.originalAscent = wantedAscent;
            // extraTop and extraBottom record how far the result reaches beyond the font's own
            // ascent and descent.
            this.resultAscent = this.trimTop ? fmFontMetricsInt.ascent : wantedAscent;
            this.resultDescent = this.trimBottom ? fmFontMetricsInt.descent : wantedDescent;
            this.extraTop = fmFontMetricsInt.ascent - this.resultAscent;
            this.extraBottom = this.resultDescent - fmFontMetricsInt.descent;
          }
        }

        // Inner lines always get the untrimmed values.
        fmFontMetricsInt.ascent = isFirstLine ? this.resultAscent : this.originalAscent;
        fmFontMetricsInt.descent = isLastLine ? this.resultDescent : this.originalDescent;
      }
    }

  }
}

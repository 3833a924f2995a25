/*
 * Stand-in for the library helper Api31TypefaceCompat calls to get the platform Font behind a system
 * Typeface: it shapes one character with the typeface (TextRunShaper, API 31) and returns the font the
 * first glyph was drawn from.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public final class SystemFontLookup {
    private SystemFontLookup() {
    }

    /** The font the typeface draws a space with, or null when shaping gives no glyph. */
    public static Font fontOf(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        PositionedGlyphs glyphs = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
        return glyphs.glyphCount() > 0 ? glyphs.getFont(0) : null;
    }
}

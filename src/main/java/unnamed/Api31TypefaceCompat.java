/*
 * Turns a font entry whose URI uses the "systemfont" scheme into a platform Font. It creates a
 * Typeface from the URI authority, finds that typeface's Font through SystemFontLookup, and
 * applies the entry's variation settings when it has any. Every other outcome yields null: a
 * different scheme, no authority, an unknown family, a missing lookup result or a failed clone.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class Api31TypefaceCompat extends TypefaceImplBase {
    @Override
    public final Font findFont(FontEntry fontEntry) {
        String authority;
        Font font;
        Uri uri = fontEntry.uri;
        // Only "systemfont" URIs carry a family name in the authority. Any other scheme leaves
        // authority null, and the method falls through to its final null.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            authority = uri.getAuthority();
        } else {
            authority = null;
        }
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            // Style 0 (normal) is used in both create calls, so the fallback comparison is made
            // between like styles.
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // 系统找不到该字体时会返回默认字体，此时视为无效
            Typeface typeface = null;
            if (create != null && !create.equals(create2)) {
                typeface = create;
            }
            if (typeface != null && (font = SystemFontLookup.fontOf(typeface)) != null) {
                String str = fontEntry.variationSettings;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // The Builder clones the found font with the settings string applied. On
                        // IOException the method returns null instead of the unmodified font,
                        // which leaves the choice of a fallback to the caller.
                        font = new Font.Builder(font).setFontVariationSettings(str).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
                return font;
            }
            return null;
        }
        return null;
    }
}

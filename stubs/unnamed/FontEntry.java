/*
 * Stand-in for androidx.core.provider.FontsContractCompat.FontInfo as Api31TypefaceCompat reads it: the
 * font's URI and its font variation settings (the served FontInfo has no variation settings).
 */
package unnamed;

import android.net.Uri;

public final class FontEntry {
    public final Uri uri;
    public final String variationSettings;

    public FontEntry(Uri uri, String variationSettings) {
        this.uri = uri;
        this.variationSettings = variationSettings;
    }
}

/*
 * Value object for one output thumbnail: a required Uri and title plus an optional subtitle.
 * Equality, hashing and the text form cover all three fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class OutputResultThumbItem {
    public final Uri uri;
    public final String title;
    public final String subtitle;

    public OutputResultThumbItem(Uri uri, String title, String subtitle) {
        // A null uri or title fails here with NullPointerException; subtitle may be null.
        uri.getClass();
        title.getClass();
        this.uri = uri;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal; otherwise all three fields must match, and two null
        // subtitles count as equal.
        if (this != obj) {
            if (obj instanceof OutputResultThumbItem) {
                OutputResultThumbItem result = (OutputResultThumbItem) obj;
                if (Intrinsics.areEqual(uri, result.uri)) {
                    if (Intrinsics.areEqual(title, result.title)) {
                        if (Intrinsics.areEqual(subtitle, result.subtitle)) return true;
                    }
                }
            } return false;
        } return true;
    }

    public final int hashCode() {
        // A null subtitle contributes 0. Otherwise its hash is added to the HashUtils.mixHash
        // result built from the uri and title.
        return (subtitle == null ? 0 : subtitle.hashCode()) + HashUtils.mixHash(uri.hashCode() * 31, 31, title);
    }

    public final java.lang.String toString() {
        return "OutputResultThumbItem(uri=" + uri + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
}

/*
 * Value object for one stacked-image result: a uri, a display name, a method label that may be
 * null and a timestamp in milliseconds. Equality and hashing cover all four fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class StackResult {
    public final Uri uri;
    public final String displayName;
    public final String methodLabel;
    public final long timestampMs;

    public StackResult(Uri uri, String str, String str2, long j) {
        // getClass throws NullPointerException for a null uri or display name; methodLabel is not
        // checked.
        uri.getClass();
        str.getClass();
        this.uri = uri;
        this.displayName = str;
        this.methodLabel = str2;
        this.timestampMs = j;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StackResult) {
                StackResult stackResult = (StackResult) obj;
                if (Intrinsics.areEqual(this.uri, stackResult.uri) && Intrinsics.areEqual(this.displayName, stackResult.displayName) && Intrinsics.areEqual(this.methodLabel, stackResult.methodLabel) && this.timestampMs == stackResult.timestampMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with the usual multiplier of 31, so equal objects get equal
        // hashes.
        return Long.hashCode(this.timestampMs) + HashUtils.combine(HashUtils.combine(this.uri.hashCode() * 31, 31, this.displayName), 31, this.methodLabel);
    }

    @Override
    public final String toString() {
        return "StackedResultEntry(uri=" + this.uri + ", displayName=" + this.displayName + ", methodLabel=" + this.methodLabel + ", timestampMs=" + this.timestampMs + ")";
    }
}

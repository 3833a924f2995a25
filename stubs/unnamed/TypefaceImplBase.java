/*
 * Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (package-private in the served core) as
 * Api31TypefaceCompat extends it: the step that finds the platform Font of a font provider's entry.
 */
package unnamed;

import android.graphics.fonts.Font;

public abstract class TypefaceImplBase {
    /** The platform font for the entry, or null when there is none. */
    public abstract Font findFont(FontEntry fontEntry);
}

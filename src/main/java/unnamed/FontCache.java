/*
 * Pairs an EmojiCompat metadata loader with an EntryMap and a size counter that starts at 0. CACHE
 * is a single shared FontRequestConfig created with 25.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class FontCache
{
    public static final FontRequestConfig CACHE;
    public int size;
    public final EntryMap cache;
    public final EmojiCompat.MetadataRepoLoader onLoadCallback;

    static {
        CACHE = new FontRequestConfig(25);
    }

    public FontCache(final EmojiCompat.MetadataRepoLoader instance) {
        this.size = 0;
        this.cache = new EntryMap();
        this.onLoadCallback = instance;
    }
}

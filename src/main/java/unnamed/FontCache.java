package unnamed;

public final class FontCache
{
    public static final FontRequestConfig CACHE;
    public int size;
    public final EntryMap cache;
    public final Initializer onLoadCallback;

    static {
        CACHE = new FontRequestConfig(25);
    }

    /**
     * Starts empty with size 0. The callback is stored here but not called.
     */
    public FontCache(final Initializer instance) {
        this.size = 0;
        this.cache = new EntryMap();
        this.onLoadCallback = instance;
    }
}

package unnamed;

public final class MapEntryImpl implements te0 {

    public final z30 key;

    public final d40 mapping;

    public final z30 type;

    public final dm content;

    public MapEntryImpl(z30 key, d40 mapping, z30 type, dm content) {
        this.key = key;
        this.mapping = mapping;
        this.type = type;
        this.content = content;
    }

    /**
     * a() returns type, not key; mapping and content are only stored.
     */
    @Override
    public final z30 a() {
        return this.type;
    }

    @Override
    public final z30 getKey() {
        return this.key;
    }
}

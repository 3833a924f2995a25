package unnamed;

/**
 * Holds exactly one entry. Keys are compared by identity, not by equals.
 */
public final class SingleEntryMap extends MathUtil {
    public MapEntryNode entry;

    @Override
    public final boolean containsKey(EntryKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object get(EntryKey key) {
        // Only the stored key is accepted. Any other key fails the check.
        if (key != this.entry.getKey()) {
            Preconditions.throwIllegalState("Check failed.");
        }
        return this.entry.getValue();
    }
}

package unnamed;

/**
 * Plain holder for an OwnerRef and a PairedEntry, both fixed at construction.
 */
public final class ResultPair {
    public final OwnerRef owner;
    public final PairedEntry second;

    public ResultPair(OwnerRef ownerRef, PairedEntry pairedEntry) {
        this.owner = ownerRef;
        this.second = pairedEntry;
    }
}

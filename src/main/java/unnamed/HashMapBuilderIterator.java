package unnamed;

/**
 * Iterator over a HashMapBuilder. All behaviour comes from MutableHashMapIterator.
 */
public final class HashMapBuilderIterator extends MutableHashMapIterator {
    public HashMapBuilderIterator(HashMapBuilder builder, ArrayIterator[] iterators) {
        super(builder, iterators);
    }
}

/*
 * Stand-in for foundation's LazyLayoutKeyIndexMap: the index of an item key, -1 when unknown (the
 * Empty map knows no key).
 */
package unnamed;

public interface IndexPolicy {
    int indexFor(Object key);
}

/*
 * Pair-like interface exposing a key and a value, both typed as Callback.
 */
package unnamed;

public interface MapEntryLike {
    Callback getValue();

    Callback getKey();
}

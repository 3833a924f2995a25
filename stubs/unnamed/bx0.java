/*
 * Stands in for an unidentified library state value with a nullable progress (d) that the merged
 * StateUpdater (kind 16) reads; only that field is known.
 */
package unnamed;

public class bx0 {
    public kv0 d;
}

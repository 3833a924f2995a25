/*
 * Stands in for an unidentified library state value that the merged StateUpdater (kind 2) returns
 * field e of; only that field is known.
 */
package unnamed;

public class q00 {
    public Object e;
}

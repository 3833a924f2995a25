/*
 * Stands in for an unidentified library state value that the merged StateUpdater (kind 3) returns
 * field d of; only that field is known.
 */
package unnamed;

public class w90 {
    public Object d;
}

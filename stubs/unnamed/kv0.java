/*
 * Stands in for the unidentified progress object of bx0: its fraction b, which the merged StateUpdater
 * (kind 16) returns; only that field is known.
 */
package unnamed;

public class kv0 {
    public float b;
}

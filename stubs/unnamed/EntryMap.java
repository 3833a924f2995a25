/*
 * Stand-in for the unidentified library object FontCache creates empty and keeps as its cache; no
 * member is read.
 */
package unnamed;

public final class EntryMap {
}

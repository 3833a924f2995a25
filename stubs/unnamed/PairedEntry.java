/*
 * Stand-in for the type of ResultPair.second: a library type the decompiled code does not name.
 * Nothing calls a member of it.
 */
package unnamed;

public interface PairedEntry {
}

/*
 * Stand-in for an unidentified library entry type that a merged predicate
 * (ConverterByKindLibraryCopies kind 0) tests for its MarkerEntry subtype; no member is read.
 */
package unnamed;

public class Entry {
}

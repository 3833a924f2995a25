/*
 * Stand-in for the unidentified Entry subtype that ConverterByKindLibraryCopies kind 0 filters out.
 */
package unnamed;

public class MarkerEntry extends Entry {
}

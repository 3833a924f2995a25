/*
 * Stand-in for an unidentified library type that MeasureState only keeps (its source); no member is
 * read.
 */
package unnamed;

public class LayoutSource {
}

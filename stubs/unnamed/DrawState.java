/*
 * Stand-in for the text field state a cursor modifier captures (its layout and offset mapping, to place
 * the cursor). Nothing is drawn, so it holds nothing.
 */
package unnamed;

public class DrawState {
}

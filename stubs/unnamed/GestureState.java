/*
 * Stand-in for the state a drag or text gesture observer keeps between pointer events (also the text
 * field state handed to a key handler). No pointer event arrives in the stand-in, so it holds nothing.
 */
package unnamed;

public class GestureState {
}

/*
 * Stand-in for a callback field of TextInputServiceAndroid (the edit processor / keyboard state the
 * input connection reports to).
 */
package unnamed;

public interface KeyboardState {
}

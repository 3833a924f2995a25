/*
 * Stand-in for the handler a detectTapGestures onTap lambda (TapCallback) reports taps to.
 */
package unnamed;

public interface TapHandler {
}

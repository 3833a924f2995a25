/*
 * Stand-in for androidx.compose.foundation.gestures.FlingBehavior as a lazy list parameter: how a
 * fling continues after the pointer lifts. Nothing is scrolled in the stand-in.
 */
package unnamed;

public interface ContentSpec {
}

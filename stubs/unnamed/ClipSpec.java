/*
 * Stand-in for androidx.compose.foundation.BorderStroke (a button's border). The code passes none, and
 * nothing is drawn.
 */
package unnamed;

public final class ClipSpec {
}

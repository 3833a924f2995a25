/*
 * Stand-in for androidx.compose.foundation.gestures.Orientation: the scroll or layout axis.
 */
package androidx.compose.foundation.gestures;

public enum Orientation {
    Vertical,
    Horizontal
}

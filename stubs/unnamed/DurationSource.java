/*
 * Stand-in for androidx.compose.ui.graphics.ColorProducer: produces a packed Color (16 is
 * Color.Unspecified).
 */
package unnamed;

public interface DurationSource {
    long getDuration();
}

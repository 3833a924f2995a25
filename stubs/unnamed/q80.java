/*
 * Stand-in for an animation spec of androidx.compose.animation.core (obfuscated q80), built by a
 * two-argument spec factory. Animations reach their target at once, so it carries nothing.
 */
package unnamed;

public interface q80 {
}

/*
 * Stand-in for androidx.compose.foundation.interaction.InteractionSource. No interaction is emitted
 * in the stand-in.
 */
package unnamed;

public interface InteractionSourceRef {
}

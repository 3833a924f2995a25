/*
 * Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource.
 */
package unnamed;

public class vo0 implements InteractionSourceRef {
}

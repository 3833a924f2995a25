/*
 * Stand-in for androidx.compose.foundation.interaction.Interaction (also InteractionEvent): an event
 * of a component's interaction source (press, hover, focus).
 */
package androidx.compose.foundation.interaction;

public interface Interaction {
}

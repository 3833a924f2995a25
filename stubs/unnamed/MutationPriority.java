/*
 * Stand-in for androidx.compose.foundation.MutatePriority, which the first commit declares itself as
 * InteractionMode (Default, UserInput, PreventUserInput): these are its constants. Values of this
 * concept are InteractionMode values.
 */
package unnamed;

public final class MutationPriority {
    public static final InteractionMode Default = InteractionMode.Default;
    public static final InteractionMode UserInput = InteractionMode.UserInput;
    public static final InteractionMode PreventUserInput = InteractionMode.PreventUserInput;

    private MutationPriority() {
    }
}

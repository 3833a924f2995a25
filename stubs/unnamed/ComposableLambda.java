/*
 * Stand-in for the shared instance (slot 0) of an unidentified R8-merged lambda class that
 * ComposeDefaults hands to a layout modifier; no code shows its body and nothing calls it.
 */
package unnamed;

public final class ComposableLambda {
    public static final ComposableLambda ComposableLambdaSlot0 = new ComposableLambda();

    private ComposableLambda() {
    }
}

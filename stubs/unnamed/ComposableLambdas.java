/*
 * Stand-in for the R8-merged class ComposableLambdas as SwitchLambdaButtons names it: one of the
 * app's ComposableSingletons button contents merged into it (contentLambda0), whose body no file shows.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    public static final Function3 contentLambda0 = new SingletonContent("contentLambda0");

    private ComposableLambdas() {
    }
}

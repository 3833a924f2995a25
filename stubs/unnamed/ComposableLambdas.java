/*
 * Stand-in for R8-merged statics (obfuscated, named ComposableLambdas here) as the first-commit files read
 * them: the shared empty stack trace that a cancellation exception sets instead of filling one in
 * (StackTraceCancellation), and one of the app's ComposableSingletons button contents merged into it
 * (contentLambda0, SwitchLambdaButtons' id 3), whose body no file shows.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final Function3 contentLambda0 = new SingletonContent("contentLambda0");

    private ComposableLambdas() {
    }
}

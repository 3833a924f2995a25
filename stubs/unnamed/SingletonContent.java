/*
 * Stand-in for ComposableSingletons button contents of the app that R8 merged into other classes
 * (ComposableLambdas.contentLambda0, BuildersKt.contentLambda4 and contentLambda5: the labels of
 * SwitchLambdaButtons' ids 3, 7 and its default). No file shows their text and nothing builds those
 * buttons, so composing one fails loudly instead of drawing a guess.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SingletonContent implements Function3 {
    public final String name;

    public SingletonContent(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ComposableSingletons content " + name + " has no readable body");
    }
}

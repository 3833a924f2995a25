/*
 * Stand-in for an R8-merged ComposableSingletons lambda class of unknown owner, whose kinds 11, 12 and
 * 13 back MiscUtils.SEED_FIRST, SEED_SECOND and SEED_THIRD. No file reads those constants and their
 * bodies cannot be read from any caller, so composing one fails loudly instead of drawing a guess.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaGroup implements Function2 {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ComposableSingletons lambda " + this.kind + " has no readable body");
    }
}

/*
 * Stand-in for a default factory (Function0) of a composition local, R8-merged with the node constructor's
 * type: DEFAULT is LocalContentColor's, whose value the stand-in leaves null. Where FactoryFn holds
 * ComposeUiNode.Constructor, point it at kotlin.jvm.functions.Function0.
 */
package unnamed;

public final class FactoryFn extends ComposeNodeConstructor {
    public static final FactoryFn DEFAULT = new FactoryFn(5);

    public FactoryFn(int id) {
        super(id);
    }
}

/*
 * Stand-in for foundation's IndicationNodeFactory (an Indication whose create(interactionSource) gives the
 * node that draws it; nothing is drawn, so it gives null) and, merged with it in the code, the default
 * factories (Function0) of composition locals: DEFAULT_INDICATION (LocalIndication, whose value is the
 * factory itself), DEFAULT, INSTANCE, WRAPPED and THEME_DEFAULT (null).
 *
 * Where the code uses ComposeNodeConstructor, tn, NodeConstructor or NodeFactory as the type of
 * ComposeUiNode.Constructor (the node factory), point it at kotlin.jvm.functions.Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComposeNodeConstructor extends Indication implements Function0<Object> {
    public static final ComposeNodeConstructor DEFAULT_INDICATION = new ComposeNodeConstructor(0);
    public static final ComposeNodeConstructor DEFAULT = new ComposeNodeConstructor(1);
    public static final ComposeNodeConstructor INSTANCE = new ComposeNodeConstructor(2);
    public static final ComposeNodeConstructor WRAPPED = new ComposeNodeConstructor(3);
    public static final ComposeNodeConstructor THEME_DEFAULT = new ComposeNodeConstructor(4);

    /** Which default this is. */
    public final int id;

    public ComposeNodeConstructor(int id) {
        this.id = id;
    }

    /** The default value of the composition local this factory belongs to. */
    @Override
    public Object invoke() {
        return id == 0 ? this : null;
    }

    /** IndicationNodeFactory.create: the indication node; nothing is drawn, so there is none. */
    public <T> T create(Object interactionSource) {
        return null;
    }
}

/*
 * Stand-in for BringIntoViewResponderNode's Function0 lambda (obfuscated rd) giving the bounds of the
 * child to bring into view in the node's coordinates. Nothing is laid out, so there are none (null).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class rd implements Function0<Object> {
    public final Object node;
    public final Object coordinates;
    public final Function0 boundsProvider;
    public final int id;

    public rd(Object node, Object coordinates, Function0 boundsProvider, int id) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

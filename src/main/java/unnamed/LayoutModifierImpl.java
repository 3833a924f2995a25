/*
 * Measures by handing the scope, the measurable and the constraints (wrapped in jo) to
 * measureBlock, whose result is the measure result. measureBlock must be set before j is called.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends un0 implements kc0
{
    public Function3 measureBlock;
    
    @Override
    public final yl0 j(final zl0 scope, final rl0 measurable, final long constraints) {
        return (yl0)this.measureBlock.invoke(scope, measurable, new jo(constraints));
    }
    
    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}

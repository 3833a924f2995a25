package androidx.compose.foundation;

import unnamed.NodeIndication;
import unnamed.ComposedFactory;
import unnamed.BuildersKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import unnamed.NodeFactory;
import unnamed.NodeTransform;
import unnamed.EventEmitter;
import unnamed.IndicationType;

public abstract class c
{
    /**
     * Composition local whose default is NodeFactory.DEFAULT_INDICATION.
     */
    public static final ProvidableCompositionLocal a;
    
    static {
        final NodeFactory defaultFactory = NodeFactory.DEFAULT_INDICATION;
        a = new StaticProvidableCompositionLocal(defaultFactory);
    }
    
    /**
     * Null returns the modifier unchanged. A NodeIndication becomes a node element; any other kind
     * falls back to a composed factory.
     */
    public static final NodeTransform a(NodeTransform nodeTransform, EventEmitter eventEmitter, final IndicationType indication) {
        if (indication == null) {
            return nodeTransform;
        }
        if (indication instanceof NodeIndication) {
            return nodeTransform.andThen(new IndicationModifierElement(eventEmitter, (NodeIndication)indication));
        }
        return BuildersKt.composed(nodeTransform, new ComposedFactory(1, indication, eventEmitter));
    }
}

/*
 * Holds a static composition local seeded with ComposeNodeConstructor.DEFAULT_INDICATION, and
 * turns an indication plus an EventEmitter into a modifier.
 */
package androidx.compose.foundation;

import unnamed.ComposedFactory;
import unnamed.BuildersKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import unnamed.ComposeNodeConstructor;
import androidx.compose.ui.Modifier;
import unnamed.EventEmitter;
import unnamed.Indication;

public abstract class c
{
    public static final ProvidableCompositionLocal a;
    
    static {
        final ComposeNodeConstructor defaultFactory = ComposeNodeConstructor.DEFAULT_INDICATION;
        a = new StaticProvidableCompositionLocal(defaultFactory);
    }
    
    /**
     * A null indication returns nodeTransform unchanged. A ComposeNodeConstructor becomes an
     * IndicationModifierElement. Any other indication is deferred to a composed block created by
     * ComposedFactory(1, indication, eventEmitter).
     */
    public static final Modifier a(Modifier nodeTransform, EventEmitter eventEmitter, final Indication indication) {
        if (indication == null) {
            return nodeTransform;
        }
        if (indication instanceof ComposeNodeConstructor) {
            return nodeTransform.then(new IndicationModifierElement(eventEmitter, (ComposeNodeConstructor)indication));
        }
        return BuildersKt.composed(nodeTransform, new ComposedFactory(1, indication, eventEmitter));
    }
}

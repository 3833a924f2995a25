/*
 * Composed block used by a.c when an indication is given without an interaction source. On each
 * invocation it fetches a remembered EventEmitter, or creates and stores one. It then builds the
 * indication modifier through c.a, followed by a ClickableElement that shares that emitter.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import unnamed.EventEmitter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import unnamed.Indication;

public final class b extends Lambda implements Function3
{
    /**
     * The constructor fills these from a.c: e is the indication, f the enabled flag, g the label,
     * h the role and i the click action.
     */
    public final Indication e;
    public final boolean f;
    public final String g;
    public final Indication h;
    public final Function0 i;
    
    public b(final Indication indication, final boolean enabled, final String label, final Indication role, final Function0 onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = role;
        this.i = onClick;
    }
    
    @Override
    public final Object invoke(final Object modifierArg, final Object composerArg, final Object changedArg) {
        final Modifier nodeTransform = (Modifier)modifierArg;
        final Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // startReplaceGroup and endReplaceGroup must stay paired around the remembered-value read,
        // so the slot read here belongs to this block's group.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks the first composition, so the emitter is created and stored only once.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EventEmitter();
            composer.updateRememberedValue(remembered);
        }
        final EventEmitter eventEmitter = (EventEmitter)remembered;
        // The element's own indication is null because c.a applies the indication ahead of it.
        final ClickableElement element = new ClickableElement(eventEmitter, null, this.f, this.g, this.h, this.i);
        final Modifier result = c.a(Modifier.Companion, eventEmitter, this.e).then(element);
        composer.endReplaceGroup();
        return result;
    }
}

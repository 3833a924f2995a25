/*
 * Builds Modifier chains for background, click, focus and hover behavior by appending element
 * objects to the caller's modifier with then. The click path in c picks one of three shapes: a
 * single ClickableElement, an indication modifier from c.a followed by a ClickableElement, or a
 * composed block b that remembers its own EventEmitter. The methods d and e read a defaults
 * bitmask, restore default arguments where bits are set, and then delegate.
 */
package androidx.compose.foundation;

import unnamed.ComposeNodeConstructor;
import unnamed.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.AnimationFactory;
import androidx.compose.ui.Modifier;
import unnamed.ShapeFactory;
import unnamed.EventEmitter;
import unnamed.ClickLabelComposable;
import unnamed.Indication;

public abstract class a
{
    public static final Modifier a(Modifier modifier, long color, AnimationFactory shape)
    {
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static Modifier b(long color, Modifier modifier)
    {
        // Passes a ShapeFactory built with the argument 2 as the shape. Unlike a, this method
        // takes color first and modifier second.
        return a(modifier, color, new ShapeFactory(2));
    }

    /**
     * A ComposeNodeConstructor goes into the ClickableElement itself; null means no indication; any other
     * indication is attached separately through c.a.
     */
    public static final Modifier c(Modifier modifier, EventEmitter eventEmitter, Indication indication, boolean enabled, String label, Indication role, Function0 action)
    {
        Modifier clickable;
        if (indication instanceof ComposeNodeConstructor) {
            clickable = new ClickableElement(eventEmitter, (ComposeNodeConstructor)indication, enabled, label, role, action);
        }
        else if (indication == null) {
            final ClickableElement element = new ClickableElement(eventEmitter, null, enabled, label, role, action);
            clickable = element;
        }
        else {
            // Modifier.Companion is the empty modifier, so each branch below builds a standalone
            // chain that is only joined to the caller's modifier at the end.
            final Modifier base = Modifier.Companion;
            if (eventEmitter != null) {
                final ClickableElement element2 = new ClickableElement(eventEmitter, null, enabled, label, role, action);
                // The indication modifier comes first and the ClickableElement after it. Both
                // receive the same eventEmitter.
                clickable = c.a(base, eventEmitter, indication).then(element2);
            }
            else {
                // Without an interaction source, one is remembered inside the composition
                clickable = BuildersKt.composed(base, new b(indication, enabled, label, role, action));
            }
        }
        // The result of every branch is appended after the caller's modifier, so the caller's
        // earlier modifiers stay in front.
        return modifier.then(clickable);
    }
    
    /**
     * When disabled, Modifier.Companion is appended and no FocusableElement is created.
     */
    public static final Modifier f(Modifier modifier, final boolean enabled, EventEmitter eventEmitter) {
        Modifier focusableElement;
        if (enabled) {
            focusableElement = new FocusableElement(eventEmitter);
        }
        else {
            focusableElement = Modifier.Companion;
        }
        return modifier.then(focusableElement);
    }
    
    public static Modifier g(Modifier modifier, EventEmitter eventEmitter) {
        return modifier.then(new HoverableElement(eventEmitter));
    }
    
    /**
     * Example: defaults 3 sets both bits, so the call uses enabled = true and label = null
     * whatever was passed in. defaults 0 keeps both arguments as given.
     */
    public static Modifier e(Modifier nodeTransform, boolean enabled, String label, Function0 action, int defaults) {
        // Bits in defaults select the default enabled state and label
        if ((defaults & 0x1) != 0x0) {
            enabled = true;
        }
        if ((defaults & 0x2) != 0x0) {
            label = null;
        }
        return BuildersKt.composed(nodeTransform, new ClickLabelComposable(enabled, label, action));
    }
    
    /**
     * Only bit 0x10 of defaults is checked, and it restores a null role. The label handed to c is
     * null on every path. Example: defaults 0x10 with some role R calls c with label null and role
     * null.
     */
    public static Modifier d(Modifier nodeTransform, EventEmitter eventEmitter, final Indication indication, final boolean enabled, Indication role, final Function0 action, int defaults) {
        if ((defaults & 0x10) != 0x0) {
            role = null;
        }
        return c(nodeTransform, eventEmitter, indication, enabled, null, role, action);
    }
}

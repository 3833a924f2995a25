package androidx.compose.foundation;

import unnamed.NodeIndication;
import unnamed.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.AnimationFactory;
import unnamed.FillSize;
import unnamed.ObjectsUtil;
import unnamed.NodeTransform;
import unnamed.EventEmitter;
import unnamed.ClickLabelComposable;
import unnamed.SemanticRole;
import unnamed.IndicationType;

/**
 * Modifier factories: each returns the given modifier with one more element chained after it, so
 * call order decides element order.
 */
public abstract class a
{
    public static final NodeTransform a(NodeTransform modifier, long color, AnimationFactory shape)
    {
        return modifier.andThen(new BackgroundElement(color, shape));
    }

    /**
     * The argument order differs from a (color first, then modifier); the shape is always
     * ObjectsUtil.DEFAULT_SHAPE.
     */
    public static NodeTransform b(long color, NodeTransform modifier)
    {
        return a(modifier, color, ObjectsUtil.DEFAULT_SHAPE);
    }

    /**
     * A NodeIndication goes into the ClickableElement itself; null means no indication; any other
     * indication is attached separately through c.a.
     */
    public static final NodeTransform c(NodeTransform modifier, EventEmitter eventEmitter, IndicationType indication, boolean enabled, String label, SemanticRole role, Function0 action)
    {
        NodeTransform clickable;
        if (indication instanceof NodeIndication) {
            clickable = new ClickableElement(eventEmitter, (NodeIndication)indication, enabled, label, role, action);
        }
        else if (indication == null) {
            final ClickableElement element = new ClickableElement(eventEmitter, null, enabled, label, role, action);
            clickable = element;
        }
        else {
            final FillSize base = FillSize.INSTANCE;
            if (eventEmitter != null) {
                final ClickableElement element2 = new ClickableElement(eventEmitter, null, enabled, label, role, action);
                // The indication chain comes before the click element, so the click element sits
                // after it in the chain.
                clickable = c.a(base, eventEmitter, indication).andThen(element2);
            }
            else {
                // Without an interaction source, one is remembered inside the composition
                clickable = BuildersKt.composed(base, new b(indication, enabled, label, role, action));
            }
        }
        return modifier.andThen(clickable);
    }
    
    /**
     * When disabled, FillSize.INSTANCE is appended and no FocusableElement is created.
     */
    public static final NodeTransform f(NodeTransform modifier, final boolean enabled, EventEmitter eventEmitter) {
        NodeTransform focusableElement;
        if (enabled) {
            focusableElement = new FocusableElement(eventEmitter);
        }
        else {
            focusableElement = FillSize.INSTANCE;
        }
        return modifier.andThen(focusableElement);
    }
    
    public static NodeTransform g(NodeTransform modifier, EventEmitter eventEmitter) {
        return modifier.andThen(new HoverableElement(eventEmitter));
    }
    
    /**
     * For example, defaults = 3 forces enabled to true and label to null, whatever values were
     * passed.
     */
    public static NodeTransform e(NodeTransform nodeTransform, boolean enabled, String label, Function0 action, int defaults) {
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
     * Only bit 0x10 is honored here. The label is always null, and indication and enabled pass
     * through unchanged.
     */
    public static NodeTransform d(NodeTransform nodeTransform, EventEmitter eventEmitter, final IndicationType indication, final boolean enabled, SemanticRole role, final Function0 action, int defaults) {
        if ((defaults & 0x10) != 0x0) {
            role = null;
        }
        return c(nodeTransform, eventEmitter, indication, enabled, null, role, action);
    }
}

/*
 * Stand-in part of the Compose UI layer: a HandlerElement carrying one named handler ("click",
 * "toggle", "value", "text", ...), the element that clickable, toggleable, selectable and text-input
 * modifiers add to a chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class HandlerModifier implements HandlerElement {
    private final String handlerName;
    private final Object handler;

    public HandlerModifier(String handlerName, Object handler) {
        this.handlerName = handlerName;
        this.handler = handler;
    }

    /** modifier followed by a handler element; a null handler leaves modifier as it is. */
    public static Modifier then(Modifier modifier, String handlerName, Object handler) {
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        return handler != null ? base.then(new HandlerModifier(handlerName, handler)) : base;
    }

    @Override
    public String getHandlerName() {
        return handlerName;
    }

    @Override
    public Object getHandler() {
        return handler;
    }
}

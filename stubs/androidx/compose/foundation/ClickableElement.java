/*
 * Stand-in for androidx.compose.foundation.ClickableElement (Modifier.clickable): a modifier element
 * carrying onClick, which the node it is set on keeps as its "click" handler (when enabled).
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.HandlerElement;

public final class ClickableElement implements HandlerElement {
    public final Object interactionSource;
    public final Object indicationNodeFactory;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Function0 onClick;

    public ClickableElement(Object interactionSource, Object indicationNodeFactory, boolean enabled, String onClickLabel,
            Object role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public String getHandlerName() {
        return "click";
    }

    @Override
    public Object getHandler() {
        return enabled ? onClick : null;
    }
}

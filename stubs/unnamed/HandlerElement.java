/*
 * Stand-in part of the Compose UI layer: a modifier element that carries an event handler (a click,
 * toggle, value-change or text-input callback). The node that receives the modifier keeps the handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface HandlerElement extends Modifier.Element {
    /** The name the node keeps the handler under: "click", "longClick", "toggle", "value", "text"... */
    String getHandlerName();

    Object getHandler();
}

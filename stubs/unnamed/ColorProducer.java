/*
 * Stand-in for androidx.compose.ui.graphics.ColorProducer (whose real invoke has a mangled name Java
 * cannot implement): gives a colour read from a property reference (a KProperty0 of a boxed ColorValue).
 */
package unnamed;

import kotlin.reflect.KProperty0;

public final class ColorProducer {
    public final Object colorRef;

    public ColorProducer(Object colorRef) {
        this.colorRef = colorRef;
    }

    public long invoke() {
        Object value = ((KProperty0) colorRef).get();
        return value instanceof ColorValue ? ((ColorValue) value).value : ColorValue.UNSPECIFIED;
    }
}

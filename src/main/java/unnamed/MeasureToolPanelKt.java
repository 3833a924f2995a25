package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The measurement drawer's colours and its list edit: the accent of committed shapes and the
 * warning colour of endpoints and guide lines (the workbench drawers' teal and amber), and
 * replaceAt, through which the panel's nudge buttons change one measurement.
 */
public final class MeasureToolPanelKt {
    public static final long accentColor = ColorConverter.fromLong(4278249140L);
    public static final long warningColor = ColorConverter.fromLong(4294947584L);

    private MeasureToolPanelKt() {
    }

    /**
     * Sends onChange a copy of items with the measurement at index replaced by transform's result.
     * An index outside the list changes nothing and sends nothing.
     */
    public static void replaceAt(Function1 onChange, List items, int index, Function1 transform) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        ArrayList updated = new ArrayList(items);
        updated.set(index, transform.invoke(items.get(index)));
        onChange.invoke(updated);
    }
}

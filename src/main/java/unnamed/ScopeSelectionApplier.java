/*
 * SelectionBase subclass with a shared default instance built from (0, 1, 1). applyTo reads the
 * ScopeUpdate in slot 0 and looks up its ScopeEntry among the host's observers.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ScopeSelectionApplier extends SelectionBase {
    public static final ScopeSelectionApplier DEFAULT_INSTANCE = new ScopeSelectionApplier(0, 1, 1);

    public ScopeSelectionApplier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void applyTo(SelectionInfo selectionInfo, SelectionContext selectionContext,
                              MeasureInput measureInput, ObserverHost observerHost,
                              Collector collector) {
        ScopeUpdate layer = (ScopeUpdate) selectionInfo.getObject(0);
        MutableScatterMap observerList = observerHost.observers;
        // The host's observers map may be null, and then no lookup happens.
        if (observerList != null) {
            ScopeEntry entry = (ScopeEntry) observerList.get(layer);
        }
    }
}

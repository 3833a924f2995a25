package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reports the state field as is under the same toggle-state key. The field is not set by the
 * constructor and stays null until it is assigned.
 */
public final class StatefulNode extends PressableModifierNode {
    public ToggleState state;

    @Override
    public final void onDrawOverlay(ScopeHolder scope) {
        ToggleState toggleState = this.state;
        ScopedSource[] allSources = SourcesHolder.sources;
        ServiceKey key = KeyHolder.toggleState;
        ScopedSource source = SourcesHolder.sources[24];
        scope.put(key, toggleState);
    }

    public StatefulNode(EventEmitter emitter, IndicationSource indicationSource, boolean enabled, String label, Indication indication, Function0 onClick) {
        super(emitter, indicationSource, enabled, label, indication, onClick);
    }
}

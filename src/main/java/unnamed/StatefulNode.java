/*
 * Pressable modifier node whose semantics report a ToggleableState it holds directly, so it can
 * carry any value of that enum.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;

public final class StatefulNode extends PressableModifierNode {
    public ToggleableState state;

    @Override
    public final void applyAdditionalSemantics(ScopeHolder scope) {
        // The constructor does not set state, so it must be assigned before semantics are read.
        ToggleableState toggleState = this.state;
        ScopedSource[] allSources = SourcesHolder.sources;
        SemanticsPropertyKey key = KeyHolder.toggleState;
        ScopedSource source = SourcesHolder.sources[24];
        scope.put(key, toggleState);
    }

    public StatefulNode(EventEmitter emitter, ComposeNodeConstructor indicationSource, boolean enabled, String label, Indication indication, Function0 onClick) {
        super(emitter, indicationSource, enabled, label, indication, onClick);
    }
}

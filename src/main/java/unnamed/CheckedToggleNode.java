/*
 * Pressable modifier node holding a boolean checked state, which it reports to semantics as a
 * toggle state. The click action handed to the superclass is a CheckedLambda built from the
 * callback and the starting value.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;

public final class CheckedToggleNode extends PressableModifierNode {
    public boolean checked;
    public Callback onChange;
    public final OnStateChange onStateChange;

    public CheckedToggleNode(boolean checked, EventEmitter emitter, boolean enabled, Indication indication, Callback callback) {
        super(emitter, null, enabled, null, indication, new CheckedLambda(callback, checked, 1));
        this.checked = checked;
        this.onChange = callback;
        this.onStateChange = new OnStateChange(1, this);
    }

    @Override
    public final void applyAdditionalSemantics(ScopeHolder scope) {
        // Reads the current checked field, so after checked is changed the next semantics pass
        // reports On or Off to match.
        ToggleableState toggleState = this.checked ? ToggleableState.On : ToggleableState.Off;
        ScopedSource[] allSources = SourcesHolder.sources;
        SemanticsPropertyKey key = KeyHolder.toggleState;
        ScopedSource source = SourcesHolder.sources[24];
        scope.put(key, toggleState);
    }
}

/*
 * Stand-in for androidx.compose.ui.semantics.AccessibilityAction: a label and the action it runs.
 */
package unnamed;

public final class TagProperty {
    public final String label;
    public final Object action;

    public TagProperty(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}

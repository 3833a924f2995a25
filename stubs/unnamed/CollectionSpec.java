/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (e.g. GetTextLayoutResult): a
 * semantics key by name.
 */
package unnamed;

public class CollectionSpec {
    /** SemanticsActions.GetTextLayoutResult. */
    public static final CollectionSpec GetTextLayoutResult = new CollectionSpec("GetTextLayoutResult");

    public final String name;

    public CollectionSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}

/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt as a clickable node uses it:
 * SemanticsPropertyReceiver.role = role (stored under SemanticsProperties.Role, as the Role's int value)
 * and the file's delegated-property array, which holds nothing here.
 */
package unnamed;

public final class SemanticsUtils {
    public static final ScopedSource[] sources = new ScopedSource[0];

    public static void setRole(ScopeHolder receiver, int role) {
        receiver.put(KeyHolder.role, role);
    }

    private SemanticsUtils() {
    }
}

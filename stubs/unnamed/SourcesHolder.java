/*
 * Stand-in for the $$delegatedProperties array of the semantics properties file (SemanticsPropertiesKt):
 * the KProperty references of the delegated receiver properties, read by index and not used further.
 */
package unnamed;

public final class SourcesHolder {
    public static final ScopedSource[] sources = new ScopedSource[64];

    private SourcesHolder() {
    }
}

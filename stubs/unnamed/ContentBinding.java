/*
 * Stand-in for the library holder that SettingsStore's kind-27 constructor keeps: a default and
 * the source it binds. Nothing reads it back in the code.
 */
package unnamed;

public final class ContentBinding {
    public final BindingDefaults defaults;
    public final ContentSource source;

    public ContentBinding(BindingDefaults defaults, ContentSource source) {
        this.defaults = defaults;
        this.source = source;
    }
}

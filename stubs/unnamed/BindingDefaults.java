/*
 * Stand-in for the library default that SettingsStore's kind-27 constructor binds its
 * ContentSource with (BindingDefaults.DEFAULT); the code reads nothing else from it.
 */
package unnamed;

public enum BindingDefaults {
    DEFAULT
}

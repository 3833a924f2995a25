/*
 * Stand-in for the library type that SettingsStore's kind-27 constructor takes and wraps in a
 * ContentBinding; the code calls nothing on it and does not name it further.
 */
package unnamed;

public interface ContentSource {
}

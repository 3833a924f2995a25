/*
 * Stand-in for the library type that SettingsStore.checkTarget casts its payload to (in the merged
 * accessibility-provider part); the code calls nothing on it.
 */
package unnamed;

public interface TargetHandle {
}

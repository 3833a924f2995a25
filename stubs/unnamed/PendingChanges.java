/*
 * Stand-in for the composer's pending group (androidx.compose.runtime.Pending, internal to the
 * runtime). The code only saves and restores the reference.
 */
package unnamed;

public final class PendingChanges {
}

/*
 * Part of the Compose runtime as the Kotlin code without the Compose compiler calls it:
 * rememberUpdated(value, composer) is SnapshotStateKt.rememberUpdatedState (the real one, called with
 * its composer and changed flags).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class StateUtils {
    public static State<Object> rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    private StateUtils() {
    }
}

/*
 * A composable body holding a stored value that only skips its group. It calls skipToGroupEnd when
 * the low two bits of changed equal 2 and the composer reports that it is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    public final Object value;

    public StateComposable(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

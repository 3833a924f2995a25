package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set of the Compose runtime, whose JVM name Java cannot call: the setter is applied to the
 * current node while inserting, or when the value differs from the one remembered at this slot.
 */
public final class NodeUpdater {
    public static final void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}

/*
 * Pairs a composition-local key with a value, a mutation policy and two flags. getValue returns
 * null when bypassValue is set; otherwise it returns the stored value and raises a compose runtime
 * error if that value is null. isPending starts true and is the only field that can change.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.KotlinNothingValueException;

public final class ProvidedValue {
    public final ProvidableCompositionLocal binding;
    public final boolean isOverridable;
    public boolean isPending;
    public final SnapshotMutationPolicy provider;
    public final boolean bypassValue;
    public final Object value;

    public ProvidedValue(ProvidableCompositionLocal providableKey, Object obj, boolean z, SnapshotMutationPolicy mutationPolicy, boolean z2) {
        this.binding = providableKey;
        this.bypassValue = z;
        this.provider = mutationPolicy;
        this.isOverridable = z2;
        this.value = obj;
        this.isPending = true;
    }

    public final Object getValue() {
        if (this.bypassValue) {
            return null;
        }
        Object obj = this.value;
        if (obj == null) {
            ComposerKt.composeImmediateRuntimeError("Unexpected form of a provided value");
            // This throw guarantees that the null path never returns, even if the error call above
            // returned.
            throw new KotlinNothingValueException();
        }
        return obj;
    }
}

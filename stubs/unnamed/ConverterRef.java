/*
 * Stand-in for an R8-merged library class that holds two values and a kind (constructor (kind, a, b)).
 * Kind 19 is a compose-runtime-saveable Saver made from a save function (a Function2 of SaverScope and
 * value) and a restore function (a Function1), as the text savers in ValueSpecs and ColorTokens are
 * built; other kinds keep a held object under the first value (the cache store ClearCacheAction
 * clears). Only the members the first-commit files use.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConverterRef implements Saver<Object, Object> {
    public final int kind;
    /** The first value: the save function of a saver, or the held store. */
    public final Object store;
    /** The second value: the restore function of a saver. */
    public final Object restorer;

    public ConverterRef(int kind, Object store, Object restorer) {
        this.kind = kind;
        this.store = store;
        this.restorer = restorer;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) store).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) restorer).invoke(value);
    }
}

/*
 * Keeps four values given at construction. getKey returns key and a() returns type, so the te0
 * methods expose only those two; mapping and content are kept as public fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapEntryImpl implements te0 {

    public final Function1 key;

    public final Function2 mapping;

    public final Function1 type;

    public final ComposableLambdaImpl content;

    public MapEntryImpl(Function1 key, Function2 mapping, Function1 type, ComposableLambdaImpl content) {
        this.key = key;
        this.mapping = mapping;
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1 a() {
        return this.type;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}

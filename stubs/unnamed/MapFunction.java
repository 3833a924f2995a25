/*
 * Stand-in for a merged Function0 lambda read in derivedStateOf by a lazy list (the item provider
 * built from the latest content): gives the value of the state it reads.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class MapFunction implements Function0<Object> {
    public final int kind;
    public final Object source;
    public final Object target;

    public MapFunction(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return source instanceof State ? ((State) source).getValue() : null;
    }
}

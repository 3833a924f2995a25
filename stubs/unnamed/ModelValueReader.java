/*
 * Stand-in for the Function0 read lambda of a snapshotFlow over a scroll model: it reads the model's
 * value (the model itself; nothing scrolls).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModelValueReader implements Function0<Object> {
    public final Object model;
    public final int id;

    public ModelValueReader(Object model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return model;
    }
}

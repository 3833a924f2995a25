/*
 * Stand-in for compose-ui text's savers of value classes (SaversKt's NonNullValueClassSaver: the
 * TextUnit, Offset and colour savers ValueSpecs builds), a Saver made from a save function (a Function2
 * of SaverScope and value) and a restore function, which TextStyleRestorer and
 * ConverterByKindLibraryCopies read as decoder.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeConverters implements Saver<Object, Object> {
    public final Function2 encoder;
    public final Function1 decoder;

    public SizeConverters(Function2 encoder, Function1 decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return encoder.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return decoder.invoke(value);
    }
}

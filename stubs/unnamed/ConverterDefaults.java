/*
 * Stand-in for the shared restore function of the one value-class saver ValueSpecs builds from
 * SizeHolder.CONVERTER (resultSpecP); its library body shows nowhere in the code. It gives back the
 * value it is given, as SizeHolder.CONVERTER saves it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConverterDefaults {
    public static final Function1<Object, Object> DEFAULT = value -> value;

    private ConverterDefaults() {
    }
}

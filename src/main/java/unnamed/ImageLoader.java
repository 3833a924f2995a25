/*
 * Measuring interface whose load takes a width, height, value map and two callbacks; the
 * four-argument form passes null for the first callback.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ImageLoader extends SizingScope {
  MeasureResult load(int width, int height, Map values, Function1 listener, Function1 listener2);

  default MeasureResult load(int width, int height, Map values, Function1 listener) {
    return load(width, height, values, null, listener);
  }
}

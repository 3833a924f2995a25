/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval (obfuscated
 * te0): an interval of lazy items with its key lambda and its content-type lambda (a).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface te0 {
    /** The content-type lambda (index to type). */
    Function1 a();

    /** The key lambda (index to key), or null. */
    Function1 getKey();
}
